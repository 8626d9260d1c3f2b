/*
 * Stands in for a social embed whose type is not supported. Its id is built from the type string
 * and a random int, and it reports ComponentType.UNKNOWN. This lets it sit among real embeds
 * without sharing an id with any of them.
 */
package app.component.parser;

import java.util.List;

import nl.beltevia.news.models.SocialEmbed;

import kotlin.random.Random;

import nl.beltevia.news.models.ComponentType;

/** Placeholder for a list node whose type is not supported; its id is made unique with a random number. */
public final class UnsupportedListNode extends SocialEmbed {
    /**
     * Fixed at ComponentType.UNKNOWN and returned unchanged by getType.
     */
    public final ComponentType kind;
    /**
     * Holds the generated id returned by getId.
     */
    public final String title;

    public UnsupportedListNode(String typeString) {
        StringBuilder sb = new StringBuilder("unsupported-");
        sb.append(typeString);
        sb.append('-');
        // The random suffix may be negative. For example, type "post" can yield
        // "unsupported-post--7", with a double dash.
        sb.append(Random.Default.nextInt());
        this.title = sb.toString();
        this.kind = ComponentType.UNKNOWN;
    }

    @Override
    public final List getAlternate() {
        // Null is returned rather than an empty list. The same holds for getSubjects and for the
        // Boolean returned by getShowAnyway.
        return null;
    }

    @Override
    public final String getId() {
        return this.title;
    }

    @Override
    public final Boolean getShowAnyway() {
        return null;
    }

    @Override
    public final List getSubjects() {
        return null;
    }

    @Override
    public final ComponentType getType() {
        return this.kind;
    }
}

/*
 * Stands in for a paginated component whose type is not supported. Each instance gets its own id,
 * built from the unsupported type and a random number, and reports ComponentType.UNKNOWN.
 */
package app.component.parser;

import java.util.List;

import nl.beltevia.news.models.PaginatedComponent;

import kotlin.random.Random;

import nl.beltevia.news.models.ComponentType;

/** Placeholder for a list element whose type is not supported; its id is made unique with a random number. */
public final class UnsupportedListElement extends PaginatedComponent {
    /**
     * Set to ComponentType.UNKNOWN for every instance.
     */
    public final ComponentType kind;
    /**
     * Holds the generated id returned by getId.
     */
    public final String title;

    public UnsupportedListElement(String typeString) {
        StringBuilder sb = new StringBuilder("unsupported-");
        sb.append(typeString);
        sb.append('-');
        // nextInt can be negative, so the type "teaser" can give "unsupported-teaser--42" as well
        // as "unsupported-teaser-42".
        sb.append(Random.Default.nextInt());
        this.title = sb.toString();
        this.kind = ComponentType.UNKNOWN;
    }

    @Override
    public final List getAlternate() {
        // This getter and getShowAnyway and getSubjects return null, not an empty value.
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

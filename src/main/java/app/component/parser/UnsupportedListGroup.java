package app.component.parser;

import java.util.List;

import nl.beltevia.news.models.ListGroup;

import kotlin.random.Random;

import nl.beltevia.news.models.ComponentType;

/** Placeholder for a list group whose type is not supported; its id is made unique with a random number. */
public final class UnsupportedListGroup extends ListGroup {
    public final ComponentType kind;
    public final String title;

    /**
     * The title doubles as the id: "unsupported-", the raw type string, a dash, then the
     * generator's next id. For example, type "poll" gives "unsupported-poll-" followed by that id.
     */
    public UnsupportedListGroup(String typeString) {
        StringBuilder sb = new StringBuilder("unsupported-");
        sb.append(typeString);
        sb.append('-');
        sb.append(Random.Default.nextInt());
        this.title = sb.toString();
        this.kind = ComponentType.UNKNOWN;
    }

    /**
     * Alternate, subjects and showAnyway are always null here, so callers must handle null rather
     * than expect an empty list.
     */
    @Override
    public final List getAlternate() {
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

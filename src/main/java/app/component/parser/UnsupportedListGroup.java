package app.component.parser;

import java.util.List;

import nl.beltevia.news.models.ListGroup;

import random.Environment2;

import app.imagery.ComponentType;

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
        sb.append(Environment2.generator.nextId());
        this.title = sb.toString();
        this.kind = ComponentType.UNKNOWN;
    }

    /**
     * Items, collapsed state and elements are always null here, so callers must handle null rather
     * than expect an empty list.
     */
    @Override
    public final List getItems() {
        return null;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Boolean getCollapsed() {
        return null;
    }

    @Override
    public final List getElements() {
        return null;
    }

    @Override
    public final ComponentType getKind() {
        return this.kind;
    }
}

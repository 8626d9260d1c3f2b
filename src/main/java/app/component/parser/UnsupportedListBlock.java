package app.component.parser;

import java.util.List;

import nl.beltevia.news.models.ContactOptionsBase;

import random.Environment2;

import app.imagery.ComponentType;

/** Placeholder for a block whose type is not supported; its id is made unique with a random number. */
public final class UnsupportedListBlock extends ContactOptionsBase {
    public final ComponentType kind;
    public final String title;

    /**
     * The title doubles as the id: "unsupported-", the raw type, a dash, then the generator's next
     * id. For example, "map" gives "unsupported-map-" followed by that id.
     */
    public UnsupportedListBlock(String typeString) {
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

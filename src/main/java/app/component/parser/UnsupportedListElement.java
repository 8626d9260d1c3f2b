package app.component.parser;

import java.util.List;

import nl.beltevia.news.models.ListElement;

import random.Environment2;

import app.imagery.ComponentType;

/** Placeholder for a list element whose type is not supported; its id is made unique with a random number. */
public final class UnsupportedListElement extends ListElement {
    public final ComponentType kind;
    public final String title;

    public UnsupportedListElement(String typeString) {
        StringBuilder sb = new StringBuilder("unsupported-");
        sb.append(typeString);
        sb.append('-');
        sb.append(Environment2.generator.nextId());
        this.title = sb.toString();
        this.kind = ComponentType.UNKNOWN;
    }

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

/*
 * A layout tree: a list of sections, each section holds columns, and each column holds components.
 * getComponents flattens the tree in two fold passes into one list ordered by section, then
 * column, then component. getSingleColumn returns the lone column only when the layout has exactly
 * one section with exactly one column. Equality, hash and text delegate to the section list, and
 * empty is a shared layout with no sections.
 */
package app.layout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.href.CollectionUtils;
import kotlin.collections.CollectionsKt;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class ConstructedLayout {
    public static final ConstructedLayout empty = new ConstructedLayout(Collections.EMPTY_LIST);

    public final List sections;

    // Flattens sections into their columns, then columns into their components
    public final List getComponents() {
        List sectionList = sections;
        // collectionSizeOrDefault sizes the buffer from the section count, so it holds one column
        // list per section without growing.
        ArrayList lists = new ArrayList(CollectionsKt.collectionSizeOrDefault(sectionList, 10));
        Iterator sectionIterator = sectionList.iterator();
        while (sectionIterator.hasNext()) {
            ConstructedSection section = (ConstructedSection) sectionIterator.next();
            lists.add(section.columns);
        }
        // Each section's column list is folded in through CollectionUtils.plus, starting from the
        // empty list. With no sections, neither loop runs and EMPTY_LIST is returned.
        List allComponents = Collections.EMPTY_LIST;
        Iterator columnListIterator = lists.iterator();
        while (columnListIterator.hasNext()) {
            allComponents = CollectionUtils.plus(allComponents, (Iterable) columnListIterator.next());
        }
        Iterable allColumns = (Iterable) allComponents;
        lists = new ArrayList(CollectionsKt.collectionSizeOrDefault(allColumns, 10));
        Iterator columnIterator = allColumns.iterator();
        while (columnIterator.hasNext()) {
            lists.add(((ConstructedColumn) columnIterator.next()).components);
        }
        List components = Collections.EMPTY_LIST;
        Iterator componentListIterator = lists.iterator();
        while (componentListIterator.hasNext()) {
            components = CollectionUtils.plus(components, (Iterable) componentListIterator.next());
        }
        return components;
    }

    public final ConstructedColumn getSingleColumn() {
        List list = sections;
        // Both conditions are needed, because a single section may still hold several columns or
        // none. For example, one section with two columns, or two sections with one column each,
        // returns null.
        if (list.size() == 1 && ((ConstructedSection) list.get(0)).columns.size() == 1) {
            list = ((ConstructedSection) list.get(0)).columns;
            return (app.layout.ConstructedColumn) list.get(0);
        } else {
            return null;
        }
    }

    public ConstructedLayout(List sections) {
        this.sections = sections;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstructedLayout)) {
            return false;
        }
        return Intrinsics.areEqual(this.sections, ((ConstructedLayout) obj).sections);
    }

    @Override
    public final int hashCode() {
        return this.sections.hashCode();
    }

    @Override
    public final String toString() {
        return "ConstructedLayout(sections=" + this.sections + ")";
    }
}

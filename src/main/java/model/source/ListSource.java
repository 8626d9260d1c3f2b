/*
 * Holds a list as items; the second constructor ignores its j argument and keeps only the list.
 */
package model.source;

import M9.j;

import java.util.List;

public final class ListSource implements LinkRenderer {
    public final List items;

    public ListSource(List items) {
        this.items = items;
    }

    public ListSource(j jPointer1, List list) {
        this.items = list;
    }
}

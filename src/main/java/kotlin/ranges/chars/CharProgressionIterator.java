/*
 * Iterates chars from a start to last by step, boxing each one as a Character. hasNext is fixed in
 * the constructor from whether the start lies on the correct side of last for the step's sign. It
 * is cleared only when the element equal to last is handed out.
 */
package kotlin.ranges.chars;

import java.util.Iterator;
import java.util.NoSuchElementException;

import n9.i_2;

public final class CharProgressionIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final int last;
    public int next;
    public boolean hasNext;
    public final int step;

    public CharProgressionIterator(char c, char c2, int i) {
        this.step = i;
        this.last = c2;
        boolean z = false;
        // A positive step needs i_2.f(c, c2) <= 0, and any other step needs it to be >= 0; the
        // result decides whether any element exists.
        if (i > 0 ? i_2.f(c, c2) <= 0 : i_2.f(c, c2) >= 0) {
            z = true;
        }
        this.hasNext = z;
        // An empty range starts next at last, so the first call to next finds hasNext false and
        // throws NoSuchElementException.
        this.next = !z ? c2 : c;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        int i = this.next;
        // Relies on last being reached exactly by adding step to the start. For example, with
        // start 97, last 99 and step 1, next returns 97, then 98, then 99 while clearing hasNext.
        if (i == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = this.step + i;
        }
        return Character.valueOf((char) i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

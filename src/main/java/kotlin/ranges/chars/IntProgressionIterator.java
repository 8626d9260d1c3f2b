/*
 * Iterates ints from a start to last by step. hasNext is set once in the constructor and cleared
 * when the element equal to last is returned. For example, (1, 3, 1) yields 1, 2, 3, (5, 1, -2)
 * yields 5, 3, 1, and (3, 1, 1) yields nothing.
 */
package kotlin.ranges.chars;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final int last;
    public int next;
    public boolean hasNext;
    public final int step;

    public IntProgressionIterator(int i, int i2, int i3) {
        this.step = i3;
        this.last = i2;
        boolean z = false;
        if (i3 > 0 ? i <= i2 : i >= i2) {
            z = true;
        }
        this.hasNext = z;
        // An empty progression starts next at last, so a call to nextInt throws
        // NoSuchElementException instead of returning a value.
        this.next = !z ? i2 : i;
    }

    /**
     * Returns a primitive so callers can avoid boxing; next wraps this same step.
     */
    public final int nextInt() {
        int i = this.next;
        if (i == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            // Relies on last being reachable from the start in whole steps; otherwise next passes
            // last and keeps stepping.
            this.next = this.step + i;
        }
        return i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

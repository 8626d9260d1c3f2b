/*
 * Read-only iterator over an AuthRequestEvent's circular items array. It starts at the buffer's
 * start index, reads size() items and wraps at capacity. hasNext fetches one item ahead and caches
 * it, next hands it out, and state records where that lookahead stands.
 */
package app.href;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class RingBufferIterator implements Iterator, KMappedMarker {
    public Object value;
    public final AuthRequestEvent buffer;
    public int remaining;
    public int head;
    /**
     * 0 means nothing fetched, 1 means value is ready, 2 means done, and 3 is set during a fetch,
     * which hasNext reports as failed.
     */
    public int state;

    public RingBufferIterator(AuthRequestEvent buffer) {
        this.buffer = buffer;
        this.remaining = buffer.size();
        // Count and start position are captured once here, so later changes to the buffer's size
        // are not seen.
        this.head = buffer.start;
    }

    public final boolean advance() {
        this.state = 3;
        int remaining = this.remaining;
        if (remaining == 0) {
            this.state = 2;
        } else {
            AuthRequestEvent buffer = this.buffer;
            Object[] items = buffer.items;
            int head = this.head;
            this.value = items[head];
            this.state = 1;
            // Example: with capacity 4, start 3 and size 2, the reads are items[3] and then
            // items[0], and remaining falls to 0.
            this.head = (head + 1) % buffer.capacity;
            this.remaining = remaining - 1;
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                return true;
            }
            if (i == 2) {
                return false;
            }
            throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
        }
        return advance();
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.state;
        if (i == 1) {
            this.state = 0;
            return this.value;
        }
        // When next is called without hasNext, it fetches directly. An exhausted iterator throws
        // NoSuchElementException rather than returning stale data.
        if (i == 2 || !advance()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        return this.value;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

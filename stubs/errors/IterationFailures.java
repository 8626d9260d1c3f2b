package errors;

import java.util.Iterator;

/**
 * Stand-in for the error that the time bar throws for an element it cannot handle (its segments,
 * listeners and chapters loops): the element that the iterator gives next.
 */
public final class IterationFailures {
    private IterationFailures() {
    }

    public static RuntimeException fromNext(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}

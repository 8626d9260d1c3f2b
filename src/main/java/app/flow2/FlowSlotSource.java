/*
 * Declares two operations on a ListGroup allocator: reading continuation slots and acquiring.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

public abstract class FlowSlotSource {

    public abstract Continuation[] getSlots(ListGroup allocator);

    public abstract boolean tryAcquire(ListGroup allocator);
}

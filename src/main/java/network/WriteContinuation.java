/*
 * Keeps the output stream and state label while ConnectionUtils.writeTo is suspended. Resuming
 * records the result and re-enters writeTo with this continuation.
 */
package network;

import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public OutputStream output;
    public int label;
    public Object result;

    public WriteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return ConnectionUtils.writeTo(null, null, null, this);
    }
}

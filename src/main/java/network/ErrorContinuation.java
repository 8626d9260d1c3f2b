/*
 * Keeps the coroutine label, a caught error and the request data across a suspension. On
 * resumption it records the result, flags the label and calls z1.f_2.D with itself as the
 * continuation.
 */
package network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorContinuation extends ContinuationImpl {
    public Throwable error;
    public io.ktor.client.request.HttpRequestData spilledValue;
    public Object result;
    public int label;

    public ErrorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return z1.f_2.D(null, null, null, this);
    }
}

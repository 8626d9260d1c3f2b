/*
 * Suspended state for RequestExecutor.execute; it keeps the label, a ResponseWrapper carried
 * across suspension, and the resumed result, and on resumption calls execute again with itself as
 * the continuation.
 */
package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestExecutorContinuation extends ContinuationImpl {
    public int label;
    public ResponseWrapper state;
    public final RequestExecutor owner;

    public RequestExecutorContinuation(RequestExecutor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
    public Object result;
}

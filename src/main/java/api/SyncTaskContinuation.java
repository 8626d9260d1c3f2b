/*
 * Suspended state for SyncTask.run, holding a Function1 across the suspension point; resuming
 * stores the result, flags the label and calls run again with itself, so run continues where it
 * stopped.
 */
package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import sync.SyncTask;

public final class SyncTaskContinuation extends ContinuationImpl {
    public Function1 state;
    public Object result;
    public int label;
    public final SyncTask owner;

    public SyncTaskContinuation(SyncTask owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}

/*
 * Holds the suspended state of LoadTask.load; when resumed, it stores the result, flags the label
 * and calls load again with itself, so load continues from its saved label.
 */
package api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import tasks.LoadTask;

public final class LoadTaskContinuation extends ContinuationImpl {
    public final LoadTask owner;
    public Object result;
    public int label;

    public LoadTaskContinuation(LoadTask owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}

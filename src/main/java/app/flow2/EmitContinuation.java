/*
 * Resumes a suspended emit on owner: it saves the result and calls emit again with itself as the
 * continuation.
 */
package app.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final FlowCollector owner;

    public EmitContinuation(FlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label marks that emit is being re-entered with this continuation rather
        // than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}

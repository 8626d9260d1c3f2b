/*
 * Suspension state for PersonalisationManager.fetchVideoRecommendations. It stores the resumption
 * result and calls that method again with itself.
 */
package app.content2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public int label;
    public final PersonalisationManager repository;
    public Object result;

    public LoadStateContinuation(PersonalisationManager personalisationManager, Continuation continuation) {
        super(continuation);
        this.repository = personalisationManager;
    }

    @Override // app.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set on label means a resumption. The low bits still hold the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchVideoRecommendations(null, this);
    }
}

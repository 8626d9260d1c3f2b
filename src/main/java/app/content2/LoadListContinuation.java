/*
 * Suspension state for PersonalisationManager.fetchRecommendations. On resumption it records the
 * incoming result and calls that method again with itself.
 */
package app.content2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class LoadListContinuation extends ContinuationImpl {
    public PersonalisationManager L$0;
    public List L$1;
    public int label;
    public final PersonalisationManager repository;
    public Object result;

    public LoadListContinuation(PersonalisationManager personalisationManager, Continuation continuation) {
        super(continuation);
        this.repository = personalisationManager;
    }

    @Override // app.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label flags a resumption, while the low bits keep the suspended step for
        // the re-entered method.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchRecommendations(null, this);
    }
}

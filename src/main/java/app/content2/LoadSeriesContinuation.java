/*
 * Suspension state for PersonalisationManager.fetchRecommendationsTogether. When resumed it
 * records the result and re-enters that method, passing itself as the continuation.
 */
package app.content2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class LoadSeriesContinuation extends ContinuationImpl {
    public PersonalisationManager L$0;
    public List L$1;
    public int label;
    public final PersonalisationManager repository;
    public Object result;

    public LoadSeriesContinuation(PersonalisationManager personalisationManager, Continuation continuation) {
        super(continuation);
        this.repository = personalisationManager;
    }

    @Override // app.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag bit on label marks a resumption, and the lower bits keep the suspended step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchRecommendationsTogether(null, null, this);
    }
}

/*
 * Suspension state for PersonalisationManager.sendVideoRating. On resumption it saves the result
 * and re-enters sendVideoRating with itself as continuation.
 */
package app.content2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTimedContinuation extends ContinuationImpl {
    public int label;
    public final PersonalisationManager repository;
    public Object result;

    public LoadTimedContinuation(PersonalisationManager personalisationManager, Continuation continuation) {
        super(continuation);
        this.repository = personalisationManager;
    }

    @Override // app.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label as a resumption through its sign bit, while its low bits keep the suspended
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendVideoRating(null, 0, 0, this);
    }
}

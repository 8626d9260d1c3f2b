/*
 * Suspension state for PersonalisationManager.personalisePageComponents. It keeps the label and
 * the resumption result, then calls that method again with itself.
 */
package app.content2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import nl.beltevia.news.models.Page;

public final class LoadPageContinuation extends ContinuationImpl {
    public Page L$0;
    public int label;
    public final PersonalisationManager repository;
    public Object result;

    public LoadPageContinuation(PersonalisationManager personalisationManager, Continuation continuation) {
        super(continuation);
        this.repository = personalisationManager;
    }

    @Override // app.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit separates a resumption from a first call, and the remaining bits still name
        // the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.repository.personalisePageComponents(null, null, this);
    }
}

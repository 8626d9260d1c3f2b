/*
 * Suspension state for PersonalisationManager.personalisePage. On resumption it saves the result
 * and re-enters personalisePage with itself as continuation.
 */
package app.content2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import nl.beltevia.news.models.Page;

public final class LoadPageAssetContinuation extends ContinuationImpl {
    public Page L$0;
    public int label;
    public final PersonalisationManager repository;
    public Object result;

    public LoadPageAssetContinuation(PersonalisationManager personalisationManager, Continuation continuation) {
        super(continuation);
        this.repository = personalisationManager;
    }

    @Override // app.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label as a resumption. The low bits continue to identify the
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.personalisePage(null, this);
    }
}

/*
 * Suspension state for PersonalisationManager.saveViewedArticles. It stores the result it is
 * resumed with and re-enters that method, passing itself as the continuation.
 */
package app.content2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class LoadEmbedContinuation extends ContinuationImpl {
    public PersonalisationManager L$0;
    public Mutex L$1;
    public int label;
    public final PersonalisationManager repository;
    public Object result;

    public LoadEmbedContinuation(PersonalisationManager personalisationManager, Continuation continuation) {
        super(continuation);
        this.repository = personalisationManager;
    }

    @Override // app.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine convention that lets the re-entered
        // method tell this resumption from a first call. The lower bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveViewedArticles(this);
    }
}

/*
 * Coroutine body object for a retry. create binds a new task to a continuation, invokeSuspend runs
 * the reload, and invoke chains the two for a given scope and continuation.
 */
package app.article;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the article again after a failure, by repeating the view model's last load. The body never
 * suspends, so it completes in one step.
 */
public final class ReloadArticleTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArticleViewModel this$0;

    public ReloadArticleTask(ArticleViewModel articleViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = articleViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke works on a fresh task from create, so no state carries over from one run to
        // the next.
        ReloadArticleTask task = (ReloadArticleTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly with Unit as the resume value; its result is dropped,
        // and invoke always returns Unit.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadArticleTask(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown before the refresh; Unit passes through unchanged.
        ResultKt.throwOnFailure(obj);
        this.this$0.refresh();
        return Unit.INSTANCE;
    }
}

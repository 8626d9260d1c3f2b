/*
 * Reports a not-found screen through the view model's AnalyticsTracker, as a coroutine body with
 * no inputs of its own. Unlike TrackingInfoCoroutine, it tracks no page and leaves the
 * personalisation key and open time untouched, so a later rating check still sees the previous
 * article.
 */
package app.article;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class TrackingResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArticleViewModel this$0;

    public TrackingResetCoroutine(ArticleViewModel articleViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = articleViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        TrackingResetCoroutine coroutine = (TrackingResetCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create makes a fresh instance that carries only the view model, since there is
        // nothing else to capture.
        return new TrackingResetCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The body has no suspension point, so it finishes in a single step.
        this.this$0.trackingRepository.trackNotFound();
        return Unit.INSTANCE;
    }
}

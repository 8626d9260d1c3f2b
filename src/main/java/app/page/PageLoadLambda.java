/*
 * A coroutine body that reports a screen view for the page to the view model's analytics tracker.
 * invoke builds a fresh copy bound to the given continuation, runs its body at once and returns
 * Unit.
 */
package app.page;

import analytics.AnalyticsTracker;

import app.analytics.MessageSource;

import nl.beltevia.news.models.Page;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PageLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PageViewModel2 viewModel;
    public final Page page;
    public final MessageSource source;

    public PageLoadLambda(PageViewModel2 pageViewModel2, Page page, MessageSource messageSource, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pageViewModel2;
        this.page = page;
        this.source = messageSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        PageLoadLambda lambda = (PageLoadLambda) create(coroutineScope, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the view model, page and message source into a new instance for each run.
        return new PageLoadLambda(this.viewModel, this.page, this.source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Pb.l_2.G(obj);
        this.viewModel.analyticsTracker.trackScreen(this.page, null, null, this.source);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Reports a page as a screen view through the owner's analytics tracker, as a coroutine body that
 * finishes in one step.
 */
package app.ui.screens;

import kotlin.Unit;

import analytics.AnalyticsTracker;
import nl.beltevia.news.models.Page;
import kotlinx.coroutines.CoroutineScope;

public final class PageLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TextSubmitter owner;
    public final Page page;
    public PageLoadCoroutine(TextSubmitter owner, Page page, kotlin.coroutines.Continuation continuation) { super(2, continuation); this.owner = owner; this.page = page; }
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a new instance bound to the given continuation and runs it with Unit,
        // so repeated launches never share an instance.
        return ((PageLoadCoroutine) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PageLoadCoroutine(this.owner, this.page, continuation);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Pb.l_2.G(obj);
        // The three trailing arguments are null. The body never suspends and returns Unit as soon
        // as trackScreen returns.
        this.owner.getTracker().trackScreen(this.page, null, null, null);
        return Unit.INSTANCE;
    }
}

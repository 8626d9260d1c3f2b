package app.ui.screens;

import kotlin.Unit;

import analytics.AnalyticsTracker;
import nl.beltevia.news.models.Page;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reports the captured page as a screen view on the TextSubmitterAlt tracker, and never suspends.
 */
public final class PageLoadCoroutineTwo extends f9.i_2 implements kotlin.jvm.functions.Function2 {
    public final TextSubmitterAlt owner;
    public final Page page;
    public PageLoadCoroutineTwo(TextSubmitterAlt owner, Page page, d9.f_2 continuation) { super(2, continuation); this.owner = owner; this.page = page; }
    @Override
    public final Object d(Object coroutineScope, Object continuation) {
        return ((PageLoadCoroutineTwo) f((d9.f_2) continuation, (CoroutineScope) coroutineScope)).j(Unit.INSTANCE);
    }
    @Override
    public final d9.f_2 f(d9.f_2 continuation, Object obj) {
        // The same page is carried into every new instance, so each run reports that page.
        return new PageLoadCoroutineTwo(this.owner, this.page, continuation);
    }
    @Override
    public final Object j(Object obj) {
        e9.a suspended = e9.a.COROUTINE_SUSPENDED;
        Pb.l_2.G(obj);
        AnalyticsTracker.trackScreen(this.owner.tracker, this.page, null, null, null, 62);
        return Unit.INSTANCE;
    }
}

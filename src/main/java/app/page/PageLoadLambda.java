package app.page;

import analytics.AnalyticsTracker;

import app.analytics.MessageSource;

import nl.beltevia.news.models.Page;

import y9.B_2;

/**
 * Coroutine body that records a screen view for the page, tagged with the given message source.
 */
public final class PageLoadLambda extends f9.i_2 implements m9.p_2 {
    public final PageViewModel2 viewModel;
    public final Page page;
    public final MessageSource source;

    public PageLoadLambda(PageViewModel2 pageViewModel2, Page page, MessageSource messageSource, d9.f_2 continuation) {
        super(2, continuation);
        this.viewModel = pageViewModel2;
        this.page = page;
        this.source = messageSource;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        B_2 coroutineScope = (B_2) obj;
        d9.f_2 continuation = (d9.f_2) obj2;
        PageLoadLambda lambda = (PageLoadLambda) f(continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.j(unit);
        return unit;
    }

    @Override
    public final d9.f_2 f(d9.f_2 continuation, Object obj) {
        return new PageLoadLambda(this.viewModel, this.page, this.source, continuation);
    }

    @Override
    public final Object j(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Pb.l_2.G(obj);
        // 30 is the Kotlin default-argument mask (binary 11110). Each set bit makes that parameter
        // take its default instead of the value passed in its slot.
        AnalyticsTracker.trackScreen$default(this.viewModel.trackingRepository, this.page, null, null, this.source, 30);
        return Z8.y.a;
    }
}

package app.di;

import B3.D_2;

import T5.l0_2;

import feedback2.FeedbackActivityInjector;

import app.adapters.DelegateAdapter;

public final class ViewModelComponent implements b8.a, c8.g_2, e8.a, app.flow3.FlowActivityInjector,
        app.ui.screens.ScreensActivityInjector, FeedbackActivityInjector, tracking.TrackingActivityInjector,
        app.article.ArticleActivityInjector, onboarding.OnboardingActivityInjector,
        app.page.PageActivityInjector, app.home.HomeActivityInjector, app.zoom.ZoomActivityInjector,
        app.splash.SplashActivityInjector, app.verticalvideo.VerticalVideoActivityInjector {
    public final ActivityRetainedComponent retainedComponent;
    public final AppComponent appComponent;
    public final ViewModelComponent self = this;

    public ViewModelComponent(AppComponent appComponent, ActivityRetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Builds a new factory on every call; nothing is cached here.
     */
    public final z1.l_2 createViewModelFactory() {
        // The size check and the builder both use 30, which matches the 30 keys below, so adding
        // or removing a key changes this hint.
        T5.r_2.d(30, "expectedSize");
        D_2 builder = new D_2(30, 10);
        Boolean bool = Boolean.TRUE;
        // Every key maps to Boolean.TRUE, so only whether a key is present carries meaning.
        builder.C("sa.g", bool);
        builder.C("ta.p", bool);
        builder.C("ta.u", bool);
        builder.C("ua.D", bool);
        builder.C("Aa.u", bool);
        builder.C("xa.h", bool);
        builder.C("lb.k", bool);
        builder.C("Ba.w", bool);
        builder.C("Da.m", bool);
        builder.C("Da.E", bool);
        builder.C("Ja.k", bool);
        builder.C("Ka.q", bool);
        builder.C("Ka.D", bool);
        builder.C("La.i", bool);
        builder.C("Oa.b", bool);
        builder.C("Oa.x", bool);
        builder.C("Ra.x", bool);
        builder.C("mb.f", bool);
        builder.C("Xa.h", bool);
        builder.C("ab.e", bool);
        builder.C("bb.d", bool);
        builder.C("db.f", bool);
        builder.C("cb.i", bool);
        builder.C("eb.e", bool);
        builder.C("Ya.h", bool);
        builder.C("fb.t", bool);
        builder.C("Ca.d", bool);
        builder.C("gb.g", bool);
        builder.C("tb.g", bool);
        builder.C("Qa.d", bool);
        l0_2 hashMap = builder.c();
        f8.b_2 keyMap = new f8.b_2(0, hashMap);
        // A fresh DelegateAdapter holding both components is created for each factory.
        DelegateAdapter delegateAdapter = new DelegateAdapter(appComponent, retainedComponent);
        return new z1.l_2(20, keyMap, delegateAdapter);
    }
}

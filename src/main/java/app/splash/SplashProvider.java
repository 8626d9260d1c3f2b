package app.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nl.beltevia.news.splash.SplashActivity;

/**
 * Index 0 returns the default view-model factory, index 1 the view-model store, and any other
 * index the default creation extras.
 */
public final class SplashProvider extends Lambda implements Function0 {
    public final SplashActivity activity;
    public final int index;

    public SplashProvider(SplashActivity activity, int i) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}

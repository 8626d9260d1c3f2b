package app.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nl.beltevia.news.splash.SplashActivity;

/**
 * Index 0 returns e(), index 1 returns h(), and any other index returns f().
 */
public final class SplashProvider extends Lambda implements Function0 {
    public final SplashActivity activity;
    public final int index;

    public SplashProvider(SplashActivity activity, int i) {
        this.index = i;
        this.activity = activity;
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return this.activity.e();
            }
            case 1: {
                return this.activity.h();
            }
            default: {
                return this.activity.f();
            }
        }
    }
}

/*
 * Blocks each draw pass of the splash views while the activity's dialog field is null, because
 * returning false from onPreDraw cancels that pass.
 */
package app.splash;

import android.view.ViewTreeObserver;

import nl.beltevia.news.splash.SplashActivity;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SplashActivity activity;

    public SplashPreDrawListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreDraw() {
        return activity.dialog != null;
    }
}

package optout;

import android.view.ViewTreeObserver;

import nl.selsaren.optoutadvertising.sdk.OptOutAdView;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * a scroll of the window rechecks the ad view's viewability.
 */
public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {
    private final OptOutAdView adView;

    public ScrollVisibilityListener(OptOutAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onScrollChanged() {
        adView.updateViewability();
    }
}

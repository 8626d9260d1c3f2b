package tasks;

import adcallback.LoadCallback;
import adresponse.AdResponse;
import optout.ViewabilityListener;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * kind 25, the ad view's load callback (OptOutAdView.registerListener): a failed load reaches the
 * app's listener in first (second is the ad view). The web view shows a loaded ad itself.
 */
public final class ActionTask implements LoadCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onSuccess(AdResponse response) {
    }

    @Override
    public void onFailure(Throwable error) {
        if (first != null) {
            ((ViewabilityListener) first).onAdFailed(error);
        }
    }
}

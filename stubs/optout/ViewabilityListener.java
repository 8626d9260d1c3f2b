package optout;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * what the app registers with an ad view (OptOutAdView.registerListener): it hears when the slot
 * gets no ad.
 */
public interface ViewabilityListener {
    void onAdFailed(Throwable error);
}

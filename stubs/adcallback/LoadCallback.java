package adcallback;

import adresponse.AdResponse;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * the callback of one ad load (OptOutBridgeWebView.loadAd), told of the ad or of its failure.
 */
public interface LoadCallback {
    void onSuccess(AdResponse response);

    void onFailure(Throwable error);
}

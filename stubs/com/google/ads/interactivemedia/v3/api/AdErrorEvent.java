package com.google.ads.interactivemedia.v3.api;

/**
 * Stand-in for the IMA SDK's ad error event and its listener (IMA is not served on Maven
 * Central; ads are not rebuilt). Only the members the player's ad handlers call.
 */
public interface AdErrorEvent {
    AdError getError();

    interface AdErrorListener {
        void onAdError(AdErrorEvent event);
    }
}

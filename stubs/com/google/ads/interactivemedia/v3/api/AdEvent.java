package com.google.ads.interactivemedia.v3.api;

/**
 * Stand-in for the IMA SDK's ad event (IMA is not served on Maven Central; ads are not rebuilt):
 * the event types the player's ad event switch names, and the listener the player's ad controller
 * is. No ad is ever loaded, so no event is sent.
 */
public interface AdEvent {
    enum AdEventType {
        ALL_ADS_COMPLETED,
        AD_PROGRESS,
        CLICKED,
        COMPLETED,
        CONTENT_PAUSE_REQUESTED,
        CONTENT_RESUME_REQUESTED,
        FIRST_QUARTILE,
        LOADED,
        MIDPOINT,
        PAUSED,
        RESUMED,
        SKIPPED,
        STARTED,
        TAPPED,
        THIRD_QUARTILE
    }

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }
}

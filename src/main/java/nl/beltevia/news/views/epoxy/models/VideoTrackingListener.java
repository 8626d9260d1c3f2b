/*
 * Callback contract for tracking videos in lists. The start and stop events both carry the asset
 * together with its VideoMetadata. The recommendation click carries only an Integer index, and
 * that index may be null.
 */
package nl.beltevia.news.views.epoxy.models;

import java.util.Map;

import nl.beltevia.news.models.VideoAsset;

/**
 * Receives the tracking events of a video in a list: a click on a recommendation, the start and
 * stop of playback, and the player's own statistics events.
 */
public interface VideoTrackingListener {
    void onVideoRecommendationClick(Integer index);

    void onVideoStarted(VideoAsset videoAsset, VideoMetadata videoMetadata);

    void onVideoStopped(VideoAsset videoAsset, VideoMetadata videoMetadata);

    void onVideoCustomStatistics(String ident, String ev, Map aux);
}

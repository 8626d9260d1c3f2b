/*
 * Declares the callbacks a holder of NativePlayerView instances uses: a recommendations flag,
 * pausing all players, registering and removing player views, a recommendation request, cancelling
 * per MediaClip, and rating an asset.
 */
package nl.beltevia.news.views.epoxy.models;

import adplayer.NativePlayerView;

import com.selnorix.bbnativeshared.model.MediaClip;

import nl.beltevia.news.models.VideoAssetRatingProperties;
import nl.beltevia.news.models.VideoRecommendationParams;

public interface PlayerHolderListener {
    public boolean videoRecommendationsEnabled();
    public void pauseAllPlayers();
    public void addToList(NativePlayerView playerView);
    public void removeFromList(NativePlayerView playerView);
    /**
     * The result reaches the listener as an Object, so the receiver must check or cast it.
     */
    public void getRecommendations(VideoRecommendationParams data, kotlin.jvm.functions.Function1<Object, kotlin.Unit> listener);
    public void cancelJob(MediaClip clip);
    public void rateAsset(VideoAssetRatingProperties data, int rating, int percentage);
}

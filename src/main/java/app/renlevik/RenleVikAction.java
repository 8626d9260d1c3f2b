package app.renlevik;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import adplayer.PlayerController;
import adplayer.NativePlayerView;

import article.ArticleTracker;

import com.selnorix.bbnativeshared.model.MediaClip;

import components.ComponentBinder;

import app.analytics.BaseTrackingViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;


import nl.beltevia.news.models.PhotoAlbumPhoto;
import nl.beltevia.news.models.PhotoGrid;
import nl.beltevia.news.models.VideoAssetRatingProperties;
import nl.beltevia.news.models.VideoRecommendation;
import nl.beltevia.news.models.VideoRecommendationParams;
import nl.beltevia.news.news.NewsArticleFragment;
import nl.beltevia.news.views.video.RenleVikView;

/**
 * Callback whose first, second and third fields depend on kind. Kind 0 expects an ArticleTracker,
 * a NewsArticleFragment and a RenleVikView. Every other kind expects a ComponentBinder, a
 * String and a PhotoGrid.
 */
public final class RenleVikAction implements Function1 {

    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    public RenleVikAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Input must be a NativePlayerView for kind 0 and a PhotoAlbumPhoto otherwise, or the cast
     * throws.
     */
    @Override
    public final Object invoke(Object input) {
        String id;
        switch (this.kind) {
            case 0:
                NativePlayerView playerView = (NativePlayerView) input;
                ArticleTracker articleTracker = (ArticleTracker) this.first;
                // With tracking disabled, nothing is reported, loaded or updated, and endPosition
                // keeps its old value.
                if (articleTracker.enabled) {
                    PlayerController player = playerView.getPlayer();
                    MediaClip clip;
                    // A missing player or clip leaves id null, which then matches only a
                    // recommendation whose id is also null.
                    if (player == null || (clip = player.getMediaClip()) == null) {
                        id = null;
                    } else {
                        id = clip.getId();
                    }
                    NewsArticleFragment newsArticleFragment = (NewsArticleFragment) this.second;
                    ArrayList list = newsArticleFragment.recommendations;
                    Integer matchIndex = null;
                    if (list != null) {
                        // Position of the recommendation that belongs to the playing clip, or -1
                        int index = -1;
                        int position = 0;
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (Objects.equals(((VideoRecommendation) iterator.next()).id, id)) {
                                index = position;
                                break;
                            }
                            position++;
                        }
                        matchIndex = index;
                    }
                    // A null list and no match are handled alike: the current rating state and
                    // start position are kept.
                    if (matchIndex != null && matchIndex.intValue() != -1) {
                        VideoAssetRatingProperties videoAssetRatingProperties = newsArticleFragment.ratingProperties;
                        if (videoAssetRatingProperties != null) {
                            // The finished segment is reported with the old rating properties and
                            // positions, so this must run before they are replaced below.
                            articleTracker.trackPlaybackSegment(videoAssetRatingProperties, newsArticleFragment.startPosition, newsArticleFragment.endPosition);
                        }
                        newsArticleFragment.startPosition = 0;
                        ArrayList ratingList = newsArticleFragment.recommendations;
                        VideoRecommendation ratingRecommendation;
                        // Reads the list again by matchIndex, so the list must not change between
                        // the search above and here.
                        newsArticleFragment.ratingProperties = (ratingList == null || (ratingRecommendation = (VideoRecommendation) ratingList.get(matchIndex.intValue())) == null) ? null : ratingRecommendation.ratingProperties;
                        ArrayList paramsList = newsArticleFragment.recommendations;
                        VideoRecommendation paramsRecommendation;
                        newsArticleFragment.recommendationParams = (paramsList == null || (paramsRecommendation = (VideoRecommendation) paramsList.get(matchIndex.intValue())) == null) ? null : paramsRecommendation.params;
                        // One-based: a match at index 0 is reported as 1.
                        articleTracker.setRecommendationIndex(matchIndex.intValue() + 1);
                    }
                    // Runs with or without a match, so params left over from an earlier clip still
                    // start a load.
                    VideoRecommendationParams videoRecommendationParams = newsArticleFragment.recommendationParams;
                    if (videoRecommendationParams != null) {
                        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoadRecommendationCoroutine(articleTracker, videoRecommendationParams, newsArticleFragment, (RenleVikView) this.third, null));
                        PlayerController player2 = playerView.getPlayer();
                        int elapsed = 0;
                        if (player2 != null) {
                            NativePlayerView playerView2 = player2.player;
                            Double value = (Double) (playerView2 != null ? playerView2.getProperty(11) : null);
                            if (value != null) {
                                // Truncates toward zero: 12.9 becomes 12. Without a player or a
                                // value, endPosition becomes 0.
                                elapsed = (int) value.doubleValue();
                            }
                        }
                        newsArticleFragment.endPosition = elapsed;
                    }
                }
                return Unit.INSTANCE;
            default:
                PhotoAlbumPhoto photoAlbumPhoto = (PhotoAlbumPhoto) input;
                ComponentBinder componentBinder = (ComponentBinder) this.first;
                componentBinder.viewModel.trackPhotoClick((String) this.second, photoAlbumPhoto.id);
                Integer trackingId = ((PhotoGrid) this.third).photoAlbumTrackingId;
                // A missing tracking id is passed on as null.
                BaseTrackingViewModel.trackPhotoVote(componentBinder.viewModel, trackingId != null ? trackingId.toString() : null);
                return Unit.INSTANCE;
        }
    }
}

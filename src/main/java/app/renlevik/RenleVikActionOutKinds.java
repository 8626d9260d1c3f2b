/*
 * Runs when the article player moves on. It finds the recommendation that matches the clip now
 * loaded and reports the segment that just ended. It then switches the fragment's rating state to
 * that recommendation. Whenever recommendation params are set, it blocks while
 * LoadRecommendationCoroutine runs and then stores the player's position as endPosition. All state
 * lives on the NewsArticleFragment (recommendations, ratingProperties, recommendationParams,
 * startPosition, endPosition) and is read and written in a fixed order. The switch is on the
 * constant 0, so case 0 is always the path taken.
 */
package app.renlevik;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import adplayer.PlayerController;
import adplayer.NativePlayerView;

import article.ArticleTracker;

import com.selnorix.bbnativeshared.model.MediaClip;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import nl.beltevia.news.models.VideoAssetRatingProperties;
import nl.beltevia.news.models.VideoRecommendation;
import nl.beltevia.news.models.VideoRecommendationParams;
import nl.beltevia.news.news.NewsArticleFragment;
import nl.beltevia.news.views.video.RenleVikView;

/**
 * Not in the build (build-excludes.txt): kind 0 of RenleVikAction, the article player's hand-over to
 * the next recommended video. Only the article's RenleVik player (RenleVikView, which exists
 * nowhere) would create it; nothing in the tree does. The code is kept here as it stood.
 */
final class RenleVikActionOutKinds {
    /**
     * input must be a NativePlayerView, first an ArticleTracker, second a NewsArticleFragment and
     * third a RenleVikView. Other types throw ClassCastException at the cast, and third is cast
     * only when a load starts.
     */
    Object invoke(Object input, Object first, Object second, Object third) {
        String id;
        switch (0) {
            case 0:
                NativePlayerView playerView = (NativePlayerView) input;
                ArticleTracker articleTracker = (ArticleTracker) first;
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
                    NewsArticleFragment newsArticleFragment = (NewsArticleFragment) second;
                    ArrayList list = newsArticleFragment.recommendations;
                    Integer matchIndex = null;
                    if (list != null) {
                        // Position of the recommendation that belongs to the playing clip, or -1
                        int index = -1;
                        int position = 0;
                        Iterator iterator = list.iterator();
                        // A linear scan that stops at the first match, so with duplicate ids the
                        // earliest wins: ids [a, b, a] and a playing id a give index 0.
                        while (iterator.hasNext()) {
                            if (Objects.equals(((VideoRecommendation) iterator.next()).id, id)) {
                                index = position;
                                break;
                            }
                            position++;
                        }
                        // matchIndex stays null only when the list is null; otherwise it holds the
                        // index found or -1.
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
                        // The next segment starts at 0, while endPosition is rewritten only when
                        // params exist below.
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
                        // runBlocking with EmptyCoroutineContext runs the coroutine on the calling
                        // thread and returns only once it completes. The position below is
                        // therefore read after the load has finished, and the calling thread waits
                        // that long.
                        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LoadRecommendationCoroutine(articleTracker, videoRecommendationParams, newsArticleFragment, (RenleVikView) third, null));
                        PlayerController player2 = playerView.getPlayer();
                        int elapsed = 0;
                        if (player2 != null) {
                            NativePlayerView playerView2 = player2.player;
                            // The property value is cast to Double, so any other non-null type
                            // throws ClassCastException.
                            Double value = (Double) (playerView2 != null ? playerView2.getProperty(11) : null);
                            if (value != null) {
                                // Truncates toward zero: 12.9 becomes 12. Without a player or a
                                // value, endPosition becomes 0.
                                elapsed = (int) value.doubleValue();
                            }
                        }
                        // Stored after the load, so the next reported segment ends at the position
                        // the player had once loading returned.
                        newsArticleFragment.endPosition = elapsed;
                    }
                }
                // Unit on every path through case 0: match or not, tracking on or off.
                return Unit.INSTANCE;
        }
        return null;
    }
}

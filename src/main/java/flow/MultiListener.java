/*
 * Adapts a ComponentModelBuilder (owner) and a Video (data) to the player-holder callbacks. Most
 * calls reach the builder's view model, which handles player lists, clip jobs, the recommendations
 * flag and ratings. Article and page view models are treated differently: article ones keep, pause
 * and remove players, while page ones only collect added players in pendingActions.
 */
package flow;

import adplayer.NativePlayerView;
import adplayer.PlayerController;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.BaseTrackingViewModel;
import app.analytics.FeedViewModel;
import app.article.ArticleViewModel;
import app.events.PlayerConfigs;
import app.page.PageViewModel2;

import callbacks.ViewModelAction;

import com.selnorix.bbnativeshared.model.MediaClip;

import components.ComponentModelBuilder;
import components.VideoRecommendationLoader;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import nl.beltevia.news.models.Video;
import nl.beltevia.news.models.VideoAssetRatingProperties;
import nl.beltevia.news.models.VideoRecommendationParams;
import nl.beltevia.news.views.epoxy.models.PlayerHolderListener;

/**
 * The meaning of owner and data depends on the constructor and method in use. Each method casts
 * them to its own types, so a mismatch fails with ClassCastException. The members R8 merged in
 * from libraries stand, as they stood, in MultiListenerLibraryKinds (out of the build).
 */
public final class MultiListener implements PlayerHolderListener {
   public Object owner;
   public Object data;

   /**
    * Leaves owner and data null, so methods that dereference them throw NullPointerException.
    */
   public MultiListener(int marker) {
   }

   public MultiListener(Object owner, Object data) {
      this.owner = owner;
      this.data = data;
   }

   @Override
   public void getRecommendations(VideoRecommendationParams params, Function1 callback) {
      n9.i_2.e(params, "params");
      n9.i_2.e(callback, "callback");
      // The video's own recommendation parameters are used, not the passed ones
      VideoRecommendationParams videoParams = ((Video) data).asset.videoRecommendation;
      // If the video has no recommendation parameters, nothing is loaded and the callback is not
      // invoked here.
      if (videoParams != null) {
         y9.D_2.A(new VideoRecommendationLoader((ComponentModelBuilder) owner, videoParams, callback));
      }
   }

   @Override
   public void cancelJob(MediaClip clip) {
      n9.i_2.e(clip, "clip");
      String sourceid = clip.getSourceid();
      // Clips without a sourceid are ignored. Otherwise any stored job is cancelled, and the map
      // entry is removed even when no job was stored.
      if (sourceid != null) {
         FeedViewModel viewModel = ((ComponentModelBuilder) owner).viewModel;
         // getClass() throws if viewModel is null, before the map is touched.
         viewModel.getClass();
         LinkedHashMap jobs = viewModel.clipJobs;
         Job job = (Job) jobs.get(sourceid);
         if (job != null) {
            job.cancel(null);
         }
         jobs.remove(sourceid);
      }
   }

   @Override
   public void addToList(NativePlayerView player) {
      n9.i_2.e(player, "player");
      BaseTrackingViewModel viewModel = ((ComponentModelBuilder) owner).viewModel;
      // View models of any other type drop the player without notice.
      if (viewModel instanceof ArticleViewModel) {
         ((ArticleViewModel) viewModel).players.add(player);
      } else if (viewModel instanceof PageViewModel2) {
         ((PageViewModel2) viewModel).pendingActions.add(player);
      }
   }

   @Override
   public boolean videoRecommendationsEnabled() {
      // The flag is read from the view model on every call, so a change there shows at once.
      return ((ComponentModelBuilder) owner).viewModel.recommendationsEnabled;
   }

   @Override
   public void pauseAllPlayers() {
      ComponentModelBuilder host = (ComponentModelBuilder) this.owner;
      BaseTrackingViewModel viewModel = host.viewModel;
      boolean isArticle = viewModel instanceof ArticleViewModel;
      AppCompatActivity hostActivity = null;
      ArticleViewModel articleViewModel;
      if (isArticle) {
         articleViewModel = (ArticleViewModel) viewModel;
      } else {
         articleViewModel = null;
      }
      // Only an ArticleViewModel has players to pause; for any other view model the method does
      // nothing.
      if (articleViewModel != null) {
         Activity activity = PlayerConfigs.findActivity(host.context);
         if (activity instanceof AppCompatActivity) {
            hostActivity = (AppCompatActivity) activity;
         }
         // The player-events hook is attached only when the context resolves to an AppCompatActivity.
         // The players are paused either way.
         if (hostActivity != null) {
            ViewModelAction action = new ViewModelAction(articleViewModel, 1);
            articleViewModel.playerEvents.observe(hostActivity, action);
         }
         for (NativePlayerView view : (ArrayList<NativePlayerView>) articleViewModel.players) {
            PlayerController player = view.getPlayer();
            // Views whose getPlayer returns null are skipped.
            if (player != null) {
               player.pause();
            }
         }
      }
   }

   @Override
   public void removeFromList(NativePlayerView player) {
      n9.i_2.e(player, "player");
      BaseTrackingViewModel viewModel = ((ComponentModelBuilder) owner).viewModel;
      // Only article view models are handled, so a player added to a page view model's
      // pendingActions stays there.
      if (viewModel instanceof ArticleViewModel) {
         ((ArticleViewModel) viewModel).players.remove(player);
      }
   }

   @Override
   public void rateAsset(VideoAssetRatingProperties rating, int value, int scale) {
      // value and scale are passed on unchecked, so any range rule is left to the view model.
      n9.i_2.e(rating, "rating");
      ((ComponentModelBuilder) owner).viewModel.rateAsset(rating, value, scale);
   }

}

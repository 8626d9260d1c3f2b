/*
 * Adds one vertical episode list row to the BaseController's current Epoxy build on each call. The
 * row carries the episode, its id as the model id, the id of the program now playing and the
 * controller's page language. A click on the row goes to an AuthRequestEvent of kind 14 that holds
 * this builder and the episode.
 */
package components;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;

import builders.BaseComponentBuilder;

import lang2.Intrinsics;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.EpgEpisode;
import nl.beltevia.news.views.epoxy.models.VerticalEpisodeListItemModel_;

import app.analytics.BaseTrackingViewModel;

public final class EpisodeListController extends BaseComponentBuilder {
    public final BaseController controller;
    public final Context context;
    public final BaseTrackingViewModel viewModel;

    public EpisodeListController(BaseController controller, BaseTrackingViewModel trackingViewModel, Context context) {
        super(controller);
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(trackingViewModel, "trackingViewModel");

        this.controller = controller;
        this.context = context;
        this.viewModel = trackingViewModel;
    }

    /**
     * Unlike episode, playingProgramId is not null-checked here and is passed to the model as
     * given.
     */
    public final void addEpisodeModel(EpgEpisode episode, String playingProgramId) {
        Intrinsics.checkNotNullParameter(episode, "episode");

        VerticalEpisodeListItemModel_ episodeModel = new VerticalEpisodeListItemModel_();
        // The episode id becomes the Epoxy model id, so two episodes with the same id in one build
        // would share a model id.
        episodeModel.id(episode.id);
        episodeModel.episode(episode);
        episodeModel.playingProgramId(playingProgramId);
        episodeModel.pageLanguage(this.controller.getPageLanguage());
        episodeModel.clickAction(new AuthRequestEvent(14, this, episode));
        // Added straight to the controller rather than to a ParentInfo model collector, so it
        // lands in that controller's current build.
        episodeModel.addTo((EpoxyController) controller);
    }
}

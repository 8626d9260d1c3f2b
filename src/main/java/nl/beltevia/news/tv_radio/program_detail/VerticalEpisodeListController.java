/*
 * Turns a list of EPG episodes into Epoxy models by handing each episode, with the id of the
 * program currently playing, to an EpisodeListController. Setting the episodes triggers a rebuild,
 * and a null list builds nothing.
 */
package nl.beltevia.news.tv_radio.program_detail;

import android.content.Context;

import java.util.List;

import app.analytics.BaseTrackingViewModel;

import components.EpisodeListController;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.EpgEpisode;

public final class VerticalEpisodeListController extends BaseController {
    private List<EpgEpisode> episodes;
    private final String playingProgramId;
    private final EpisodeListController itemBuilder;

    public VerticalEpisodeListController(Context context, BaseTrackingViewModel viewModel, String playingProgramId) {
        super(context, null, viewModel, false, false, 24, null);
        this.playingProgramId = playingProgramId;
        // The builder is given this controller, the tracking view model and the context;
        // buildModels calls it once per episode.
        this.itemBuilder = new EpisodeListController(this, viewModel, context);
    }

    @Override
    public void buildModels() {
        List<EpgEpisode> episodes = this.episodes;
        if (episodes != null) {
            for (EpgEpisode episode : episodes) {
                this.itemBuilder.addEpisodeModel(episode, this.playingProgramId);
            }

        }
    }

    public final List<EpgEpisode> getEpisodes() {
        return this.episodes;
    }

    public final void setEpisodes(List<EpgEpisode> value) {
        this.episodes = value;
        this.requestModelBuild();
    }
}

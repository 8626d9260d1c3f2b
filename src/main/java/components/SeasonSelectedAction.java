/*
 * Handles the choice of a season in an episode list. It stores the chosen position, keeps the old
 * one, and passes a SeasonListContinuation to y9.D_2.w together with the view model's scope and
 * its io dispatcher. The LayoutMergeCallback it builds then merges the loaded result or undoes the
 * choice.
 */
package components;

import app.analytics.BaseTrackingViewModel;
import app.analytics.SeasonListContinuation;

import androidx.lifecycle.ViewModelKt;

import nl.beltevia.news.models.EpisodeList;
import nl.beltevia.news.models.EpisodeSeason;

public final class SeasonSelectedAction implements kotlin.jvm.functions.Function3 {
    public final EpisodeList episodeList;
    public final BaseTrackingViewModel viewModel;
    public final TvDetailController controller;

    public SeasonSelectedAction(EpisodeList episodeList, BaseTrackingViewModel baseTrackingViewModel, TvDetailController tvDetailController) {
        this.episodeList = episodeList;
        this.viewModel = baseTrackingViewModel;
        this.controller = tvDetailController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EpisodeSeason episodeSeason = (EpisodeSeason) obj;
        Integer position = (Integer) obj2;
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) obj3;
        String str = this.episodeList.id;
        // The key is the list id when present and the season id otherwise; TvDetailController
        // reads positions by the list id.
        if (str == null) {
            str = episodeSeason.id;
        }
        BaseTrackingViewModel baseTrackingViewModel = this.viewModel;
        Integer num = (Integer) baseTrackingViewModel.seasonPositions.get(str);
        // A missing entry counts as position 0, and that 0 is the value a failed load would
        // restore.
        int previousPosition = num != null ? num.intValue() : 0;
        // The new position is stored before loading starts, so LayoutMergeCallback can revert it
        // if the load fails.
        baseTrackingViewModel.seasonPositions.put(str, position);
        n9.i_2.b(episodeSeason);
        LayoutMergeCallback layoutMergeCallback = new LayoutMergeCallback(this.controller, baseTrackingViewModel, str, previousPosition, callback);
        y9.D_2.w(ViewModelKt.getViewModelScope(baseTrackingViewModel), baseTrackingViewModel.dispatchers.io, new SeasonListContinuation(baseTrackingViewModel, episodeSeason, layoutMergeCallback), 2);
        return kotlin.Unit.INSTANCE;
    }
}

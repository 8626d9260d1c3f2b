package epg;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.LocalDate;

import app.href.AppUtils;

import state.FormSubscriber;

import java.util.List;

import nl.beltevia.news.models.EpgChannel;
import nl.beltevia.news.tv_radio.epg.EpgController;
import nl.beltevia.news.tv_radio.epg.EpgFragment;

import app.analytics.Result;

import app.player.tasks.DispatchTask;

/**
 * kind 0 applies loaded data. kind 1 subscribes to a Result, passing a kind 0 instance of this
 * class plus EpgErrorCallback and EpgFragmentAction kind 0. Any other kind reacts to a newly chosen
 * date.
 */
public final class EpgCallbacks implements Function1 {

    public final int kind;
    public final EpgFragment fragment;
    public final EpgController controller;

    public EpgCallbacks(EpgFragment fragment, EpgController controller, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The content state holds the day's episode list (PageViewModel2.fetchEpgEpisodes).
                List data = (List) obj;
                n9.i_2.e(data, "data");

                // The refresh spinner stops before the controller receives the channel and
                // episodes.
                fragment.getBinding().swipeRefreshLayout.setRefreshing(false);

                EpgChannel it = (EpgChannel) fragment.getViewModel().getSelectedChannel().getValue();
                controller.setChannel(it);

                List episodes = data;
                controller.setEpisodes(episodes);

                // Shows child 1 once data has arrived. EpgFragmentAction kind 0 switches back to
                // child 0.
                fragment.getBinding().stateAnimator.setDisplayedChild(1);

                LocalDate date = (LocalDate) fragment.getViewModel().getSelectedDate().getValue();

                if (date != null && AppUtils.INSTANCE.isCurrentDateTime(date)) {
                    // This is posted rather than run inline, so it runs on a later UI-thread pass
                    // after setEpisodes returns. It runs only for a non-null date that passes
                    // AppUtils.isCurrentDateTime.
                    fragment.getBinding().programsList.post(new DispatchTask(27, fragment, controller));
                }

                return Unit.INSTANCE;

            case 1:
                Result date1 = (Result) obj;
                n9.i_2.b(date1);
                FormSubscriber.subscribe(date1, new EpgCallbacks(fragment, controller, 0), new EpgErrorCallback(fragment), new EpgFragmentAction(fragment, 0));
                return Unit.INSTANCE;

            default:
                LocalDate newDate = (LocalDate) obj;
                n9.i_2.b(newDate);

                // isDifferentDay is always set together with the indicator, so the two stay in
                // step for the last date handled.
                if (!AppUtils.INSTANCE.isCurrentDateTime(newDate)) {
                    fragment.updateLiveIndicator(LiveIndicatorState.Now, controller);
                    fragment.isDifferentDay = true;
                }
                else {
                    fragment.updateLiveIndicator(LiveIndicatorState.Hidden, controller);
                    fragment.isDifferentDay = false;
                }

                return Unit.INSTANCE;
        }
    }
}

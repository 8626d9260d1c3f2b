/*
 * Keeps the fragment's live indicator in step with the live episode row's visibility. Entering
 * view hides the indicator. Leaving view picks Past or Live by comparing the live row's position
 * with the middle of the visible rows.
 */
package epg;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import nl.beltevia.news.tv_radio.epg.EpgController;
import nl.beltevia.news.tv_radio.epg.EpgFragment;
import nl.beltevia.news.views.epoxy.models.EpgEpisodeModel;

public final class LiveVisibilityListener implements EpgEpisodeModel.LiveVisibilityChangedListener {

    public final EpgFragment fragment;
    public final EpgController controller;

    public LiveVisibilityListener(EpgFragment fragment, EpgController controller) {
        this.fragment = fragment;
        this.controller = controller;
    }

    @Override
    public void liveDidEnter() {
        fragment.updateLiveIndicator(LiveIndicatorState.Hidden, controller);
    }

    @Override
    public void liveDidExit() {
        LinearLayoutManager layoutManager = null;
        RecyclerView.LayoutManager layout = fragment.getBinding().programsList.getLayoutManager();

        if (layout instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) layout;
        }

        // With no layout manager, or one that is not a LinearLayoutManager, the indicator is left
        // unchanged.
        if (layoutManager == null) {
            return;
        }

        // If the controller reports no live program position, nothing is updated.
        Integer livePosition = controller.getLiveProgramPosition();
        if (livePosition == null) {
            return;
        }

        // This is the float midpoint of the visible rows. With rows 4 to 9 visible the center is
        // 6.5, so a live row at 12 gives Past and a live row at 2 gives Live.
        float center = (layoutManager.findFirstVisibleItemPosition() + layoutManager.findLastVisibleItemPosition()) / 2F;
        if (livePosition > center) {
            fragment.updateLiveIndicator(LiveIndicatorState.Past, controller);
        }
        else {
            fragment.updateLiveIndicator(LiveIndicatorState.Live, controller);
        }
    }
}

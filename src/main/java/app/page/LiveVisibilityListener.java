/*
 * Switches the page fragment's jump-to-now indicator as the live EPG episode enters or leaves
 * view. Entering hides the indicator. Leaving compares the live item's position with the middle of
 * the visible grid range.
 */
package app.page;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import epg.LiveIndicatorState;

import nl.beltevia.news.databinding.FragmentPageBinding;
import nl.beltevia.news.page.PageFragment;
import nl.beltevia.news.views.epoxy.models.EpgEpisodeModel;

public final class LiveVisibilityListener implements EpgEpisodeModel.LiveVisibilityChangedListener {

    public final PageFragment fragment;

    public LiveVisibilityListener(PageFragment pageFragment) {
        this.fragment = pageFragment;
    }

    @Override
    public final void liveDidEnter() {
        this.fragment.showJumpToNow(LiveIndicatorState.Hidden, this.fragment.getController(), false);
    }

    @Override
    public final void liveDidExit() {
        RecyclerView.LayoutManager layoutManager = ((FragmentPageBinding) this.fragment.getBinding()).recyclerView.getLayoutManager();
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        if (gridLayoutManager == null) {
            return;
        }
        Integer liveProgramPosition = this.fragment.getController().getLiveProgramPosition();
        if (liveProgramPosition != null) {
            int livePosition = liveProgramPosition.intValue();
            if (this.fragment.hasRestoredState) {
                int firstPosition = gridLayoutManager.findFirstVisibleItemPosition();
                // middle of the visible range decides which way the indicator points
                float middle = (gridLayoutManager.findLastVisibleItemPosition() + firstPosition) / 2.0F;
                if (livePosition > middle) {
                    this.fragment.showJumpToNow(LiveIndicatorState.Past, this.fragment.getController(), false);
                } else {
                    this.fragment.showJumpToNow(LiveIndicatorState.Live, this.fragment.getController(), false);
                }
            }
        }
    }
}

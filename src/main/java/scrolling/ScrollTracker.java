/*
 * Attach this to a RecyclerView with addOnScrollListener. One tracker keeps a single high-water
 * mark, maxPercentage, which starts at 0 and is only ever raised here, so each deeper stop fires
 * one track call and shallower stops fire none.
 */
package scrolling;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.BaseTrackingViewModel;

/**
 * Scroll listener of a page list: when scrolling comes to rest it tracks how far down the list the
 * user has come, in percent, each time that depth grows.
 */
public final class ScrollTracker extends RecyclerView.OnScrollListener {
    public final BaseTrackingViewModel viewModel;
    public float maxPercentage;
    /** The page shown in the list; PageStateObserver sets it each time a page arrives. */
    public nl.beltevia.news.models.Page page;

    public ScrollTracker(BaseTrackingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        int range = recyclerView.computeVerticalScrollRange();
        // An empty or unmeasured list has range 0; skipping it avoids dividing by zero.
        if (range <= 0) {
            return;
        }
        // Offset plus extent is the bottom edge of what is visible: offset 600, extent 400 and
        // range 2000 give 50.
        float percentage = 100f * (recyclerView.computeVerticalScrollOffset() + recyclerView.computeVerticalScrollExtent()) / range;
        if (percentage > this.maxPercentage) {
            this.maxPercentage = percentage;
            // The stored maximum may exceed 100, but the tracked value is capped there.
            this.viewModel.tracking.trackScroll(Math.min(percentage, 100f));
        }
    }
}

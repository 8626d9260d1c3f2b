/*
 * Scroll listener for a VisualCueTabLayout. On each scroll change it refreshes the layout's scroll
 * state first and its visual cues second, ignoring the scroll positions passed in.
 */
package app.widget;

import android.view.View;
import nl.beltevia.news.widget.VisualCueTabLayout;

public final class VisualCueTabScrollListener implements View.OnScrollChangeListener {
    public final VisualCueTabLayout tabLayout;

    public VisualCueTabScrollListener(VisualCueTabLayout visualCueTabLayout) {
        this.tabLayout = visualCueTabLayout;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int tabValue = VisualCueTabLayout.DEFAULT_VALUE;
        VisualCueTabLayout visualCueTabLayout = this.tabLayout;
        visualCueTabLayout.refreshScrollState();
        visualCueTabLayout.refreshVisualCues();
    }
}

/*
 * Restores a pending scroll position on a sticky-header grid layout manager once, after the view's
 * next global layout pass. The listener unregisters itself first, so later layouts never repeat
 * the scroll.
 */
package app.recyclerview;

import android.view.View;
import android.view.ViewTreeObserver;

import nl.beltevia.news.views.layout.stickyheader.StickyHeaderGridLayoutManager;

public final class ScrollRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final StickyHeaderGridLayoutManager layoutManager;

    public ScrollRestoreListener(View view, StickyHeaderGridLayoutManager layoutManager) {
        this.view = view;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // -1 means nothing is pending; once it is applied, both fields return to their -1 and
        // Integer.MIN_VALUE sentinels.
        if (layoutManager.pendingScrollPosition != -1) {
            layoutManager.scrollToPositionWithOffset(layoutManager.pendingScrollPosition, layoutManager.pendingScrollOffset);
            layoutManager.pendingScrollPosition = -1;
            layoutManager.pendingScrollOffset = Integer.MIN_VALUE;
        }
    }
}

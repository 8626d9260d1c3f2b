/*
 * Keeps a fragment's sticky view in step with its list. Each time a child view leaves the window,
 * the sticky view is animated to minus the list's vertical scroll offset, capped at the fragment's
 * maximum offset.
 */
package app.renlevik;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import nl.beltevia.news.base.sticky_video.BaseRenleVikFragment;

public final class RenleVikScrollListener implements RecyclerView.OnChildAttachStateChangeListener {

    public final BaseRenleVikFragment fragment;

    public RenleVikScrollListener(BaseRenleVikFragment baseRenleVikFragment) {
        this.fragment = baseRenleVikFragment;
    }

    /**
     * Attach events need no handling; only detach moves the sticky view.
     */
    @Override
    public final void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        BaseRenleVikFragment baseRenleVikFragment = this.fragment;
        // The sticky view stays where it is while the fragment is closing or the view is expanded.
        if (baseRenleVikFragment.isClosing() || baseRenleVikFragment.getStickyView().getExpanded()) {
            return;
        }
        // Move the sticky view up with the list, but no further than the maximum offset
        float min = -(float) Math.min(baseRenleVikFragment.getRecyclerView().computeVerticalScrollOffset(), baseRenleVikFragment.maxScrollOffset);
        // For example, an offset of 500 with a maximum of 200 gives -200. The animation starts
        // only when the target differs from the current position, and any running animation is
        // cancelled first so two animations do not compete.
        if (baseRenleVikFragment.getStickyView().getTranslationY() != min) {
            baseRenleVikFragment.getStickyView().animate().cancel();
            baseRenleVikFragment.getStickyView().animate().translationY(min).setDuration(300L).start();
        }
    }
}

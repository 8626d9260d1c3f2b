/*
 * On every layout pass of the view it is attached to, compares two containers of the home toolbar
 * and hides the tip text once they meet. Only kind 3 does anything, and it reads target as that
 * toolbar's binding.
 */
package dispatch;

import android.view.View;

import nl.beltevia.news.databinding.UiItemHomeToolbarBinding;

/**
 * Layout listener of the home toolbar while its radio player shows (kind 3, target the
 * UiItemHomeToolbarBinding): when the tip link would overlap the radio player, its text is hidden
 * so only the icon is left.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public LayoutChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Kind 1 (an article's list, CallbackDispatcher 3): its body is in no file of the tree.
        if (this.kind != 3) {
            return;
        }
        UiItemHomeToolbarBinding toolbar = (UiItemHomeToolbarBinding) this.target;
        // Example: a player right edge of 420 and a tip left edge of 400 give true. Equal edges,
        // 400 and 400, do not count as an overlap.
        boolean overlaps = toolbar.radioPlayerContainer.getRight() > toolbar.tipContainer.getLeft();
        // The text is only ever hidden here, never shown again. The visibility check stops
        // repeated layouts from setting GONE again.
        if (overlaps && toolbar.titleTipText.getVisibility() == View.VISIBLE) {
            toolbar.titleTipText.setVisibility(View.GONE);
        }
    }
}

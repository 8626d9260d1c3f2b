/*
 * A FrameLayout that implements Checkable by holding a checked flag and adding the platform
 * checked state to its drawable state while set, so state-list drawables on it can react.
 */
package nl.beltevia.news.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public final class CheckableFrameLayout extends FrameLayout implements Checkable {
    public static final int[] CHECKED_STATE_SET;
    public boolean checked;

    public CheckableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Rebuilds the drawable state, which calls onCreateDrawableState and picks up the new
        // flag.
        this.refreshDrawableState();
    }

    @Override
    public final void toggle() {
        this.setChecked(!this.checked);
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room for the checked state.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.checked) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }

        return drawableState;
    }

    static {
        CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
    }
}

/*
 * Runs as a Runnable: run casts target to View and sets it GONE, so a target that is not a View
 * throws ClassCastException.
 */
package actions;

import android.view.View;

/**
 * End action of a hide animation: the animated view (target) is taken out of the layout (GONE).
 */
public final class HideAnimationAction implements Runnable {
    public final Object target;
    public final int kind;

    public HideAnimationAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((View) this.target).setVisibility(View.GONE);
    }
}

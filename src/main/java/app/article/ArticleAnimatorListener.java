/*
 * Keeps animation callbacks in step with a target. For a ZoomPanController target, start sets its
 * isTouching flag and cancel or end clears it. End also has the controller settle its bounds. For
 * a Function0 target, the deferred action runs once the animation finishes. Repeats change no
 * state in either role.
 */
package app.article;

import android.animation.Animator;

import app.zoom.ZoomPanController;

/**
 * One listener serves two targets picked by mode. Mode 0 casts the target to a Function0, and
 * only on end. Every other mode casts it to ZoomPanController on start, cancel and end, so a
 * mismatched target throws ClassCastException there.
 */
public final class ArticleAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final Object target;

    public ArticleAnimatorListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void clearAnimating(Animator animator) {
    }

    private final void notifyAnimationEnded(Animator animator) {
    }

    private final void setAnimating(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // Cancel only clears the flag. Android's animators call onAnimationEnd after
                // onAnimationCancel, so the bounds are still settled then.
                lang2.Intrinsics.checkNotNullParameter(animator, "p0");
                ((ZoomPanController) this.target).isTouching = false;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return;
            default:
                lang2.Intrinsics.checkNotNullParameter(animator, "p0");
                ZoomPanController zoomPanController = (ZoomPanController) this.target;
                // The flag is cleared first, so isTouching already reads false when
                // settleBounds(false) runs.
                zoomPanController.isTouching = false;
                zoomPanController.settleBounds(false);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // Only the null check on the animator applies here.
                lang2.Intrinsics.checkNotNullParameter(animator, "p0");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            default:
                lang2.Intrinsics.checkNotNullParameter(animator, "p0");
                ((ZoomPanController) this.target).isTouching = true;
                return;
        }
    }
}

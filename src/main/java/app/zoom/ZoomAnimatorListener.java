/*
 * Lifecycle listener for the double-tap zoom animation, holding its target scale and focus point.
 * isFlinging is set on start and cleared on end or cancel, so PhotoGestureListener ignores further
 * double taps and PhotoScaleListener ignores pinches while it runs.
 */
package app.zoom;

import android.animation.Animator;
import android.widget.ImageView;

import lang2.Intrinsics;

public final class ZoomAnimatorListener implements Animator.AnimatorListener {
    public final float focusX;
    public final float focusY;
    public final float targetScale;
    public final ZoomPanController viewer;
    public final ImageView view;

    public ZoomAnimatorListener(ZoomPanController zoomPanController, float targetScale, float focusX, float focusY, ImageView imageView) {
        this.viewer = zoomPanController;
        this.targetScale = targetScale;
        this.focusX = focusX;
        this.focusY = focusY;
        this.view = imageView;
    }

    public final void onAnimationCancel(Animator animator) {
        Intrinsics.e(animator, "p0");
        this.viewer.isFlinging = false;
    }

    public final void onAnimationEnd(Animator animator) {
        Intrinsics.e(animator, "p0");
        ZoomPanController zoomPanController = this.viewer;
        zoomPanController.isFlinging = false;
        // Only a zoom whose target is exactly fitScale finishes with one more zoomTo about the
        // stored focus point, snapping the final state; targets above fit keep the state left by
        // the update listener.
        if (this.targetScale == zoomPanController.fitScale) {
            zoomPanController.zoomTo(zoomPanController.fitScale, this.focusX, this.focusY);
            this.view.postInvalidate();
        }
    }

    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.e(animator, "p0");
    }

    public final void onAnimationStart(Animator animator) {
        Intrinsics.e(animator, "p0");
        this.viewer.isFlinging = true;
    }
}

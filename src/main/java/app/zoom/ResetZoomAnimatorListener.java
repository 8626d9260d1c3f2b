/*
 * Tracks a reset-zoom animation on the controller: isFlinging is true from start until the
 * animation ends or is cancelled, which blocks double-tap and pinch handling meanwhile.
 */
package app.zoom;

import android.animation.Animator;
import android.widget.ImageView;

import lang2.Intrinsics;

public final class ResetZoomAnimatorListener implements Animator.AnimatorListener {
    public final float targetScale;
    public final ZoomPanController viewer;
    public final ImageView view;

    public ResetZoomAnimatorListener(ZoomPanController zoomPanController, float targetScale, ImageView imageView) {
        this.viewer = zoomPanController;
        this.targetScale = targetScale;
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
        // Only a reset to fit scale snaps state: scale is set exactly to fitScale, bounds are
        // recomputed and settled, and the view redraws, so the exact equality check for
        // drag-to-dismiss can match.
        if (this.targetScale == zoomPanController.fitScale) {
            zoomPanController.scale = zoomPanController.fitScale;
            zoomPanController.updateBounds();
            zoomPanController.settleBounds(false);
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

/*
 * Per-frame callback for view animations on the photo: every frame it asks the zoom controller for
 * the current dismiss fraction and passes it with the image view to the dismiss listener, which
 * adjusts the description overlay's alpha. Every kind, including any unlisted value, runs the same
 * steps, and nothing happens when no dismiss listener is set.
 */
package app.zoom;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import app.sharecontent.ObjectHolder;

import lang2.Intrinsics;

public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ZoomPanController viewer;
    public final ImageView view;

    public ViewAnimatorUpdateListener(ZoomPanController zoomPanController, ImageView imageView, int kind) {
        this.kind = kind;
        this.viewer = zoomPanController;
        this.view = imageView;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                Intrinsics.e(valueAnimator, "it");
                ZoomPanController zoomPanController = this.viewer;
                // The animator's own value is not read; the fraction comes from the controller, so
                // the overlay tracks whatever the animation moves, such as the translationY return
                // started by a dismiss fling with kind 1.
                float dismissFraction = zoomPanController.getDismissFraction();
                ObjectHolder objectHolder = zoomPanController.dismissListener;
                if (objectHolder != null) {
                    objectHolder.updateDescriptionAlpha(this.view, dismissFraction);
                    return;
                }
                return;
            case 1:
                Intrinsics.e(valueAnimator, "it");
                ZoomPanController zoomPanController2 = this.viewer;
                float dismissFraction2 = zoomPanController2.getDismissFraction();
                ObjectHolder objectHolder2 = zoomPanController2.dismissListener;
                if (objectHolder2 != null) {
                    objectHolder2.updateDescriptionAlpha(this.view, dismissFraction2);
                    return;
                }
                return;
            default:
                Intrinsics.e(valueAnimator, "it");
                ZoomPanController zoomPanController3 = this.viewer;
                float dismissFraction3 = zoomPanController3.getDismissFraction();
                ObjectHolder objectHolder3 = zoomPanController3.dismissListener;
                if (objectHolder3 != null) {
                    objectHolder3.updateDescriptionAlpha(this.view, dismissFraction3);
                    return;
                }
                return;
        }
    }
}

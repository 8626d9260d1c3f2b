/*
 * Animator listener whose behaviour is picked by a kind number, used for the zoom controller's
 * dismiss animations. Kinds 1 and 2 keep the controller's dismissAnimating flag in step with the
 * animation: it is cleared on cancel and end, and set on start for kind 1 only. Kind 2's flag is
 * set by its caller before the animation begins. On end, both kinds hand the image view to the
 * dismiss listener for the return transition and then release the controller, while kind 0 does
 * nothing visible and any other kind ignores every event.
 */
package app.zoom;

import android.animation.Animator;
import android.widget.ImageView;

import app.sharecontent.ObjectHolder;

import lang2.Intrinsics;

/**
 * Shared animator listener. Kinds 0 to 2 hold a zoom controller and an image view (kind 3, merged in
 * from a library, stands in MultiAnimatorListenerLibraryKinds).
 */
public final class MultiAnimatorListener implements Animator.AnimatorListener {
    // Selects the behaviour: 0-2 for zoom/dismiss animations.
    public final int kind;
    /**
     * Held as Object; kinds 0 to 2 cast target to ZoomPanController and view to ImageView.
     */
    public final Object target;
    public final Object view;

    public MultiAnimatorListener(ZoomPanController zoomPanController, ImageView imageView, int kind) {
        this.kind = kind;
        this.target = zoomPanController;
        this.view = imageView;
    }

    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.e(animator, "p0");
                return;
            case 1:
                // Cancel counts as finished, so a cancelled dismiss does not leave the flag set
                // and block the next fling-to-dismiss, which PhotoGestureListener only starts
                // while the flag is false.
                Intrinsics.e(animator, "p0");
                ((ZoomPanController) this.target).dismissAnimating = false;
                return;
            case 2:
                Intrinsics.e(animator, "p0");
                ((ZoomPanController) this.target).dismissAnimating = false;
                return;
            default:
                return;
        }
    }

    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.e(animator, "p0");
                if (((ZoomPanController) this.target).dismissListener != null) {
                    Intrinsics.e((ImageView) this.view, "view");
                    return;
                }
                return;
            case 1:
                Intrinsics.e(animator, "p0");
                ZoomPanController zoomPanController = (ZoomPanController) this.target;
                // The flag is cleared first and release() runs last, after the dismiss listener
                // has been given the view for its transition.
                zoomPanController.dismissAnimating = false;
                ObjectHolder objectHolder = zoomPanController.dismissListener;
                if (objectHolder != null) {
                    objectHolder.transitionBackWithImage((ImageView) this.view);
                }
                zoomPanController.release();
                return;
            case 2:
                Intrinsics.e(animator, "p0");
                ZoomPanController zoomPanController2 = (ZoomPanController) this.target;
                zoomPanController2.dismissAnimating = false;
                ObjectHolder objectHolder2 = zoomPanController2.dismissListener;
                if (objectHolder2 != null) {
                    objectHolder2.transitionBackWithImage((ImageView) this.view);
                }
                zoomPanController2.release();
                return;
            default:
                return;
        }
    }

    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.e(animator, "p0");
                return;
            case 1:
                Intrinsics.e(animator, "p0");
                return;
            case 2:
                Intrinsics.e(animator, "p0");
                return;
            default:
                return;
        }
    }

    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.e(animator, "p0");
                return;
            case 1:
                // Only kind 1 raises the flag here; kind 2 relies on onFling having set it when
                // the swipe was recognised.
                Intrinsics.e(animator, "p0");
                ((ZoomPanController) this.target).dismissAnimating = true;
                return;
            case 2:
                Intrinsics.e(animator, "p0");
                return;
            default:
                return;
        }
    }

    private final void skipAnimationStep(Animator animator) {
    }

    private final void skipAnimation(Animator animator) {
    }
}

/*
 * Each frame of a double-tap zoom reads the animator's current value as the new scale, zooms about
 * the fixed tap point, pushes the result into the image matrix and redraws the view.
 */
package app.zoom;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Zooms to the animated scale around the tapped point, one frame at a time.
 */
public final class DoubleTapZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomPanController viewer;
    public final float focusX;
    public final float focusY;
    public final ImageView view;

    public DoubleTapZoomUpdateListener(ZoomPanController zoomPanController, float focusX, float focusY, ImageView imageView) {
        this.viewer = zoomPanController;
        this.focusX = focusX;
        this.focusY = focusY;
        this.view = imageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an animator built with float values; the same focus point is passed on
        // every frame, so only the scale changes between calls.
        this.viewer.zoomTo((Float) valueAnimator.getAnimatedValue(), this.focusX, this.focusY);
        this.viewer.applyMatrix();
        this.view.invalidate();
    }
}

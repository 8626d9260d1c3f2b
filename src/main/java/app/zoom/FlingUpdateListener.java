/*
 * Each frame of a fling reads the animator's value as a fraction, places the controller's image
 * rect that far between the start and end positions, then applies the matrix and redraws. All four
 * coordinates are fixed at construction, so the whole path is known before the animation runs.
 */
package app.zoom;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Moves the image rect from where the fling started to the scroller's end point, one frame at a
 * time.
 */
public final class FlingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomPanController viewer;
    public final float startLeft;
    public final float endLeft;
    public final float startTop;
    public final float endTop;
    public final ImageView view;

    public FlingUpdateListener(ZoomPanController zoomPanController, float startLeft, float endLeft, float startTop, float endTop, ImageView imageView) {
        this.viewer = zoomPanController;
        this.startLeft = startLeft;
        this.endLeft = endLeft;
        this.startTop = startTop;
        this.endTop = endTop;
        this.view = imageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = (Float) valueAnimator.getAnimatedValue();
        // offsetTo moves the rect's top-left corner and keeps its width and height, so a fling
        // only translates the image; x and y share one fraction and arrive together.
        this.viewer.imageRect.offsetTo(ZoomPanController.interpolate(fraction, this.startLeft, this.endLeft), ZoomPanController.interpolate(fraction, this.startTop, this.endTop));
        this.viewer.applyMatrix();
        this.view.invalidate();
    }
}

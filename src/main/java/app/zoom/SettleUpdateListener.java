/*
 * Runs one frame of the settle after a pan, driven by a ValueAnimator. Each frame moves the
 * controller's imageRect from startRect toward endRect, reapplies the matrix and redraws the view.
 */
package app.zoom;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * Moves the image rect from where a pan left it back inside the bounds, one frame at a time.
 */
public final class SettleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomPanController viewer;
    public final RectF startRect;
    public final RectF endRect;
    public final ImageView view;

    public SettleUpdateListener(ZoomPanController zoomPanController, RectF startRect, RectF endRect, ImageView imageView) {
        this.viewer = zoomPanController;
        this.startRect = startRect;
        this.endRect = endRect;
        this.view = imageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = valueAnimator.getAnimatedFraction();
        // offsetTo moves only the origin, so the rect keeps its current width and height. Only the
        // left and top of startRect and endRect are read.
        this.viewer.imageRect.offsetTo(ZoomPanController.interpolate(fraction, this.startRect.left, this.endRect.left), ZoomPanController.interpolate(fraction, this.startRect.top, this.endRect.top));
        this.viewer.applyMatrix();
        this.view.invalidate();
    }
}

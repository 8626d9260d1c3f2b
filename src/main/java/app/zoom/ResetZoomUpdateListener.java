/*
 * Runs one frame of a zoom reset each time the ValueAnimator calls onAnimationUpdate. It writes
 * the interpolated scale into the shared ZoomPanController and rebuilds the controller's imageRect
 * from the interpolated left and top. It then has the controller apply its matrix and redraws the
 * view. All start and target values are fixed at construction, so each frame depends only on the
 * animated fraction.
 */
package app.zoom;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Scales the image back to fit scale and moves it to the centre, one frame at a time.
 */
public final class ResetZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomPanController viewer;
    public final float startScale;
    public final float targetScale;
    public final float startLeft;
    public final float targetLeft;
    public final float startTop;
    public final float targetTop;
    public final ImageView view;

    public ResetZoomUpdateListener(ZoomPanController zoomPanController, float startScale, float targetScale, float startLeft, float targetLeft, float startTop, float targetTop, ImageView imageView) {
        this.viewer = zoomPanController;
        this.startScale = startScale;
        this.targetScale = targetScale;
        this.startLeft = startLeft;
        this.targetLeft = targetLeft;
        this.startTop = startTop;
        this.targetTop = targetTop;
        this.view = imageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = valueAnimator.getAnimatedFraction();
        ZoomPanController zoomPanController = this.viewer;
        // The scale is stored first because the rect below takes its size from
        // zoomPanController.scale.
        zoomPanController.scale = ZoomPanController.interpolate(fraction, this.startScale, this.targetScale);
        float left = ZoomPanController.interpolate(fraction, this.startLeft, this.targetLeft);
        float top = ZoomPanController.interpolate(fraction, this.startTop, this.targetTop);
        // The size follows the scale. For example, imageWidth 400 and imageHeight 300 at scale
        // 1.5, with left 10 and top 20, give the rect 10, 20, 610, 470.
        zoomPanController.imageRect.set(left, top, left + zoomPanController.imageWidth * zoomPanController.scale, top + zoomPanController.imageHeight * zoomPanController.scale);
        zoomPanController.applyMatrix();
        this.view.invalidate();
    }
}

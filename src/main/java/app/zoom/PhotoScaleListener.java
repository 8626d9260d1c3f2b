/*
 * Feeds pinch gestures into the zoom controller, multiplying its current scale by each event's
 * scale factor and zooming around the pinch focus point.
 */
package app.zoom;

import android.view.ScaleGestureDetector;

import lang2.Intrinsics;

public final class PhotoScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final ZoomPanController viewer;

    public PhotoScaleListener(ZoomPanController zoomPanController) {
        this.viewer = zoomPanController;
    }

    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.e(scaleGestureDetector, "p0");
        return true;
    }

    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.e(scaleGestureDetector, "p0");
    }

    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.e(scaleGestureDetector, "detector");
        ZoomPanController zoomPanController = this.viewer;
        // Returning false while the view is dragged down, touched or animating makes the detector
        // keep accumulating the factor instead of starting again from the next event.
        if (zoomPanController.getVerticalOffset() > 0.0f || zoomPanController.isTouching || zoomPanController.isFlinging) {
            return false;
        }
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        float focusX = scaleGestureDetector.getFocusX();
        float focusY = scaleGestureDetector.getFocusY();
        if (scaleGestureDetector.getScaleFactor() == 1.0f) {
            return true;
        }
        // Capped at maxScale only; for example scale 2, factor 1.25 and maxScale 4 zoom to 2.5,
        // while factor 3 would stop at 4.
        zoomPanController.zoomTo(Math.min(zoomPanController.maxScale, scaleFactor * zoomPanController.scale), focusX, focusY);
        return true;
    }
}

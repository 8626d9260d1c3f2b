/*
 * Turns touch gestures on the photo into zoom, pan, fling and dismiss actions on a shared
 * ZoomPanController, reading and writing its scale, imageRect and flags directly. The controller's
 * scale compared with fitScale picks the mode: above fit, scrolls and flings pan the zoomed image;
 * at exactly fit, vertical drags move the view itself, and a fast vertical fling runs the dismiss
 * animation. Double-tap zoom attaches a listener that sets isFlinging while it runs, and both
 * double-tap and pinch handling return early while it is set. A confirmed single tap toggles the
 * photo viewer's overlay controls.
 */
package app.zoom;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.OverScroller;

import app.article.ArticleAnimatorListener;
import app.sharecontent.ObjectHolder;
import app.util2.AppUtils;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

import lang2.Intrinsics;

import nl.beltevia.news.databinding.ActivityPhotoViewerBinding;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

public final class PhotoGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ZoomPanController viewer;
    public final ImageView view;

    public PhotoGestureListener(ZoomPanController zoomPanController, ImageView imageView) {
        this.viewer = zoomPanController;
        this.view = imageView;
    }

    /**
     * Returning true from onDown is needed for GestureDetector to deliver the later scroll, fling
     * and tap callbacks of the same gesture.
     */
    public final boolean onDown(MotionEvent motionEvent) {
        Intrinsics.e(motionEvent, "e");
        return true;
    }

    public final boolean onDoubleTap(MotionEvent motionEvent) {
        Intrinsics.e(motionEvent, "e");
        ZoomPanController zoomPanController = this.viewer;
        // Ignored while a zoom animation is running, so a second double tap cannot start a
        // competing animator.
        if (zoomPanController.isFlinging) {
            return true;
        }
        // Toggle: a zoomed image resets to fit; otherwise it zooms in around the tap point.
        if (zoomPanController.scale > zoomPanController.fitScale) {
            zoomPanController.resetZoom(false);
        } else {
            ImageView imageView = (ImageView) zoomPanController.imageViewRef.get();
            if (imageView != null) {
                float startScale = zoomPanController.scale;
                // Target is resistance times five fit scales; for example fitScale 0.5 with
                // resistance 1 gives a target of 2.5, animated from the current scale over 375 ms.
                float maxZoom = zoomPanController.fitScale * 5.0f;
                float targetScale = zoomPanController.resistance * maxZoom;
                float focusX = motionEvent.getX();
                float focusY = motionEvent.getY();
                ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{startScale, targetScale});
                ofFloat.setDuration(375);
                ofFloat.setInterpolator(zoomPanController.accelerateInterpolator);
                ofFloat.addUpdateListener(new DoubleTapZoomUpdateListener(zoomPanController, focusX, focusY, imageView));
                // The update listener applies intermediate scales about the tap point; the end
                // listener clears isFlinging and snaps to fit only when the target equals
                // fitScale.
                ofFloat.addListener(new ZoomAnimatorListener(zoomPanController, targetScale, focusX, focusY, imageView));
                ofFloat.start();
            }
        }
        return true;
    }

    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.e(e2, "e2");
        // Multi-finger moves belong to the scale detector, so only single-pointer drags pan or
        // drag toward dismiss.
        if (e2.getPointerCount() != 1) {
            return true;
        }
        ZoomPanController zoomPanController = this.viewer;
        float scale = zoomPanController.scale;
        float fitScale = zoomPanController.fitScale;
        if (scale > fitScale) {
            float dy = 0.0f;
            // GestureDetector reports distance as previous minus current position, so it is
            // negated to move the image with the finger; a disabled axis gets zero.
            float dx = zoomPanController.horizontalPanEnabled ? -distanceX : 0.0f;
            if (zoomPanController.verticalPanEnabled) {
                dy = -distanceY;
            }
            zoomPanController.imageRect.offset(dx, dy);
            zoomPanController.applyMatrix();
        } else if (scale == fitScale) {
            ImageView imageView = (ImageView) zoomPanController.imageViewRef.get();
            if (imageView != null) {
                // The first drag event at fit scale only stores its distanceY in startY, with NaN
                // marking it unset, and does not move the view; later events shift the view by
                // distanceY.
                if (Float.isNaN(zoomPanController.startY)) {
                    zoomPanController.startY = distanceY;
                } else {
                    imageView.getY();
                    imageView.setY(imageView.getY() - (distanceY * 1.0f));
                    // The fraction computed after the move drives the description overlay's alpha
                    // through the dismiss listener.
                    float dismissFraction = zoomPanController.getDismissFraction();
                    ObjectHolder objectHolder = zoomPanController.dismissListener;
                    if (objectHolder != null) {
                        objectHolder.updateDescriptionAlpha(imageView, dismissFraction);
                    }
                }
            }
        }
        return true;
    }

    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.e(e2, "e2");
        ZoomPanController zoomPanController = this.viewer;
        if (zoomPanController.scale > zoomPanController.fitScale) {
            ImageView imageView = (ImageView) zoomPanController.imageViewRef.get();
            if (imageView != null) {
                float currentScale = zoomPanController.scale;
                // Velocity is divided by the scale, so at scale 2 a 6000 px/s fling becomes 3000;
                // values above 8000 are then capped at 8000.
                float scaledVelocityX = velocityX / currentScale;
                float scaledVelocityY = velocityY / currentScale;
                // A fling with zero velocity on both axes starts nothing.
                if (!(scaledVelocityX == 0.0f) || !(scaledVelocityY == 0.0f)) {
                    if (scaledVelocityX > 8000.0f) {
                        scaledVelocityX = 8000.0f;
                    }
                    if (scaledVelocityY > 8000.0f) {
                        scaledVelocityY = 8000.0f;
                    }
                    RectF rectF = zoomPanController.imageRect;
                    float left = rectF.left;
                    float top = rectF.top;
                    OverScroller overScroller = zoomPanController.scroller;
                    overScroller.forceFinished(true);
                    // The scroller supplies the landing point for the rect's top-left: the minimum
                    // puts the image's right or bottom edge on the visible rect's right or bottom,
                    // the maximum its left or top on the visible left or top, keeping the edges
                    // outside the view when the image is larger.
                    overScroller.fling(AppUtils.roundFloatToInt(left), AppUtils.roundFloatToInt(top), AppUtils.roundFloatToInt(scaledVelocityX), AppUtils.roundFloatToInt(scaledVelocityY), AppUtils.roundFloatToInt(zoomPanController.visibleRect.right - zoomPanController.imageRect.width()), AppUtils.roundFloatToInt(zoomPanController.visibleRect.left), AppUtils.roundFloatToInt(zoomPanController.visibleRect.bottom - zoomPanController.imageRect.height()), AppUtils.roundFloatToInt(zoomPanController.visibleRect.top));
                    ViewCompat.postInvalidateOnAnimation(imageView);
                    float finalX = (float) overScroller.getFinalX();
                    float finalY = (float) overScroller.getFinalY();
                    // A 0-to-1 animator over 250 ms then moves imageRect from the start position
                    // to the scroller's final position, and is kept in the controller's animator
                    // field.
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                    ofFloat.setDuration(250);
                    ofFloat.setInterpolator(zoomPanController.resetInterpolator);
                    ofFloat.addUpdateListener(new FlingUpdateListener(zoomPanController, left, finalX, top, finalY, imageView));
                    ofFloat.addListener(new ArticleAnimatorListener(zoomPanController, 1));
                    zoomPanController.animator = ofFloat;
                    ofFloat.start();
                }
            }
        } else if (zoomPanController.swipeDismissEnabled && !zoomPanController.dismissAnimating) {
            // At or below fit scale, a vertical fling at least flingVelocity fast in either
            // direction, with no dismiss already running, starts the dismiss animation.
            if (!(Math.abs(velocityY) < zoomPanController.flingVelocity)) {
                ImageView imageView2 = (ImageView) zoomPanController.imageViewRef.get();
                if (imageView2 != null) {
                    // Set before animating so a repeated fling cannot start a second dismiss; the
                    // kind-2 listener clears it and releases the controller at the end.
                    zoomPanController.dismissAnimating = true;
                    imageView2.animate().setDuration(250).setInterpolator(zoomPanController.zoomInInterpolator).translationY(0.0f).setUpdateListener(new ViewAnimatorUpdateListener(zoomPanController, imageView2, 1)).setListener(new MultiAnimatorListener(zoomPanController, imageView2, 2));
                }
            }
        }
        return true;
    }

    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        Intrinsics.e(motionEvent, "e");
        ObjectHolder objectHolder = this.viewer.dismissListener;
        if (objectHolder != null) {
            ImageView imageView = this.view;
            Intrinsics.e(imageView, "view");
            // target is cast straight to the activity, so this path expects the dismiss listener
            // to wrap a PhotoViewerActivity.
            PhotoViewerActivity photoViewerActivity = (PhotoViewerActivity) objectHolder.target;
            boolean started = photoViewerActivity.transitionStarted;
            // transitionStarted flips on each tap: from false, the description, close and share
            // fade to 0 over 150 ms and close stops taking clicks; the next tap fades them back in
            // and makes close clickable again.
            photoViewerActivity.transitionStarted = !started;
            ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).descriptionContainer.animate().alpha(!started ? 0.0f : 1.0f).setInterpolator(new LinearInterpolator()).setDuration(150L).setStartDelay(0).start();
            ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).close.animate().alpha(!started ? 0.0f : 1.0f).setInterpolator(new LinearInterpolator()).setDuration(150L).setStartDelay(0).start();
            ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).share.animate().alpha(!started ? 0.0f : 1.0f).setInterpolator(new LinearInterpolator()).setDuration(150L).setStartDelay(0).start();
            ((ActivityPhotoViewerBinding) photoViewerActivity.getBinding()).close.setClickable(started);
        }
        return true;
    }
}

/*
 * Drives pinch-zoom, panning and drag-to-dismiss for an ImageView inside a FrameLayout, drawing
 * the image through a Matrix built from a scale and an on-screen rectangle. The controller
 * registers itself as the container's touch and layout listener. Each layout refits the image and
 * records its rest position. Each touch goes to the scale and gesture detectors, and on release
 * the code settles, resets or dismisses the image. Methods change the shared imageRect and scale,
 * then applyMatrix turns them into the view's matrix. Views are held weakly, and release()
 * unregisters both listeners and clears the references.
 */
package app.zoom;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.OverScroller;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import app.sharecontent.ObjectHolder;

public final class ZoomPanController implements View.OnTouchListener, View.OnLayoutChangeListener {

    /**
     * The constructor assigns this one instance to five interpolator fields, so only
     * accelerateInterpolator is a separate curve.
     */
    public static final DecelerateInterpolator DECELERATE = new DecelerateInterpolator();
    public final AccelerateDecelerateInterpolator accelerateInterpolator;
    public ValueAnimator animator;
    public final DecelerateInterpolator bounceInterpolator;
    /**
     * Bounds of the container from its last layout pass; the dismiss fraction and the slide-out
     * distance are measured against it.
     */
    public final Rect containerBounds;
    /**
     * Weak references let the views be collected independently of this controller; every method
     * re-reads them and stops when they are gone.
     */
    public final WeakReference containerRef;
    public float dismissDistance;
    /**
     * May be null; when a drag passes dismissDistance with swipeDismissEnabled off, it is asked to
     * transition back with the image, and release() follows either way.
     */
    public ObjectHolder dismissListener;
    public float flingVelocity;
    /**
     * Scale at which the whole image just fits the padded view; touch handling compares scale
     * against it to choose between dismissing, settling and resetting.
     */
    public float fitScale;
    public final GestureDetector gestureDetector;
    public final Matrix imageMatrix;
    /**
     * Pixel size of the drawable, taken from its bitmap when it has one, otherwise from its
     * intrinsic size.
     */
    public float imageHeight;
    /**
     * Where the scaled image sits in view coordinates; applyMatrix uses only its centre, while its
     * size follows imageWidth and imageHeight times scale.
     */
    public RectF imageRect;
    public final WeakReference imageViewRef;
    public float imageWidth;
    /**
     * While true, onTouch returns false without feeding the detectors, so events are not consumed.
     */
    public boolean interactionLocked;
    /**
     * While isTouching or isFlinging is true, settleBounds does nothing.
     */
    public boolean isFlinging;
    // Set while a swipe-dismiss animation runs, so a second fling cannot start another.
    public boolean dismissAnimating;
    public boolean isTouching;
    public float maxScale;
    public final DecelerateInterpolator panInterpolator;
    public final DecelerateInterpolator resetInterpolator;
    public final float resistance;
    public float scale;
    public final ScaleGestureDetector scaleDetector;
    public final OverScroller scroller;
    public final DecelerateInterpolator snapInterpolator;
    public float startY;
    /**
     * On, a long drag slides the image out and the threshold is half the view height; off, the
     * listener is called and the threshold is 96 dp.
     */
    public boolean swipeDismissEnabled;
    public final DecelerateInterpolator zoomInInterpolator;
    /**
     * Padded content area of the ImageView, rebuilt by updateBounds.
     */
    public RectF viewRect = new RectF();
    /**
     * Cleared by updateBounds on any axis where the scaled image is narrower or shorter than the
     * view.
     */
    public boolean horizontalPanEnabled = true;
    public boolean verticalPanEnabled = true;
    /**
     * The view's y after the last layout; vertical drag distance is measured from it.
     */
    public float baseY = 0.0f;
    /**
     * Intersection of viewRect and imageRect as of the last updateBounds; panning moves imageRect
     * without updating it.
     */
    public RectF visibleRect = new RectF();

    public ZoomPanController(FrameLayout container, ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(container, "container");
        this.swipeDismissEnabled = true;
        DecelerateInterpolator decelerateInterpolator = DECELERATE;
        this.zoomInInterpolator = decelerateInterpolator;
        this.panInterpolator = decelerateInterpolator;
        this.resetInterpolator = decelerateInterpolator;
        this.accelerateInterpolator = new AccelerateDecelerateInterpolator();
        this.snapInterpolator = decelerateInterpolator;
        this.bounceInterpolator = decelerateInterpolator;
        this.resistance = 0.5f;
        this.flingVelocity = 1500.0f;
        this.animator = new ValueAnimator();
        this.imageMatrix = new Matrix();
        this.scale = 1.0f;
        this.imageRect = new RectF();
        this.fitScale = 1.0f;
        this.maxScale = 1.0f;
        this.containerBounds = new Rect();
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(container.getContext(), new PhotoScaleListener(this));
        GestureDetector gestureDetector = new GestureDetector(container.getContext(), new PhotoGestureListener(this, imageView));
        // From here on, the container's touches and layouts reach this instance until release()
        // removes both listeners.
        container.setOnTouchListener(this);
        container.addOnLayoutChangeListener(this);
        this.scaleDetector = scaleGestureDetector;
        this.gestureDetector = gestureDetector;
        this.scroller = new OverScroller(container.getContext());
        TypedValue.applyDimension(1, 96, container.getResources().getDisplayMetrics());
        // Clears any leftover matrix, offset and running animation. The MATRIX scale type makes
        // the view draw through setImageMatrix, which applyMatrix depends on.
        imageView.setImageMatrix(null);
        imageView.setY(0.0f);
        imageView.animate().cancel();
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        this.imageViewRef = new WeakReference(imageView);
        this.containerRef = new WeakReference(container);
        this.startY = Float.NaN;
    }

    /**
     * Linear interpolation: fraction 0 gives start, 1 gives end; for example 0.25 between 100 and
     * 200 gives 125.
     */
    public static final float interpolate(float fraction, float start, float end) {
        return (end - start) * fraction + start;
    }

    // Centres the image in the padded view at the current scale; the visible rect is their intersection.
    public final void updateBounds() {
        ImageView imageView = (ImageView) this.imageViewRef.get();
        if (imageView == null) {
            return;
        }
        // Any earlier pan offset is dropped here, because the image is always recentred. For
        // example, with a 1000x800 view, a 400x300 image and scale 2, imageRect becomes
        // (100,100,900,700).
        this.viewRect = new RectF((float) imageView.getPaddingLeft(), (float) imageView.getPaddingTop(), ((float) imageView.getWidth()) - imageView.getPaddingRight(), ((float) imageView.getHeight()) - imageView.getPaddingBottom());
        this.imageRect = new RectF(this.viewRect.centerX() - ((this.imageWidth * this.scale) * 0.5f), this.viewRect.centerY() - ((this.imageHeight * this.scale) * 0.5f), this.viewRect.centerX() + ((this.imageWidth * this.scale) * 0.5f), this.viewRect.centerY() + ((this.imageHeight * this.scale) * 0.5f));
        this.visibleRect = new RectF(Math.max(this.viewRect.left, this.imageRect.left), Math.max(this.viewRect.top, this.imageRect.top), Math.min(this.viewRect.right, this.imageRect.right), Math.min(this.viewRect.bottom, this.imageRect.bottom));
        this.horizontalPanEnabled = true;
        this.verticalPanEnabled = true;
        // An image smaller than the view on an axis cannot be panned there; settleBounds then
        // snaps that axis immediately instead of animating it.
        if (this.imageRect.width() < this.viewRect.width()) {
            this.horizontalPanEnabled = false;
        }
        if (this.imageRect.height() < this.viewRect.height()) {
            this.verticalPanEnabled = false;
        }
    }

    public final float getDismissFraction() {
        // Vertical drag distance as a share of the container height, clamped to 0..1; for example,
        // an offset of 300 in a 1200-high container gives 0.25.
        return Math.max(Math.min(getVerticalOffset() / (((float) this.containerBounds.height()) - 0.0f), 1.0f), 0.0f);
    }

    /**
     * Call when the views are done; afterwards onTouch and onLayoutChange find no ImageView and do
     * nothing.
     */
    public final void release() {
        ViewGroup viewGroup = (ViewGroup) this.containerRef.get();
        if (viewGroup != null) {
            viewGroup.setOnTouchListener(null);
        }
        if (viewGroup != null) {
            viewGroup.removeOnLayoutChangeListener(this);
        }
        this.imageViewRef.clear();
        this.containerRef.clear();
    }

    // Moves the image back so that it covers the visible area again.
    public final void settleBounds(final boolean animate) {
        ImageView imageView = (ImageView) this.imageViewRef.get();
        if (imageView == null) {
            return;
        }
        if (!this.isTouching && !this.isFlinging) {
            PointF offset = new PointF();
            // Each side where the image no longer reaches the stored visible edge adds the gap.
            // For example, visible left 0 and image left 40 give offset.x = -40, moving the image
            // back to the edge.
            if (this.visibleRect.left < this.imageRect.left) {
                offset.x += this.visibleRect.left - this.imageRect.left;
            }
            if (this.visibleRect.top < this.imageRect.top) {
                offset.y += this.visibleRect.top - this.imageRect.top;
            }
            if (this.visibleRect.right > this.imageRect.right) {
                offset.x += this.visibleRect.right - this.imageRect.right;
            }
            if (this.visibleRect.bottom > this.imageRect.bottom) {
                offset.y += this.visibleRect.bottom - this.imageRect.bottom;
            }
            // Nothing uncovered, so no animator is started.
            if (offset.equals(0.0f, 0.0f)) {
                return;
            }
            if (animate) {
                // Axes that cannot pan jump straight to their corrected position; only the
                // remaining offset is animated.
                if (!this.verticalPanEnabled) {
                    this.imageRect.offset(0.0f, offset.y);
                    offset.y = 0.0f;
                }
                if (!this.horizontalPanEnabled) {
                    this.imageRect.offset(offset.x, 0.0f);
                    offset.x = 0.0f;
                }
                RectF startRect = new RectF(this.imageRect);
                RectF endRect = new RectF(this.imageRect);
                endRect.offset(offset.x, offset.y);
                // SettleUpdateListener receives the start and end rectangles and runs over 250 ms
                // on the shared decelerate curve.
                ValueAnimator settleAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                settleAnimator.setDuration(250L);
                settleAnimator.setInterpolator(this.bounceInterpolator);
                settleAnimator.addUpdateListener(new SettleUpdateListener(this, startRect, endRect, imageView));
                settleAnimator.start();
                return;
            }
            // Only the rectangle moves here; the caller must run applyMatrix for the change to be
            // drawn.
            this.imageRect.offset(offset.x, offset.y);
        }
    }

    public final float getVerticalOffset() {
        ImageView imageView = (ImageView) this.imageViewRef.get();
        // Absolute distance from the rest position, so upward and downward drags count the same;
        // for example, baseY 100 and y 340 give 240. With the view gone, y counts as 0.
        return Math.abs((imageView != null ? imageView.getY() : 0.0f) - this.baseY);
    }

    public final void applyMatrix() {
        ImageView imageView = (ImageView) this.imageViewRef.get();
        if (imageView == null) {
            return;
        }
        // Moves the image centre to the origin, scales it, then moves it to imageRect's centre.
        // For a 400x300 image at scale 2 centred on (500,400), the image's corner (0,0) lands at
        // (100,100).
        this.imageMatrix.reset();
        this.imageMatrix.postTranslate((-this.imageWidth) / ((float) 2), (-this.imageHeight) / ((float) 2));
        this.imageMatrix.postScale(this.scale, this.scale);
        this.imageMatrix.postTranslate(this.imageRect.centerX(), this.imageRect.centerY());
        imageView.setImageMatrix(this.imageMatrix);
    }

    public final void resetZoom(boolean animate) {
        ImageView imageView = (ImageView) this.imageViewRef.get();
        if (imageView == null) {
            return;
        }
        // Captures the current scale and top-left corner as the animation's start values.
        float startScale = this.scale;
        float targetScale = this.fitScale;
        float startLeft = this.imageRect.left;
        float startTop = this.imageRect.top;
        // Despite their names, centerX and centerY hold the left and top edges that centre the
        // image at fitScale; for example, view centre x 500, width 400 and fitScale 1.5 give a
        // left edge of 200.
        float centerX = this.viewRect.centerX() - ((this.imageWidth * this.fitScale) * 0.5f);
        float centerY = this.viewRect.centerY() - ((this.imageHeight * this.fitScale) * 0.5f);
        ValueAnimator resetAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        resetAnimator.setDuration(375L);
        // The flag only chooses the curve; the 375 ms animation runs in both cases.
        resetAnimator.setInterpolator(animate ? this.snapInterpolator : this.accelerateInterpolator);
        resetAnimator.addUpdateListener(new ResetZoomUpdateListener(this, startScale, targetScale, startLeft, centerX, startTop, centerY, imageView));
        resetAnimator.addListener(new ResetZoomAnimatorListener(this, targetScale, imageView));
        resetAnimator.start();
    }

    // Rescales and shifts the image so that the focus point stays on the same spot of the image.
    public final void zoomTo(float zoom, float zoomX, float zoomY) {
        // updateBounds recentres the rectangle at the new scale. The offset below then moves it
        // back so the focus point keeps its relative place.
        this.scale = zoom;
        RectF oldRect = new RectF(this.imageRect);
        updateBounds();
        RectF newRect = this.imageRect;
        // The focus point is clamped into the freshly computed visible rect.
        float x2 = Math.max(Math.min(zoomX, this.visibleRect.right), this.visibleRect.left);
        float y2 = Math.max(Math.min(zoomY, this.visibleRect.bottom), this.visibleRect.top);
        float oldWidth = oldRect.right - oldRect.left;
        // Maps the focus point's fraction across the old rectangle onto the new one. Old (0..1000)
        // doubled to (-500..1500) with focus 250: fraction 0.25 gives 0, so the offset is +250. A
        // zero old width uses 0 and shifts by the full focus coordinate.
        float interpolatedX = oldWidth == 0.0f ? 0.0f : (newRect.right - newRect.left) * (x2 - oldRect.left) / oldWidth + newRect.left;
        float oldHeight = oldRect.bottom - oldRect.top;
        float interpolatedY = oldHeight != 0.0f ? (newRect.bottom - newRect.top) * (y2 - oldRect.top) / oldHeight + newRect.top : 0.0f;
        this.imageRect.offset(x2 - interpolatedX, y2 - interpolatedY);
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ViewGroup viewGroup;
        ImageView imageView = (ImageView) this.imageViewRef.get();
        if (imageView == null || (viewGroup = (ViewGroup) this.containerRef.get()) == null) {
            return;
        }
        ImageView laidOutView = (ImageView) this.imageViewRef.get();
        if (laidOutView != null) {
            // These are the bounds of the container, since the listener was added to it.
            this.containerBounds.set(left, top, right, bottom);
            ImageView drawableView = (ImageView) this.imageViewRef.get();
            Drawable drawable = drawableView != null ? drawableView.getDrawable() : null;
            BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
            Bitmap bitmap = bitmapDrawable != null ? bitmapDrawable.getBitmap() : null;
            // Refitting is skipped until the view has a size and a drawable; baseY and the matrix
            // are still updated below.
            if (!(laidOutView.getWidth() == 0 || laidOutView.getHeight() == 0 || drawable == null)) {
                this.imageWidth = (float) (bitmap != null ? bitmap.getWidth() : drawable.getIntrinsicWidth());
                this.imageHeight = (float) (bitmap != null ? bitmap.getHeight() : drawable.getIntrinsicHeight());
                float containerWidth = (float) (((laidOutView.getWidth() - laidOutView.getPaddingLeft()) - laidOutView.getPaddingRight()) - 0);
                float containerHeight = (float) (((laidOutView.getHeight() - laidOutView.getPaddingTop()) - laidOutView.getPaddingBottom()) - 0);
                // Refit the image to the new size while keeping the relative zoom and pan.
                float reSizeScale0 = this.scale / this.fitScale;
                // The image is fitted by the side that limits it. For a 1000x2000 container and a
                // 2000x1000 image, the ratio test 2 > 0.5 chooses width, so fitScale = 0.5.
                this.fitScale = containerHeight / containerWidth > this.imageHeight / this.imageWidth ? containerWidth / this.imageWidth : containerHeight / this.imageHeight;
                // Zoom is capped at five times the fitted scale.
                this.maxScale = this.fitScale * 5.0f;
                this.scale = this.fitScale * reSizeScale0;
                // Offset of the image centre from the view centre before the resize, used to keep
                // the pan position.
                float xFactor = this.imageRect.centerX() - this.viewRect.centerX();
                float yFactor = this.imageRect.centerY() - this.viewRect.centerY();
                // This ratio works out to about 1, since scale was just set to fitScale times the
                // old ratio, so the saved offset carries over unchanged.
                float reSizeScale1 = reSizeScale0 / (this.scale / this.fitScale);
                float reSizeOffsetX = xFactor * reSizeScale1;
                float reSizeOffsetY = reSizeScale1 * yFactor;
                updateBounds();
                settleBounds(false);
                // Rebuilds the rectangle at the new scale around the view centre plus the saved
                // offset, replacing what settleBounds produced.
                this.imageRect = new RectF(this.viewRect.centerX() + reSizeOffsetX - ((this.imageWidth * this.scale) * 0.5f), this.viewRect.centerY() + reSizeOffsetY - ((this.imageHeight * this.scale) * 0.5f), this.viewRect.centerX() + reSizeOffsetX + ((this.imageWidth * this.scale) * 0.5f), this.viewRect.centerY() + reSizeOffsetY + ((this.imageHeight * this.scale) * 0.5f));
                laidOutView.invalidate();
            }
        }
        // The laid-out position becomes the rest point for drag distance.
        this.baseY = imageView.getY();
        if (this.swipeDismissEnabled) {
            ImageView heightView = (ImageView) this.imageViewRef.get();
            if (heightView != null) {
                // For example, a view 1600 high must be dragged more than 800 to dismiss.
                this.dismissDistance = 0.5f * ((float) heightView.getHeight());
            }
        } else {
            ImageView contextView = (ImageView) this.imageViewRef.get();
            if (contextView != null) {
                // Unit 1 is density-independent pixels, so the threshold is 96 dp.
                this.dismissDistance = TypedValue.applyDimension(1, 96, contextView.getContext().getResources().getDisplayMetrics());
            }
        }
        applyMatrix();
        imageView.postInvalidate();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ViewGroup viewGroup;
        // A null event is reported as not consumed.
        if (motionEvent == null) {
            return false;
        }
        ImageView imageView = (ImageView) this.imageViewRef.get();
        if (imageView != null && (viewGroup = (ViewGroup) this.containerRef.get()) != null) {
            // The parent may only intercept touches while the image sits at its fitted scale.
            viewGroup.getParent().requestDisallowInterceptTouchEvent(!(this.scale == this.fitScale));
            // A disabled view or a locked controller does not consume the event, so the parent may
            // handle it.
            if (!imageView.isEnabled()) {
                return false;
            }
            if (this.interactionLocked) {
                return false;
            }
            ScaleGestureDetector scaleGestureDetector = this.scaleDetector;
            // The scale detector sees every accepted event first so it can track pinches across
            // pointers.
            Boolean handledByScale = scaleGestureDetector != null ? Boolean.valueOf(scaleGestureDetector.onTouchEvent(motionEvent)) : null;
            boolean isBehindFitZoom = this.scale < this.fitScale;
            Boolean scaleInProgress = scaleGestureDetector != null ? Boolean.valueOf(scaleGestureDetector.isInProgress()) : null;
            // The gesture detector is fed only when the scale detector's result differs from its
            // in-progress state, and never while the image is below its fitted scale.
            if (!Intrinsics.areEqual(handledByScale, scaleInProgress) && !isBehindFitZoom) {
                GestureDetector gestureDetector = this.gestureDetector;
                if (gestureDetector != null) {
                    gestureDetector.onTouchEvent(motionEvent);
                }
            }
            // The raw action is compared without masking: 0 is ACTION_DOWN and 1 is ACTION_UP.
            // Other actions, including pointer actions, fall through to applyMatrix.
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action == 1) {
                    // Dragging to dismiss only applies at exactly the fitted scale; zoomed images
                    // settle, and shrunken ones reset.
                    if (this.scale == this.fitScale) {
                        if (!this.interactionLocked) {
                            if (getVerticalOffset() > 0.0f && !this.interactionLocked) {
                                ImageView draggedView = (ImageView) this.imageViewRef.get();
                                if (draggedView != null) {
                                    if (getVerticalOffset() > this.dismissDistance) {
                                        // With swipe dismissal off, the listener takes over the
                                        // exit and the controller detaches itself.
                                        if (!this.swipeDismissEnabled) {
                                            ObjectHolder objectHolder = this.dismissListener;
                                            if (objectHolder != null) {
                                                objectHolder.transitionBackWithImage(draggedView);
                                            }
                                            release();
                                        } else {
                                            ImageView dismissView = (ImageView) this.imageViewRef.get();
                                            if (dismissView != null) {
                                                // Slide the image out of the container in the drag direction.
                                                int translation = 0;
                                                if (dismissView.getY() != this.baseY) {
                                                    if (dismissView.getY() - this.baseY > 0.0f) {
                                                        // Moving down places the view's top one view height
                                                        // below the container top; for example, top 0 and
                                                        // height 1600 give a translation of 1600. Moving up
                                                        // puts its bottom edge at the container top.
                                                        translation = dismissView.getHeight() + this.containerBounds.top - dismissView.getTop();
                                                    } else {
                                                        translation = this.containerBounds.top - dismissView.getHeight() - dismissView.getTop();
                                                    }
                                                }
                                                dismissView.animate().setDuration(250L).setInterpolator(new AccelerateDecelerateInterpolator()).translationY(translation).setUpdateListener(new ViewAnimatorUpdateListener(this, dismissView, 2)).setListener(new MultiAnimatorListener(this, dismissView, 1));
                                            }
                                        }
                                    } else {
                                        ImageView returnView = (ImageView) this.imageViewRef.get();
                                        if (returnView != null) {
                                            // Animates until the view's y equals its laid-out
                                            // baseY.
                                            returnView.animate().setDuration(250L).setInterpolator(this.panInterpolator).translationY(this.baseY - returnView.getTop()).setUpdateListener(new ViewAnimatorUpdateListener(this, returnView, 0)).setListener(new MultiAnimatorListener(this, returnView, 0));
                                        }
                                    }
                                }
                            }
                        }
                    } else if (this.scale > this.fitScale) {
                        // A zoomed image is pulled back to cover the visible area with an
                        // animation.
                        settleBounds(true);
                    } else {
                        // Below the fitted scale, the image animates back to fitScale, centred.
                        resetZoom(true);
                    }
                }
            } else {
                // A new touch stops the animator held in the field.
                this.animator.cancel();
            }
            // Every consumed event redraws from the current imageRect and scale.
            applyMatrix();
            imageView.postInvalidate();
            return true;
        }
        return false;
    }
}

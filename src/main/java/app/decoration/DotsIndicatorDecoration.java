/*
 * Draws a row of page-indicator dots in a band reserved below each RecyclerView item and
 * highlights the first visible position. getItemOffsets reserves the band. onDraw works out a
 * scroll fraction from the first visible child of a LinearLayoutManager, draws the inactive dots
 * scaled by their distance from currentPosition, then slides the active dot by that fraction. With
 * six or more items, once scrolling settles on a new position, onDraw animates scrollOffset
 * towards a target value and passes the updates to IndicatorOffsetUpdateListener. scrollOffset,
 * currentPosition, lastPosition and animator carry state from one frame to the next.
 */
package app.decoration;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import compat.ColorResources;

import lang2.Intrinsics;

import util2.PlaybackController;

public final class DotsIndicatorDecoration extends RecyclerView.ItemDecoration {

    public final int activeColor;

    public final int inactiveColor;

    /**
     * Height of the band under each item; the dots are centred vertically within it.
     */
    public final int bottomSpacing;

    public final int dotSize;

    public final int dotGap;

    public final AccelerateDecelerateInterpolator interpolator;

    public final Paint paint;

    // Horizontal shift of the dot row; Integer.MIN_VALUE until first computed.
    public int scrollOffset;

    /**
     * First visible position the offset animation was last started for; it stays -1 until then and
     * only changes when there are six or more items.
     */
    public int lastPosition;

    /**
     * Fractional position the dot sizes are measured from; onDraw recomputes it only for fewer
     * than six items and otherwise keeps the value it already holds.
     */
    public float currentPosition;

    /**
     * Most recently started offset animation, cancelled before a new one starts so only one runs
     * at a time.
     */
    public ValueAnimator animator;

    public DotsIndicatorDecoration(Context context) {
        Intrinsics.e(context, "context");
        this.activeColor = ColorResources.getColor(context, 2131099733);
        this.inactiveColor = ColorResources.getColor(context, 2131099735);
        this.bottomSpacing = PlaybackController.dpToPx(24);
        this.dotSize = PlaybackController.dpToPx(6);
        this.dotGap = PlaybackController.dpToPx(4);
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.paint = new Paint();
        this.scrollOffset = Integer.MIN_VALUE;
        this.lastPosition = -1;
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.e(rect, "outRect");
        Intrinsics.e(view, "view");
        Intrinsics.e(recyclerView, "parent");
        Intrinsics.e(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // Only the bottom is set, leaving room under each item for the dot row; the other sides
        // keep what the superclass set.
        rect.bottom = this.bottomSpacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int itemCount;
        Intrinsics.e(canvas, "c");
        Intrinsics.e(recyclerView, "parent");
        Intrinsics.e(state, "state");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        } else {
            itemCount = 0;
        }
        int size = this.dotSize;
        // Example: 3 items with 6 px dots and 4 px gaps give 3*6 + 2*4 = 26 px; an empty adapter
        // gives 0.
        int totalWidth = (Math.max(0, itemCount - 1) * this.dotGap) + (size * itemCount);
        if (this.scrollOffset == Integer.MIN_VALUE) {
            // Set on the first draw: fewer than six items stay centred, while for example 9 items
            // of 6 px give (9-5)*6/2 = 12 px.
            this.scrollOffset = itemCount < 6 ? 0 : ((itemCount - 5) * size) / 2;
        }
        float startX = ((recyclerView.getWidth() - totalWidth) / 2.0f) + this.scrollOffset;
        float centerY = recyclerView.getHeight() - (this.bottomSpacing / 2.0f);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        Integer firstPosition = linearLayoutManager != null ? Integer.valueOf(linearLayoutManager.findFirstVisibleItemPosition()) : null;
        Float scrollFraction = null;
        if (linearLayoutManager != null) {
            View firstView = linearLayoutManager.findViewByPosition(firstPosition.intValue());
            if (firstView != null) {
                // The raw fraction is how far the first child has scrolled past the left edge,
                // e.g. left -50 of width 200 gives 0.25, which the interpolator eases to about
                // 0.146.
                scrollFraction = Float.valueOf(this.interpolator.getInterpolation(((float) (firstView.getLeft() * (-1))) / firstView.getWidth()));
            }
        }
        if (itemCount < 6) {
            float fraction = 0.0f;
            float position = firstPosition != null ? firstPosition.intValue() : 0.0f;
            if (scrollFraction != null) {
                fraction = scrollFraction.floatValue();
            }
            this.currentPosition = position + fraction;
        }
        float current = this.currentPosition;
        Paint paint = this.paint;
        paint.setColor(this.inactiveColor);
        int step = this.dotSize + this.dotGap;
        float x = startX;
        for (int index = 0; index < itemCount; index++) {
            // Dots shrink the further they are from the current position.
            float distance = Math.abs(index - current);
            // With radius r, a dot is full size within 2 of current, falls linearly to 0.7r at 3
            // and 0.4r at 4, runs from 0.3r towards 0 up to 5, and is 0 beyond that; e.g. r = 3 px
            // at distance 2.5 gives 0.45 + 2.1 = 2.55 px.
            canvas.drawCircle(x, centerY, distance <= 2.0f ? size / 2.0f : distance <= 3.0f ? (0.3f * ((3 - distance) * (size / 2.0f))) + (0.7f * (size / 2.0f)) : distance <= 4.0f ? (0.3f * ((4 - distance) * (size / 2.0f))) + (0.4f * (size / 2.0f)) : distance <= 5.0f ? 0.3f * ((5 - distance) * (size / 2.0f)) : 0.0f, paint);
            x += step;
        }
        if (firstPosition != null && scrollFraction != null) {
            float fraction = scrollFraction.floatValue();
            paint.setColor(this.activeColor);
            // The active dot starts in the first visible position's slot and moves right by the
            // fraction of one size-plus-gap step, so it reaches the next slot as the fraction
            // nears 1.
            float activeX = startX + (firstPosition.intValue() * step);
            if (fraction == 0.0f) {
                canvas.drawCircle(activeX, centerY, size / 2.0f, paint);
            } else {
                float sizeOffset = size * fraction;
                canvas.drawCircle(activeX + sizeOffset + (this.dotGap * fraction), centerY, size / 2.0f, paint);
            }
        }
        // The offset logic below runs only once scrolling has nearly settled (eased fraction under
        // 0.01) and the first visible position differs from lastPosition.
        if (scrollFraction == null || scrollFraction.floatValue() >= 0.01f) {
            return;
        }
        int previous = this.lastPosition;
        if (firstPosition != null && previous == firstPosition.intValue()) {
            return;
        }
        if (itemCount >= 6) {
            if (firstPosition == null) {
                return;
            }
            // Reduces to (itemCount - 2*first)*size/2, so each step forward moves the row left by
            // one dot size; e.g. 9 items of 6 px with first 2 give 15.
            int targetOffset = ((((itemCount - firstPosition.intValue()) - 5) - (firstPosition.intValue() - 5)) * size) / 2;
            if (targetOffset == this.scrollOffset) {
                return;
            }
            ValueAnimator runningAnimator = this.animator;
            if (runningAnimator != null) {
                runningAnimator.cancel();
            }
            int previousPosition = this.lastPosition;
            int newPosition = firstPosition.intValue();
            this.lastPosition = newPosition;
            // nextPosition is the neighbour being left: one higher when moving back, one lower
            // when moving forward.
            boolean scrollingBack = previousPosition > newPosition;
            int nextPosition = firstPosition.intValue();
            if (scrollingBack) {
                nextPosition++;
            } else {
                nextPosition--;
            }
            ValueAnimator offsetAnimator = ValueAnimator.ofInt(this.scrollOffset, targetOffset);
            offsetAnimator.setDuration(200L);
            offsetAnimator.addUpdateListener(new IndicatorOffsetUpdateListener(this, nextPosition, scrollingBack, recyclerView));
            offsetAnimator.start();
            this.animator = offsetAnimator;
        }
    }
}

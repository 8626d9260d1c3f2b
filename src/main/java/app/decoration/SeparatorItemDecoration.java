/*
 * Frames each RecyclerView child with one of three drawables chosen by adapter position: one for
 * the first item, one for the last and one for every item between. getItemOffsets pads each item
 * by inset on the left, top and bottom. onDraw paints the chosen drawable over the child's bounds
 * grown by that same inset, so the frame covers the padding around the item.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import lang2.Intrinsics;

public final class SeparatorItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Any of the three drawables may be null; a null one is skipped when drawing.
     */
    public final Drawable firstDivider;

    public final Drawable middleDivider;

    public final Drawable lastDivider;

    /**
     * Pixel size of the padding around each item, read from a dimension resource.
     */
    public final int inset;

    public SeparatorItemDecoration(Context context) {
        this.firstDivider = ContextCompat.getDrawable(context, 2131231802);
        this.middleDivider = ContextCompat.getDrawable(context, 2131231804);
        this.lastDivider = ContextCompat.getDrawable(context, 2131231803);
        this.inset = context.getResources().getDimensionPixelSize(2131166234);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.e(rect, "rect");
        Intrinsics.e(view, "view");
        Intrinsics.e(recyclerView, "parent");
        Intrinsics.e(state, "s");
        // No space is reserved on the right, yet onDraw still extends the frame by inset past the
        // child's right edge.
        rect.right = 0;
        int inset = this.inset;
        rect.top = inset;
        rect.left = inset;
        rect.bottom = inset;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int itemCount;
        int next;
        Intrinsics.e(canvas, "canvas");
        Intrinsics.e(recyclerView, "parent");
        Intrinsics.e(state, "state");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        } else {
            // Without an adapter, the number of attached children is used as the item count.
            itemCount = recyclerView.getChildCount();
        }
        for (int index = 0; index < recyclerView.getChildCount(); index = next) {
            // next is set before the continue below, so skipping a child still advances the loop.
            next = index + 1;
            View childAt = recyclerView.getChildAt(index);
            if (childAt != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childAt);
                int position;
                if (holder != null) {
                    position = holder.getAbsoluteAdapterPosition();
                } else {
                    position = -1;
                }
                // -1 is RecyclerView's no-position value. Only this child is skipped.
                if (position == -1) {
                    continue;
                }
                int left = childAt.getLeft() - this.inset;
                int top = childAt.getTop() - this.inset;
                int right = childAt.getRight() + this.inset;
                int bottom = childAt.getBottom() + this.inset;
                // Position 0 is tested first, so a one-item list gets the first drawable rather
                // than the last.
                if (position == 0) {
                    Drawable drawable = this.firstDivider;
                    if (drawable != null) {
                        drawable.setBounds(new Rect(left, top, right, bottom));
                    }
                    if (drawable != null) {
                        drawable.draw(canvas);
                    }
                } else if (position == itemCount - 1) {
                    Drawable drawable2 = this.lastDivider;
                    if (drawable2 != null) {
                        drawable2.setBounds(new Rect(left, top, right, bottom));
                    }
                    if (drawable2 != null) {
                        drawable2.draw(canvas);
                    }
                } else {
                    Drawable drawable3 = this.middleDivider;
                    if (drawable3 != null) {
                        drawable3.setBounds(new Rect(left, top, right, bottom));
                    }
                    if (drawable3 != null) {
                        drawable3.draw(canvas);
                    }
                }
            } else {
                // A null child at an index below getChildCount is treated as an indexing error.
                throw new IndexOutOfBoundsException();
            }
        }
    }
}

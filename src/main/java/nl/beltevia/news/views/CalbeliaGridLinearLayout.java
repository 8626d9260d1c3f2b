/*
 * Lays items out as a grid of at most two columns inside a LinearLayout. Items with span size 1
 * are paired into CalbeliaRowLayout rows of two, and any other span takes a whole child slot.
 * childPositions maps item indices to children and is rebuilt after every add and remove; addView
 * and removeViewAt take item indices and translate them through it. Each item's own layout params
 * are saved in a tag on add and restored on removal, and spanSizeLookup must be set before the
 * first add.
 */
package nl.beltevia.news.views;

import app.href.CollectionUtils;

import app.widgets.CalbeliaRowLayout;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;

import java.util.ArrayList;

public final class CalbeliaGridLinearLayout extends LinearLayout {
    public SpanSizeLookup spanSizeLookup;
    public final ArrayList childPositions = new ArrayList<>();

    public CalbeliaGridLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ShapeDrawable decoration = new ShapeDrawable();
        // A transparent drawable of the gap size serves as divider, spacing the children without
        // drawing anything.
        int gap = this.getResources().getDimensionPixelOffset(2131166179);
        decoration.getPaint().setColor(0);
        decoration.setIntrinsicWidth(gap);
        decoration.setIntrinsicHeight(gap);
        this.setDividerDrawable(decoration);
        this.setShowDividers(2);
        this.setOrientation(1);
    }

    // Maps every item index to the index of the child (single view or row) that holds it.
    public final void updateChildPositions() {
        ArrayList positions = this.childPositions;
        positions.clear();
        int pos = 0;
        int childIndex = 0;

        while (childIndex < this.getChildCount()) {
            int nextChildIndex = childIndex + 1;
            View view = this.getChildAt(childIndex);
            if (view == null) {
                throw new IndexOutOfBoundsException();
            }

            int nextPos = pos + 1;
            // pos always equals childIndex; a row adds its index once per child, so a row of two
            // items adds two entries.
            if (view instanceof CalbeliaRowLayout) {
                ViewGroup row = (ViewGroup) view;
                int next;

                for (int i = 0; i < row.getChildCount(); i = next) {
                    next = i + 1;
                    if (row.getChildAt(i) == null) {
                        throw new IndexOutOfBoundsException();
                    }

                    positions.add(Integer.valueOf(pos));
                }
            } else {
                positions.add(Integer.valueOf(pos));
            }

            childIndex = nextChildIndex;
            pos = nextPos;
        }

    }

    @Override
    public final void addView(View child, int index) {
        // This throws a NullPointerException if setSpanSizeLookup was never called.
        int spanSize = this.getSpanSizeLookup().getSpanSize(index);
        Integer previous = (Integer) CollectionUtils.getOrNull(index - 1, this.childPositions);
        int parentIndex;
        if (previous != null) {
            // The new item goes right after the child holding the previous item, or first when
            // there is none; e.g. with positions [0, 0, 1] and index 3, parentIndex is 1 and the
            // item lands at child 2.
            parentIndex = previous;
        } else {
            parentIndex = -1;
        }

        // The params are saved before the child is placed, so removeViewAt can put them back once
        // it leaves the grid.
        child.setTag(2131428277, child.getLayoutParams());
        if (spanSize == 1) {
            // getChildAt returns null for -1, so the first item always starts a new row.
            View view = this.getChildAt(parentIndex);
            CalbeliaRowLayout row;
            // A row at parentIndex with room takes the item, while a full row or a non-row child
            // makes a new row; e.g. spans 1, 1, 1 give one full row and then a new one.
            if (view instanceof CalbeliaRowLayout && (row = (CalbeliaRowLayout) view).getChildCount() != 2) {
                row.addView(child);
            } else {
                Context context = child.getContext();
                CalbeliaRowLayout newRow = new CalbeliaRowLayout(context, null, 0);
                newRow.setOrientation(0);
                newRow.setWeightSum(2.0F);
                newRow.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                newRow.addView(child);
                ShapeDrawable decoration = new ShapeDrawable();
                int gap = child.getContext().getResources().getDimensionPixelOffset(2131166179);
                decoration.getPaint().setColor(0);
                decoration.setIntrinsicWidth(gap);
                decoration.setIntrinsicHeight(gap);
                newRow.setDividerDrawable(decoration);
                newRow.setShowDividers(2);
                super.addView(newRow, parentIndex + 1);
            }
        } else {
            super.addView(child, parentIndex + 1);
        }

        this.updateChildPositions();
    }

    public final SpanSizeLookup getSpanSizeLookup() {
        return this.spanSizeLookup;
    }

    public final void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    public final void removeViewAt(int index) {
        ArrayList positions = this.childPositions;
        int parentIndex = ((Number) positions.get(index)).intValue();
        View parent = this.getChildAt(parentIndex);
        View removed;
        if (parent instanceof CalbeliaRowLayout) {
            Integer previous = (Integer) CollectionUtils.getOrNull(index - 1, positions);
            // If the previous item lives in the same row, the removed item is that row's second
            // child; e.g. with positions [0, 0, 1], removing index 1 takes child 1 of row 0 and
            // removing index 0 takes child 0.
            int first = previous != null ? previous.intValue() : -1;
            ViewGroup row = (CalbeliaRowLayout) parent;
            // A row holding only this item is removed with it, so no empty rows remain.
            if (row.getChildCount() == 1) {
                removed = row.getChildAt(0);
                row.removeViewAt(0);
                super.removeViewAt(parentIndex);
            } else if (first == parentIndex) {
                removed = row.getChildAt(1);
                row.removeViewAt(1);
            } else {
                removed = row.getChildAt(0);
                row.removeViewAt(0);
            }
        } else {
            removed = this.getChildAt(parentIndex);
            super.removeViewAt(parentIndex);
        }

        Object tag = removed.getTag(2131428277);
        ViewGroup.LayoutParams originalParams;
        if (tag instanceof ViewGroup.LayoutParams) {
            originalParams = (ViewGroup.LayoutParams) tag;
        } else {
            originalParams = null;
        }

        // Restoring the params saved in addView lets the view be reused outside the grid.
        if (originalParams != null) {
            removed.setLayoutParams(originalParams);
        }

        // This is rebuilt last because every step above reads the positions as they stood before
        // this removal.
        this.updateChildPositions();
    }
}

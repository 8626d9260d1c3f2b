/*
 * Draws a row or column of indicator dots as plain child Views of a LinearLayout and moves a
 * highlight between them. The constructor reads sizes, animator and background resources,
 * orientation and gravity from XML attributes, falls back to built-in defaults, and builds four
 * animators. createIndicators adds or removes children and snaps each one to its selected or
 * unselected look through zero-duration animators. selectPosition then animates the change from
 * the old child to the new one. Both methods share selectedPosition, which stays -1 until one of
 * them sets it.
 */
package app.indicator;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * An abstract Indicator built on a LinearLayout that holds one view per indicator. Handles
 * orientation, and animator resources.
 */
public abstract class BaseCircleIndicator extends LinearLayout {

    /** Width of indicator in pixels. */
    public int width;
    /** Height of indicator in pixels. */
    public int height;
    /** Margin between indicators in pixels. */
    public int margin;

    /**
     * Forward and reverse transitions for selectPosition; the Instant pair are separate instances
     * with duration 0 that createIndicators uses to jump straight to an end state.
     */
    public final Animator selectedAnimator;
    public final Animator selectedInstantAnimator;
    public final Animator unselectedAnimator;
    public final Animator unselectedInstantAnimator;

    public final int selectedBackgroundRes;
    public final int unselectedBackgroundRes;

    /**
     * Index of the highlighted child, or -1 before any selection; selectPosition reads it to find
     * the child to deselect.
     */
    public int selectedPosition = -1;

    public BaseCircleIndicator(final Context contxt, final AttributeSet attributes) {
        super(contxt, attributes);

        int indicatorWidth = -1;
        int indicatorHeight = -1;
        int indicatorMargin = -1;

        // Defaults used when attributes is null or an attribute is missing; a reverse animator id
        // of 0 means none, so the forward animator is later replayed backwards.
        int animatorId = 2130837540;
        int animatorReverseId = 0;

        int indicatorBackgroundId = 2131231806;
        int indicatorUnselectedBackgroundId = 0;

        int orientation = 0;
        int gravity = 17;

        if (attributes == null) {
            indicatorBackgroundId = 2131231806;
        } else {
            final TypedArray typedArray =
                    contxt.obtainStyledAttributes(attributes, CircleIndicatorAttrs.styleableAttrs);
            // The arguments are positions in CircleIndicatorAttrs.styleableAttrs, not resource
            // ids; a -1 result marks an unset size that is replaced by the 5dp default below.
            indicatorWidth = typedArray.getDimensionPixelSize(8, -1);
            indicatorHeight = typedArray.getDimensionPixelSize(5, -1);
            indicatorMargin = typedArray.getDimensionPixelSize(6, -1);

            animatorId = typedArray.getResourceId(0, 2130837540);
            animatorReverseId = typedArray.getResourceId(1, 0);

            indicatorBackgroundId = typedArray.getResourceId(2, 2131231806);
            // An unset unselected background falls back to the selected one.
            indicatorUnselectedBackgroundId = typedArray.getResourceId(3, indicatorBackgroundId);

            // Unset orientation and gravity read as -1 and later become horizontal and
            // Gravity.CENTER; recycle must follow the last read.
            orientation = typedArray.getInt(7, -1);
            gravity = typedArray.getInt(4, -1);
            typedArray.recycle();
        }

        // 5dp converted to pixels and rounded by adding 0.5 before truncation, e.g. 7.5 + 0.5
        // gives 8 at density 1.5, and 10.5 truncates to 10 at density 2.
        final int radius = (int) (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                5,
                getResources().getDisplayMetrics()) + 0.5f);

        width = (indicatorWidth < 0) ? radius : indicatorWidth;
        height = (indicatorHeight < 0) ? radius : indicatorHeight;
        margin = (indicatorMargin < 0) ? radius : indicatorMargin;

        // Each loadAnimator call yields its own Animator, so the instant copy can take duration 0
        // without changing the animated one.
        selectedAnimator = AnimatorInflater.loadAnimator(getContext(), animatorId);
        selectedInstantAnimator = AnimatorInflater.loadAnimator(getContext(), animatorId);
        selectedInstantAnimator.setDuration(0);

        // Without a reverse animator the forward one is reused under IndicatorInterpolator(0),
        // which maps progress t to |1 - t|, so at t = 0.25 it shows the state at 0.75 and plays
        // backwards.
        if (animatorReverseId == 0) {
            unselectedAnimator = AnimatorInflater.loadAnimator(getContext(), animatorId);
            unselectedAnimator.setInterpolator(new IndicatorInterpolator(0));
        } else {
            unselectedAnimator = AnimatorInflater.loadAnimator(getContext(), animatorReverseId);
        }

        if (animatorReverseId == 0) {
            unselectedInstantAnimator = AnimatorInflater.loadAnimator(getContext(), animatorId);
            unselectedInstantAnimator.setInterpolator(new IndicatorInterpolator(0));
        } else {
            unselectedInstantAnimator =
                    AnimatorInflater.loadAnimator(getContext(), animatorReverseId);
        }
        // Set after both branches so the instant deselect has zero duration whichever animator was
        // loaded.
        unselectedInstantAnimator.setDuration(0);

        selectedBackgroundRes =
                (indicatorBackgroundId != 0) ? indicatorBackgroundId : 2131231806;
        // With null attributes indicatorUnselectedBackgroundId stays 0, so this falls back to the
        // selected background.
        unselectedBackgroundRes =
                (indicatorUnselectedBackgroundId != 0)
                        ? indicatorUnselectedBackgroundId
                        : indicatorBackgroundId;

        // Only orientation 1 gives VERTICAL; -1 or any other value stays HORIZONTAL.
        setOrientation((orientation == 1) ? VERTICAL : HORIZONTAL);
        setGravity((gravity >= 0) ? gravity : Gravity.CENTER);

        // In the layout editor three dots are drawn with the middle one selected.
        if (isInEditMode()) {
            createIndicators(3, 1);
        }
    }

    /**
     * Animates the selection from the previous position to the given position.
     *
     * @param position Target position.
     */
    public final void selectPosition(final int position) {
        // Reselecting the current position returns before any animator is touched.
        if (selectedPosition == position) {
            return;
        }
        // Ending a running animator first pushes its current target to its final values, so
        // retargeting below does not leave a dot half-animated.
        if (unselectedAnimator.isRunning()) {
            unselectedAnimator.end();
            unselectedAnimator.cancel();
        }
        if (selectedAnimator.isRunning()) {
            selectedAnimator.end();
            selectedAnimator.cancel();
        }

        View currentIndicator;

        // Skipped on the first selection, while selectedPosition is -1, and when the old index no
        // longer has a child.
        if (selectedPosition >= 0 &&
                (currentIndicator = getChildAt(selectedPosition)) != null) {
            currentIndicator.setBackgroundResource(unselectedBackgroundRes);
            unselectedAnimator.setTarget(currentIndicator);
            unselectedAnimator.start();
        }

        // A position with no child is still stored below, so a later call deselects nothing there.
        View reversedIndicator = getChildAt(position);
        if (reversedIndicator != null) {
            reversedIndicator.setBackgroundResource(selectedBackgroundRes);
            selectedAnimator.setTarget(reversedIndicator);
            selectedAnimator.start();
        }

        selectedPosition = position;
    }

    /**
     * Sets the number of indicator views and marks the selected one without animation.
     *
     * @param count Length of indicator list.
     * @param selectedPosition Initial position of indicator.
     */
    public final void createIndicators(final int count, final int selectedPosition) {
        // Stops instant animators left from a previous call before they are retargeted.
        if (selectedInstantAnimator.isRunning()) {
            selectedInstantAnimator.end();
            selectedInstantAnimator.cancel();
        }
        if (unselectedInstantAnimator.isRunning()) {
            unselectedInstantAnimator.end();
            unselectedInstantAnimator.cancel();
        }

        final int previousCount = getChildCount();
        // Shrinking removes children from the end, e.g. 5 existing and count 3 removes indices 3
        // and 4; growing appends count - previousCount new Views.
        if (count < previousCount) {
            removeViews(count, previousCount - count);
        } else if (count > previousCount) {
            final int addCount = count - previousCount;
            final int currentOrientation = getOrientation();

            for (int i = 0; i < addCount; i++) {
                final View indicator = new View(getContext());
                final LayoutParams params =
                        (LayoutParams) generateDefaultLayoutParams();
                params.width = width;
                params.height = height;

                // Orientation 0 is HORIZONTAL, so margins go on both sides along the row; a
                // vertical layout spaces dots above and below instead.
                if (currentOrientation == 0) {
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                } else {
                    params.topMargin = margin;
                    params.bottomMargin = margin;
                }

                addView(indicator, params);
            }
        }

        // Every child is reset: start followed by end applies the instant animator's end values at
        // once, and a selectedPosition outside 0..count-1 leaves all dots unselected.
        for (int i = 0; i < count; i++) {
            final View indicator = getChildAt(i);
            if (selectedPosition == i) {
                indicator.setBackgroundResource(selectedBackgroundRes);
                selectedInstantAnimator.setTarget(indicator);
                selectedInstantAnimator.start();
                selectedInstantAnimator.end();
            } else {
                indicator.setBackgroundResource(unselectedBackgroundRes);
                unselectedInstantAnimator.setTarget(indicator);
                unselectedInstantAnimator.start();
                unselectedInstantAnimator.end();
            }
        }

        // The parameter shadows the field, hence the this prefix.
        this.selectedPosition = selectedPosition;
    }
}

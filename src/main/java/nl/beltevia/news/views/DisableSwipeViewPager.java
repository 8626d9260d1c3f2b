/*
 * A ViewPager whose drag paging can be turned off. With swipeEnabled false it neither intercepts
 * nor handles touch events, leaving them to its children; the flag starts out true.
 */
package nl.beltevia.news.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import logging.AppLogger;

public final class DisableSwipeViewPager extends ViewPager {
    public boolean swipeEnabled;

    public DisableSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.swipeEnabled = true;
    }

    public final boolean getSwipeEnabled() {
        return this.swipeEnabled;
    }

    public final void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted;
        try {
            // With swipes off, the short circuit skips ViewPager's interception entirely; an
            // IllegalArgumentException thrown there is logged and treated as no interception.
            intercepted = this.swipeEnabled && super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            AppLogger.INSTANCE.error(e, "Error in viewpager!");
            intercepted = false;
            return intercepted;
        }

        return intercepted;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return this.swipeEnabled ? super.onTouchEvent(ev) : false;
    }
}

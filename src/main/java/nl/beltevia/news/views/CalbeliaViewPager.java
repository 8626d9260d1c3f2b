/*
 * A ViewPager whose touch handling logs any exception thrown by ViewPager through AppLogger and
 * reports the event as unhandled instead of letting it propagate.
 */
package nl.beltevia.news.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import logging.AppLogger;

public final class CalbeliaViewPager extends ViewPager {
    public CalbeliaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            AppLogger.INSTANCE.error(e, "Crash in touch event!");
            return false;
        }
    }
}

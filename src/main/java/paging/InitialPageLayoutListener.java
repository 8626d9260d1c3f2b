/*
 * A one-shot layout listener: it must be added to the pager's view before that view's next layout,
 * and on that layout it hands the pager's current item to the page callback by hand.
 */
package paging;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import nl.beltevia.news.databinding.ActivityVerticalVideoBinding;
import nl.beltevia.news.vertical_video.VerticalVideoActivity;

/**
 * The vertical video pager jumps to its start page before the page callback is registered, so
 * that first selection is never reported. Once the pager has been laid out (its pages exist), this
 * reports the current page to the callback once and removes itself.
 */
public final class InitialPageLayoutListener implements View.OnLayoutChangeListener {
    public final ViewPager2.OnPageChangeCallback callback;
    public final VerticalVideoActivity activity;

    public InitialPageLayoutListener(ViewPager2.OnPageChangeCallback callback, VerticalVideoActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // It is removed before the callback runs, so a layout that the callback itself triggers
        // does not report the page a second time.
        view.removeOnLayoutChangeListener(this);
        this.callback.onPageSelected(((ActivityVerticalVideoBinding) this.activity.getBinding()).viewPager.getCurrentItem());
    }
}

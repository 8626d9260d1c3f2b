/*
 * Every touch on the image goes unchanged to the pager's onTouchEvent, and the listener returns
 * the pager's answer.
 */
package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import nl.beltevia.news.databinding.FragmentHomeBinding;

/**
 * Touch listener of the home screen's special-tabs background image (kind 1, target the
 * FragmentHomeBinding): the image lies over the top of the pager, so its touches are handed to the
 * pager and a swipe on it still changes the section.
 */
public final class TouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // If the pager turns down ACTION_DOWN, the image gets none of the rest of the gesture, so
        // the pager's return value decides whether a swipe can start here.
        return ((FragmentHomeBinding) this.target).fragmentPager.onTouchEvent(event);
    }
}

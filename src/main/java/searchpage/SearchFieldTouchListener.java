/*
 * Runs before the field's own touch handling on every event and acts only on the lift, so a tap
 * ends with the field focused and the keyboard shown.
 */
package searchpage;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import nl.beltevia.news.search.SearchFragment;

import viewutil.ViewUtils;

/**
 * Touches of the search field (kind 2): lifting the finger focuses the field and brings the
 * keyboard back; the field still handles the touch itself.
 */
public final class SearchFieldTouchListener implements View.OnTouchListener {
    public final SearchFragment fragment;
    public final int kind;

    public SearchFieldTouchListener(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Down, move and cancel events pass through untouched.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.requestFocus();
            ViewUtils.showKeyboard(view);
        }
        // Returning false leaves the event to the field, so cursor placement and selection still
        // work.
        return false;
    }
}

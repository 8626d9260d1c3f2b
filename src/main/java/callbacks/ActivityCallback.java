/*
 * Takes back presses while it is registered and turns each one into finishing the
 * VerticalVideoActivity held in target.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;

import nl.beltevia.news.vertical_video.VerticalVideoActivity;

/**
 * Back-press callback of a screen, picked by kind. 1: the vertical video screen closes, as its
 * toolbar's back arrow does.
 */
public final class ActivityCallback extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        // Starts enabled, so it takes back presses as soon as it is added to a dispatcher.
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        ((VerticalVideoActivity) this.target).finish();
    }
}

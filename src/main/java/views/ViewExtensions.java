package views;

import android.view.View;

/** View helpers of the app's own screens. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Sets the visibility of the view (View.VISIBLE, INVISIBLE or GONE). */
    public static void applyVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}

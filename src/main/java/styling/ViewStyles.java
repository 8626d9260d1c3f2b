/*
 * Non-instantiable holder of static styling helpers; the swipe helper styles one layout at a time
 * from that layout's own theme.
 */
package styling;

import android.util.TypedValue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Shared styling of the screens' views. */
public final class ViewStyles {
    private ViewStyles() {
    }

    /** Gives the pull-to-refresh indicator the theme's primary colour. */
    public static void styleSwipeRefresh(SwipeRefreshLayout layout) {
        TypedValue value = new TypedValue();
        // resolveAttribute follows references to the final colour and returns false when the theme
        // lacks colorPrimary, which keeps the spinner's default colours.
        if (layout.getContext().getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)) {
            layout.setColorSchemeColors(value.data);
        }
    }
}

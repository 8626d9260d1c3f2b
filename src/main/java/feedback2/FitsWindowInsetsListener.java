/*
 * Clears the view's padding on every inset pass and returns the insets unchanged, so they still
 * reach the children.
 */
package feedback2;

import android.view.View;
import android.view.WindowInsets;

/**
 * The root of FragmentWrapperActivity while it shows a contact form, which draws behind the system
 * bars: the root takes no inset padding and hands the insets on to the form's views.
 */
public final class FitsWindowInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Any padding set on this view elsewhere is lost on the next pass.
        view.setPadding(0, 0, 0, 0);
        return insets;
    }
}

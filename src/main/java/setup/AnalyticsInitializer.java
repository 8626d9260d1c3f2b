/*
 * A static helper that reads the insets afresh on each call; callers that need later changes must
 * call it again.
 */
package setup;

import android.app.Activity;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Window helpers of the article screen. */
public final class AnalyticsInitializer {
    private AnalyticsInitializer() {
    }

    /** The top system-bar inset of the activity's window; 0 while the window has no insets yet. */
    public static int getTopInset(Activity activity) {
        // getRootWindowInsets gives null until the decor view is attached.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        return insets != null ? insets.getInsets(WindowInsetsCompat.Type.systemBars()).top : 0;
    }
}

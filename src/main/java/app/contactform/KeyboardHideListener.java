/*
 * Clears focus from the view given at construction whenever an insets update reports the keyboard
 * hidden. Both modes run the same code, and the insets are returned unchanged, with nothing
 * consumed.
 */
package app.contactform;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import lang2.Intrinsics;

public final class KeyboardHideListener implements OnApplyWindowInsetsListener {
    public final int mode;
    /**
     * The view that loses focus. It can differ from the view the insets arrive for, which is only
     * null-checked.
     */
    public final View view;

    public KeyboardHideListener(View focusedView, int mode) {
        this.mode = mode;
        this.view = focusedView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                // type 8 is the keyboard; drop focus once it is hidden
                if (!insets.isVisible(8)) {
                    this.view.clearFocus();
                }
                return insets;
            default:
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                if (!insets.isVisible(8)) {
                    this.view.clearFocus();
                }
                return insets;
        }
    }
}

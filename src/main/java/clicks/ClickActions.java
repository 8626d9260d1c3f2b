/*
 * A static-only holder whose one handler hides the soft keyboard for the clicked view. The private
 * constructor prevents instances.
 */
package clicks;

import android.view.View;

import viewutil.ViewUtils;

/**
 * Click on a form's background (ContactFormClickListener modes 0 to 2): the soft keyboard that an
 * input of the form brought up goes away.
 */
public final class ClickActions {
    private ClickActions() {
    }

    public static void handle(View view) {
        ViewUtils.hideKeyboard(view);
    }
}

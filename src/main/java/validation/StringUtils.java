package validation;

import android.util.Patterns;

/**
 * The e-mail check of the contact form, the fillable form and the newsletter sign-up.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when the text has the form of an e-mail address; false for null or empty text. */
    public static boolean isValidEmail(CharSequence text) {
        return text != null && text.length() != 0 && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}

package text;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt's toDoubleOrNull under the name text.NumberUtils: only the
 * member that the app calls, handing on to the Kotlin standard library.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The number the text holds, or null when it is not a valid decimal number. */
    public static Double parseDecimal(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}

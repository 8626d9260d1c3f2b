package text;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt's toIntOrNull under the name text.StringConversions: only the
 * member that the app calls, handing on to the Kotlin standard library.
 */
public final class StringConversions {
    private StringConversions() {
    }

    /** The whole number the text holds, or null when it is not a valid integer. */
    public static Integer parseInteger(String text) {
        return StringsKt.toIntOrNull(text);
    }
}

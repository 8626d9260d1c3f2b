package v9;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt under the shrunk name v9.l_2: only the members that the
 * app calls, each handing on to the Kotlin standard library.
 */
public final class l_2 {
    private l_2() {
    }

    /** take(text, n): the first n characters. */
    public static String C0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** split(text, delimiters, ignoreCase = false, limit); mask 6 leaves ignoreCase and limit at their defaults. */
    public static List<String> u0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** isBlank */
    public static boolean i0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** substringAfter(text, delimiter): the whole text when the delimiter is missing. */
    public static String q0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** contains(text, other, ignoreCase) */
    public static boolean X(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** endsWith(text, suffix) */
    public static boolean b0(CharSequence text, CharSequence suffix) {
        // Always case-sensitive: unlike StringsKt.endsWith, no ignoreCase can be passed.
        return StringsKt.endsWith(text, suffix, false);
    }

    /** substringAfterLast(text, '.', missing): the file extension. */
    public static String B0(String text, String missingDelimiterValue) {
        // Only '.' can be the delimiter here, unlike StringsKt.substringAfterLast, which takes
        // any.
        return StringsKt.substringAfterLast(text, '.', missingDelimiterValue);
    }
}

package text;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt (CharSequence extensions) under the name
 * text.CharSequencesKt: only the members that the app calls, each handing on to the Kotlin
 * standard library. The trailing int of split/indexOf is the Kotlin default-argument mask.
 */
public final class CharSequencesKt {
    private CharSequencesKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split(text, delimiters, ignoreCase = false, limit) */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        // Case is always matched exactly: unlike StringsKt.split, no ignoreCase can be passed in.
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** split(text, delimiters) with single-character delimiters */
    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> split2(CharSequence text, String[] delimiters, int limit, int mask) {
        return split(text, delimiters, limit, mask);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int getLastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removePrefix: the host without the scheme in front of it. */
    public static String normalizePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}

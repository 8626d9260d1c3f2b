package v9;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt (StringsJVM part) under the shrunk name v9.s_2: only the
 * members that the app calls, each handing on to the Kotlin standard library.
 */
public final class s_2 {
    private s_2() {
    }

    /** replace(text, oldValue, newValue, ignoreCase) */
    public static String R(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** startsWith(text, prefix, ignoreCase) */
    public static boolean U(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** endsWith(text, suffix, ignoreCase) */
    public static boolean M(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** repeat(text, n) */
    public static String Q(int n, String text) {
        return StringsKt.repeat(text, n);
    }
}

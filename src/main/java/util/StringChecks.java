package util;

/**
 * String checks the component builders call.
 */
public final class StringChecks {
    private StringChecks() {
    }

    /** True for a string with at least one character; false for null or "". */
    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}

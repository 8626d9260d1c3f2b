package text;

/**
 * Stand-in for the compiled string template (three parts joined) under the name text.HashHelper:
 * only the member that the app calls.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}

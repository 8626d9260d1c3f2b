package O0;

/**
 * Stand-in for an R8 outline helper under the shrunk name O0.a: string concatenation.
 */
public final class a {
    private a() {
    }

    /** first + second + third */
    public static String h(Object first, Object second, Object third) {
        return "" + first + second + third;
    }
}

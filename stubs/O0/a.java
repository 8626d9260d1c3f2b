package O0;

/**
 * Stand-in for R8 outline helpers under the shrunk name O0.a: a hashCode step of Kotlin data
 * classes and string concatenation.
 */
public final class a {
    private a() {
    }

    /** (hash + hashCode(value)) * factor */
    public static int g(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** first + second + third */
    public static String h(Object first, Object second, Object third) {
        return "" + first + second + third;
    }
}

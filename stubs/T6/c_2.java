package T6;

import java.util.List;

/**
 * Stand-in for R8 outline helpers under the shrunk name T6.c_2: the hashCode steps of Kotlin
 * data classes and string building.
 */
public final class c_2 {
    private c_2() {
    }

    /** hash * factor + hashCode(value) */
    public static int h(int hash, int factor, Object value) {
        return hash * factor + (value == null ? 0 : value.hashCode());
    }

    /** (hash + list.hashCode()) * factor */
    public static int i(List list, int hash, int factor) {
        return (hash + list.hashCode()) * factor;
    }

    /** first + second + third */
    public static String p(String first, Object second, String third) {
        return first + second + third;
    }

    /** sb.append(value).append(suffix).toString() */
    public static String r(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}

package a9;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stand-in for kotlin.collections.MapsKt under the shrunk name a9.x_2: only the members that
 * the app calls, each handing on to the Kotlin standard library.
 */
public final class x_2 {
    private x_2() {
    }

    /** getValue(map, key): throws NoSuchElementException for a missing key. */
    public static Object J(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    /** mapOf(vararg pairs) */
    public static Map N(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mapOf(pair) */
    public static Map M(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** mapCapacity(expectedSize) */
    public static int L(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}

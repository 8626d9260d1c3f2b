package app.href;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;

/**
 * Stand-in for kotlin.collections.ArraysKt under the name app.href.ArrayUtils: only the members
 * that the app calls, each handing on to the Kotlin standard library.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> boolean contains(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    public static <T> ArrayList<T> filterNotNull(T[] array) {
        return (ArrayList<T>) ArraysKt.filterNotNull(array);
    }
}

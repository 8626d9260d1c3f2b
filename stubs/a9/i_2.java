package a9;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlin.collections.CollectionsKt under the shrunk name a9.i_2: only the members
 * that the app calls, each handing on to the Kotlin standard library.
 */
public final class i_2 {
    private i_2() {
    }

    /** getOrNull(list, index) */
    public static Object a0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** firstOrNull(list) */
    public static Object Z(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** first(list) */
    public static Object Y(List list) {
        return CollectionsKt.first(list);
    }

    /** last(list) */
    public static Object f0(List list) {
        return CollectionsKt.last(list);
    }

    /** toMutableList(collection) */
    public static java.util.ArrayList t0(Collection collection) {
        return new java.util.ArrayList(CollectionsKt.toMutableList(collection));
    }

    /** toList(iterable) */
    public static List s0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toSet(iterable) */
    public static Set w0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** toMutableSet(iterable) */
    public static Set v0(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** contains(iterable, element) */
    public static boolean T(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** sortedWith(iterable, comparator) */
    public static List p0(Comparator comparator, Iterable iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** minus(iterable, elements) */
    public static List h0(Iterable iterable, Iterable elements) {
        return CollectionsKt.minus(iterable, elements);
    }

    /** plus(collection, elements) */
    public static List i0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** plus(collection, element) */
    public static List j0(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /** joinToString$default(iterable, separator, prefix, postfix, limit, truncated, transform) with the Kotlin default mask. */
    public static String d0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}

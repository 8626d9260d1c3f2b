package a9;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin.collections.CollectionsKt under the shrunk name a9.k_2:
 * collectionSizeOrDefault, handing on to the Kotlin standard library.
 */
public final class k_2 {
    private k_2() {
    }

    /** collectionSizeOrDefault(iterable, default) */
    public static int K(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

package a9;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin.collections.CollectionsKt.addAll under the shrunk name a9.o_2. */
public final class o_2 {
    private o_2() {
    }

    /** addAll(collection, elements) */
    public static boolean M(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}

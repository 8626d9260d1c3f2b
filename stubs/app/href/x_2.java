package app.href;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs) under the shrunk name app.href.x_2. */
public final class x_2 {
    private x_2() {
    }

    public static Map N(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}

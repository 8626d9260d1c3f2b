package Pb;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for kotlin.LazyKt under the shrunk name Pb.d_2: lazy(initializer) and
 * lazy(mode, initializer), handing on to the Kotlin standard library.
 */
public final class d_2 {
    private d_2() {
    }

    public static Lazy o(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy n(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}

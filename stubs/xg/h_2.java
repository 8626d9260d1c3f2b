package xg;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for library helpers merged under the shrunk name xg.h_2:
 * kotlin.jvm.internal.Intrinsics checks and kotlinx.coroutines BuildersKt.launch.
 */
public final class h_2 {
    private h_2() {
    }

    /** Intrinsics.checkNotNullParameter */
    public static void k(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** BuildersKt.launch$default(scope, context, start, block, mask): mask 2 leaves the start at its default. */
    public static Job r(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // The start is always CoroutineStart.DEFAULT whatever the mask, whereas launch$default
        // uses a passed start when bit 2 is clear.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}

package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for kotlinx.coroutines.BuildersKt.launch (its default-argument form) under the name
 * app.coroutines.CoroutineLauncher.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** launch$default(scope, context, start, block, mask): bit 1 of the mask leaves the context empty, bit 2 the start at DEFAULT. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // The start is always DEFAULT, as none is taken, while launch$default uses a given start
        // when bit 2 is clear.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}

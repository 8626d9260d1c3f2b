package y9;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * Stand-in for kotlinx.coroutines builders merged under the shrunk name y9.D_2
 * (BuildersKt.launch / runBlocking, CoroutineScopeKt.CoroutineScope / MainScope).
 */
public final class D_2 {
    private D_2() {
    }

    /** BuildersKt.launch$default(scope, context, start, block, mask): mask 2 leaves the start at its default. */
    public static Job w(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // The start is fixed at DEFAULT for any mask, unlike launch$default with bit 2 clear.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** BuildersKt.runBlocking with the default (empty) context. */
    public static Object A(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new CancellationException(e.getMessage());
        }
    }

    /** CoroutineScopeKt.CoroutineScope(context) */
    public static CoroutineScope c(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** CoroutineScopeKt.MainScope(), whose scope is a ContextScope */
    public static kotlinx.coroutines.internal.ContextScope e() {
        return (kotlinx.coroutines.internal.ContextScope) CoroutineScopeKt.MainScope();
    }
}

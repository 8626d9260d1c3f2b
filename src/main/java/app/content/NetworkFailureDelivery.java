/*
 * Carries only a failure callback into a coroutine body; when the body runs it builds a new
 * Exception with a fixed NETWORK_ERROR message and passes it to the callback. invoke copies the
 * object for the given continuation through create and runs it at once with Unit as the result.
 */
package app.content;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class NetworkFailureDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Lambda callback;

    public NetworkFailureDelivery(Function1 callback, Continuation completion) {
        super(2, completion);
        this.callback = (Lambda) callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NetworkFailureDelivery)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NetworkFailureDelivery((Function1)this.callback, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure held in the resumed result is rethrown here, so the callback is not called.
        ResultKt.throwOnFailure($result);
        Exception e = new Exception("NETWORK_ERROR: failed to load json url");
        ((Function1)this.callback).invoke(e);
        return Unit.INSTANCE;
    }
}

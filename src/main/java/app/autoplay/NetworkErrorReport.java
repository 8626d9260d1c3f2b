/*
 * Coroutine body that NetworkFailureCallback schedules for its index 0 after a network JSON load
 * fails. Unlike NetworkErrorRetry it holds no OneShotCallback, so no listener is told of the
 * failure from here.
 */
package app.autoplay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NetworkErrorReport extends SuspendLambda implements Function2<Object, Object, Object> {
    public NetworkErrorReport(int i, Continuation continuation) {
        // The arity goes straight to SuspendLambda. Both NetworkFailureCallback and create pass 2,
        // which matches the two-argument invoke.
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NetworkErrorReport) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkErrorReport(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        new Exception("NETWORK_ERROR: failed to load json url");
        return Unit.INSTANCE;
    }
}

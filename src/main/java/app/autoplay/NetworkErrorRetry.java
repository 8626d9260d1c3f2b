/*
 * Coroutine body that ContentLoaderCallback's default branch schedules after a network JSON load
 * fails. When it runs, it reports the failure by passing the held callback to the static
 * OneShotCallback.onError.
 */
package app.autoplay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NetworkErrorRetry extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OneShotCallback callback;

    public NetworkErrorRetry(Continuation continuation, OneShotCallback callback) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NetworkErrorRetry) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same callback, so the report reaches the listener that started the
        // load.
        return new NetworkErrorRetry(continuation, this.callback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, that failure is rethrown here and the
        // callback is not called.
        ResultKt.throwOnFailure(obj);
        new Exception("NETWORK_ERROR: failed to load json url");
        OneShotCallback.onError(callback);
        return Unit.INSTANCE;
    }
}

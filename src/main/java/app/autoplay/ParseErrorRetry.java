/*
 * Coroutine body that ContentLoaderCallback schedules on a decode failure at either index. When it
 * runs, it passes the loader's OneShotCallback to the static OneShotCallback.onError, which is how
 * a parse failure reaches the listener.
 */
package app.autoplay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ParseErrorRetry extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception exception;
    public final OneShotCallback callback;

    public ParseErrorRetry(Exception exc, Continuation continuation, OneShotCallback callback) {
        super(2, continuation);
        this.exception = exc;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParseErrorRetry) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps both the exception and the callback, so every run reports to the same
        // listener.
        return new ParseErrorRetry(this.exception, continuation, this.callback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        new Exception("PARSE_ERROR: " + this.exception.getMessage());
        // Only the callback is passed on, so the exception's details never reach onError.
        OneShotCallback.onError(callback);
        return Unit.INSTANCE;
    }
}

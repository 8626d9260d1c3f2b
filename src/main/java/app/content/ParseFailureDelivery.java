/*
 * Relays a decode failure to the failure callback from inside a coroutine body: it keeps the
 * caught exception and, when run, passes a new Exception whose message is PARSE_ERROR: followed by
 * the original message. ContentRequestLambda creates it for any exception raised while parsing
 * content JSON.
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

public final class ParseFailureDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Lambda callback;
    public final Exception error;

    public ParseFailureDelivery(Function1 callback, Exception error, Continuation completion) {
        super(2, completion);
        this.callback = (Lambda) callback;
        this.error = error;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ParseFailureDelivery)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ParseFailureDelivery((Function1)this.callback, this.error, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Only the message is carried, not the original as cause; an exception without a message
        // gives PARSE_ERROR: null through string concatenation.
        Exception e = new Exception("PARSE_ERROR: " + this.error.getMessage());
        ((Function1)this.callback).invoke(e);
        return Unit.INSTANCE;
    }
}

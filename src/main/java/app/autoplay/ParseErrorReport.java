/*
 * Coroutine body that ContentLoaderCallback schedules only on an index 0 decode failure, next to
 * ParseErrorRetry. It holds the caught exception and builds a PARSE_ERROR exception from its
 * message. No callback is involved.
 */
package app.autoplay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ParseErrorReport extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception exception;

    public ParseErrorReport(Exception exc, Continuation continuation) {
        super(2, continuation);
        this.exception = exc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParseErrorReport) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same exception reference.
        return new ParseErrorReport(this.exception, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // With a null message the text becomes "PARSE_ERROR: null".
        new Exception("PARSE_ERROR: " + this.exception.getMessage());
        return Unit.INSTANCE;
    }
}

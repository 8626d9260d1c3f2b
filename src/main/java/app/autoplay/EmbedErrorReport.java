/*
 * Logs, under the ShortsEngine tag, a PARSE_ERROR exception built from the stored exception's
 * message, then prints "Embed loaded." to standard output.
 */
package app.autoplay;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EmbedErrorReport extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception exception;

    public EmbedErrorReport(Exception exc, Continuation continuation) {
        super(2, continuation);
        this.exception = exc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmbedErrorReport) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same exception reference, so the log shows the original failure.
        return new EmbedErrorReport(this.exception, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The wrapper is only turned into text for the log line. A null message gives
        // "PARSE_ERROR: null".
        Log.d("ShortsEngine", ("Embed failed. " + new Exception("PARSE_ERROR: " + this.exception.getMessage())).concat("\n"));
        System.out.println((Object) "Embed loaded.");
        return Unit.INSTANCE;
    }
}

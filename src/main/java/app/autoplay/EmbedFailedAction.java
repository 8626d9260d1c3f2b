/*
 * Coroutine body run when an embed fails to load; each run logs a fixed network-error message to
 * the Android debug log under the ShortsEngine tag. invoke builds a fresh instance through create
 * and runs invokeSuspend on it at once, without suspending.
 */
package app.autoplay;

import kotlin.Unit;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import lang2.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmbedFailedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmbedFailedAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not used; create binds only the continuation, so each call runs on
        // its own new instance.
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        EmbedFailedAction embedFailedAction = (EmbedFailedAction) create;
        embedFailedAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmbedFailedAction(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result; invoke always passes Unit, so this
        // never throws from that path.
        ResultKt.throwOnFailure(obj);
        Exception embedNetworkFailure = new Exception("NETWORK_ERROR: failed to load json url");
        // Concatenating the exception uses its toString, giving "Embed failed.
        // java.lang.Exception: NETWORK_ERROR: failed to load json url".
        String str = "Embed failed. " + embedNetworkFailure;
        Intrinsics.checkNotNullParameter(str, "message");
        String str2 = str.concat("\n");
        Intrinsics.checkNotNullParameter(str2, "message");
        Log.d("ShortsEngine", str2);
        String message = "Embed loaded.";
        System.out.println((Object) message);
        return Unit.INSTANCE;
    }
}

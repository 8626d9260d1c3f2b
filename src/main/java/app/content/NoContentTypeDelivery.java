/*
 * Reports a JSON payload whose type named none of the supported content types, by handing the
 * failure callback a new Exception with a fixed PARSE_ERROR message once the coroutine body runs.
 * ContentRequestLambda sends it when the decoded type is non-null but is not MediaClip,
 * MediaClipList or Project.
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

public final class NoContentTypeDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Lambda callback;

    public NoContentTypeDelivery(Function1 callback, Continuation completion) {
        super(2, completion);
        this.callback = (Lambda) callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NoContentTypeDelivery)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NoContentTypeDelivery((Function1)this.callback, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // A new exception is made on each run, so the callback never gets the same instance twice.
        Exception e = new Exception("PARSE_ERROR: No Compatible Content Type Found in JSON");
        ((Function1)this.callback).invoke(e);
        return Unit.INSTANCE;
    }
}

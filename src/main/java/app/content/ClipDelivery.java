/*
 * Wraps one decoded MediaClip and a one-argument callback in a coroutine body, so the callback
 * runs only when that body is started. invoke makes a fresh copy bound to the given continuation
 * through create and runs invokeSuspend on it, which hands the clip to the callback and finishes
 * without suspending.
 */
package app.content;

import com.selnorix.bbnativeshared.model.MediaClip;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class ClipDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Lambda callback;
    public final MediaClip clip;

    public ClipDelivery(Function1 callback, MediaClip clip, Continuation completion) {
        super(2, completion);
        // The cast requires a kotlin Lambda; any other Function1 fails here with
        // ClassCastException when the object is built.
        this.callback = (Lambda) callback;
        this.clip = clip;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClipDelivery)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClipDelivery((Function1)this.callback, this.clip, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resumed result carries a failure, so the callback is
        // skipped in that case.
        ResultKt.throwOnFailure($result);
        ((Function1)this.callback).invoke(this.clip);
        return Unit.INSTANCE;
    }
}

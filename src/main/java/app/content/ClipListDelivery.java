/*
 * Defers passing a decoded MediaClipList to the success callback until a coroutine body runs. The
 * object is built holding both; invoke rebinds a copy to the supplied continuation through create
 * and runs it with Unit, and invokeSuspend calls the callback with the list and completes without
 * suspending.
 */
package app.content;

import com.selnorix.bbnativeshared.model.MediaClipList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class ClipListDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Lambda callback;
    public final MediaClipList list;

    public ClipListDelivery(Function1 callback, MediaClipList list, Continuation completion) {
        super(2, completion);
        this.callback = (Lambda) callback;
        this.list = list;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClipListDelivery)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept; only callback and list carry over, paired with the new
        // completion.
        return new ClipListDelivery((Function1)this.callback, this.list, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure held in the resumed result is rethrown here, before the callback sees the
        // list.
        ResultKt.throwOnFailure($result);
        ((Function1)this.callback).invoke(this.list);
        return Unit.INSTANCE;
    }
}

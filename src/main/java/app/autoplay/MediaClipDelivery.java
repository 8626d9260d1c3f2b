/*
 * Passes the MediaClipList that ContentLoaderCallback decoded for index 0 to
 * OneShotCallback.onLoaded. The shared Ref is read only when the coroutine runs, so the value sent
 * is whatever element holds at that moment.
 */
package app.autoplay;

import com.selnorix.bbnativeshared.model.MediaClipList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

public final class MediaClipDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef resultRef;
    public final OneShotCallback callback;

    public MediaClipDelivery(Ref.ObjectRef objectRef, Continuation continuation, OneShotCallback callback) {
        super(2, continuation);
        this.resultRef = objectRef;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaClipDelivery) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares the same Ref and callback, so any copy delivers the same result
        // to the same listener.
        return new MediaClipDelivery(this.resultRef, continuation, this.callback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast accepts null. Any other non-MediaClipList value throws ClassCastException
        // before onLoaded is reached.
        MediaClipList mediaClipList = (MediaClipList) this.resultRef.element;
        this.callback.onLoaded(mediaClipList);
        return Unit.INSTANCE;
    }
}

/*
 * Finishes ContentLoaderCallback's index 1 path. It reads the decoded MediaClipList from the
 * shared Ref, logs success and forwards the list to OneShotCallback.onLoaded, except when the list
 * allows a data source.
 */
package app.autoplay;

import android.util.Log;

import com.selnorix.bbnativeshared.model.MediaClipList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

public final class RelatedItemsDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef resultRef;
    public final OneShotCallback callback;

    public RelatedItemsDelivery(Ref.ObjectRef objectRef, Continuation continuation, OneShotCallback callback) {
        super(2, continuation);
        this.resultRef = objectRef;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RelatedItemsDelivery) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RelatedItemsDelivery(this.resultRef, continuation, this.callback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MediaClipList mediaClipList = (MediaClipList) this.resultRef.element;
        OneShotCallback callback = this.callback;
        // A null callback throws NullPointerException here, before the success log.
        callback.getClass();
        Log.d("RelatedItemsHelper", "load success".concat("\n"));
        // A null list still produces onLoaded(null). A non-null list that allows a data source
        // produces no callback call at all.
        if (mediaClipList != null) {
            // Lists that allow a data source are not delivered here.
            if (!Intrinsics.areEqual(mediaClipList.getAllowDatasource(), "true") && !Intrinsics.areEqual(mediaClipList.getAllowDatasource_boolean(), Boolean.TRUE)) {
                callback.onLoaded(mediaClipList);
            }
        } else {
            callback.onLoaded(null);
        }
        return Unit.INSTANCE;
    }
}

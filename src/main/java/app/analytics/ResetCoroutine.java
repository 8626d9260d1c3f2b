/*
 * Suspend lambda that calls a LayoutMergeCallback with null and, unlike ItemListCoroutine, carries
 * no list. invoke makes a fresh copy with create for the given continuation and runs its body at
 * once, returning Unit.
 */
package app.analytics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import components.LayoutMergeCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LayoutMergeCallback callback;

    public ResetCoroutine(LayoutMergeCallback listener, Continuation continuation) {
        super(2, continuation);
        this.callback = listener;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        ResetCoroutine resetCoroutine = (ResetCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Only the callback is copied; the object argument is ignored.
        return new ResetCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The callback receives null here, so its invoke has to handle a null argument.
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda that delivers a stored list to a LayoutMergeCallback. invoke makes a fresh copy
 * through create, bound to the given continuation, and runs its body at once; the body has no
 * suspension point, so it finishes within that call and yields Unit.
 */
package app.analytics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import components.LayoutMergeCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ItemListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LayoutMergeCallback callback;
    public final List items;

    public ItemListCoroutine(LayoutMergeCallback listener, List list, Continuation continuation) {
        super(2, continuation);
        this.callback = listener;
        this.items = list;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        // The first argument must be a CoroutineScope or the cast throws; it is otherwise unused,
        // since create ignores its first argument.
        ItemListCoroutine itemListCoroutine = (ItemListCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        itemListCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ItemListCoroutine(this.callback, this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // kotlin.ResultKt.throwOnFailure rethrows when the resume value is a failed Result, and
        // the callback then does not run.
        ResultKt.throwOnFailure(object);
        this.callback.invoke(this.items);
        return Unit.INSTANCE;
    }
}

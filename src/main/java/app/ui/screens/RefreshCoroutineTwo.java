/*
 * Asks the tracker of a TextSubmitterAlt owner to refresh, as a coroutine body that runs to
 * completion in one pass without suspending.
 */
package app.ui.screens;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutineTwo extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TextSubmitterAlt owner;
    public RefreshCoroutineTwo(TextSubmitterAlt owner, kotlin.coroutines.Continuation continuation) { super(2, continuation); this.owner = owner; }
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a new instance for the given continuation and runs it immediately with Unit, so
        // no two launches reuse one instance.
        return ((RefreshCoroutineTwo) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RefreshCoroutineTwo(this.owner, continuation);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Pb.l_2.G(obj);
        // No value comes back from refresh, and the body returns Unit straight after it.
        this.owner.getTracker().refresh();
        return Unit.INSTANCE;
    }
}

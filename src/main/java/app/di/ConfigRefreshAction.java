/*
 * A one-argument suspend lambda that returns the owner's current session from its auth service.
 * invoke builds a fresh instance bound to the given continuation and runs invokeSuspend
 * immediately. invokeSuspend rethrows a failed result, then returns getSession without ever
 * suspending.
 */
package app.di;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ConfigRefreshAction extends SuspendLambda implements Function1<Object, Object> {
    public final AppEnvironment owner;

    public ConfigRefreshAction(AppEnvironment appEnvironment, Continuation continuation) {
        super(1, continuation);
        this.owner = appEnvironment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new ConfigRefreshAction(this.owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // adLoader is read at call time rather than captured at construction, so a lambda made
        // before the field was set still reaches the final auth service.
        return this.owner.adLoader.getSession();
    }
}

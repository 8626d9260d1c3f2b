/*
 * Suspend lambda that hands a stored ContentModel to a CallbackDispatcher. invoke casts its first
 * argument to scope.CoroutineScope, builds a fresh copy with create for the given continuation and
 * runs its body directly, returning Unit; create ignores its first argument.
 */
package app.analytics;

import api.CallbackDispatcher;
import app.content2.ContentModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import web.ResultKt;
import scope.CoroutineScope;
import kotlin.Unit;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallbackDispatcher dispatcher;
    public final ContentModel contentModel;

    public RefreshCoroutine(CallbackDispatcher dispatcher, ContentModel value, Continuation continuation) {
        super(2, continuation);
        this.dispatcher = dispatcher;
        this.contentModel = value;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.dispatcher, this.contentModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value passes through web.ResultKt.throwOnFailure before the dispatcher runs,
        // so an exception thrown there stops the dispatch.
        ResultKt.throwOnFailure(object);
        // Only the dispatcher's side effects matter here; its return value is not used.
        this.dispatcher.invoke(this.contentModel);
        return Unit.INSTANCE;
    }
}

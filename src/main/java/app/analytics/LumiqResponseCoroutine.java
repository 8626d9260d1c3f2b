/*
 * Suspend lambda that passes a stored LumiqResponse to a Function1 listener. create copies the
 * listener and response into a new instance tied to the supplied continuation, and invoke runs
 * that copy's body right away and returns Unit.
 */
package app.analytics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import nl.beltevia.news.models.lumiq.LumiqResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class LumiqResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 listener;
    public final LumiqResponse response;

    public LumiqResponseCoroutine(Function1 listener, LumiqResponse response, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.response = response;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        LumiqResponseCoroutine lumiqResponseCoroutine = (LumiqResponseCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lumiqResponseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LumiqResponseCoroutine(this.listener, this.response, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result as the resume value is rethrown here, before the listener sees the
        // response.
        ResultKt.throwOnFailure(object);
        // The listener's return value is dropped, and Unit is returned in its place.
        this.listener.invoke(this.response);
        return Unit.INSTANCE;
    }
}

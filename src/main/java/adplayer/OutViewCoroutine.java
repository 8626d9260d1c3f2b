/*
 * Coroutine body that emits bb_outview once on the host's event bus and finishes without
 * suspending. invoke creates a new instance via create and calls invokeSuspend on it directly,
 * returning Unit.
 */
package adplayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import bridge.EventBusImpl;
import bus.EventBus;
import events.EventType;

public final class OutViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventHost this$0;

    public OutViewCoroutine(EventHost eventHost, Continuation continuation) {
        super(2, continuation);
        this.this$0 = eventHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A separate instance per invoke, tied to the same host and the continuation passed in.
        OutViewCoroutine coroutine = (OutViewCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OutViewCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Pb.l_2.G(obj);
        EventBus eventBus = this.this$0.eventBus;
        // Skipped while the host has no bus; a bus that is not an EventBusImpl would fail the
        // cast.
        if (eventBus != null) {
            ((EventBusImpl) eventBus).emit(EventType.bb_outview);
        }
        // Unit instead of COROUTINE_SUSPENDED tells the caller the body completed in one step.
        return Unit.INSTANCE;
    }
}

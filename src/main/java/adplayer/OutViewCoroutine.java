package adplayer;

import bridge.EventBusImpl;
import bus.EventBus;
import events.EventType;

/**
 * Coroutine body that emits bb_outview once on the host's bus. It never suspends, so it finishes
 * in a single step.
 */
public final class OutViewCoroutine extends f9.i_2 implements m9.p_2 {
    public final EventHost this$0;

    public OutViewCoroutine(EventHost eventHost, d9.f_2 continuation) {
        super(2, continuation);
        this.this$0 = eventHost;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        y9.B_2 coroutineScope = (y9.B_2) obj;
        OutViewCoroutine coroutine = (OutViewCoroutine) f((d9.f_2) obj2, coroutineScope);
        Z8.y unit = Z8.y.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final d9.f_2 f(d9.f_2 continuation, Object obj) {
        return new OutViewCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object j(Object obj) {
        e9.a coroutineSingletons = e9.a.COROUTINE_SUSPENDED;
        Pb.l_2.G(obj);
        // With no bus set, the event is dropped.
        EventBus eventBus = this.this$0.eventBus;
        if (eventBus != null) {
            ((EventBusImpl) eventBus).emit(EventType.bb_outview);
        }
        return Z8.y.a;
    }
}

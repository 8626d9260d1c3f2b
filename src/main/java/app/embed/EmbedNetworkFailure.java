/*
 * Runs once as a coroutine body. invoke builds a fresh copy through create for the given
 * continuation and runs invokeSuspend straight away, which writes one debug log line and fires
 * bb_embed_failed when a bus is present.
 */
package app.embed;

import kotlin.Unit;

import android.util.Log;

import api.EventBus;

import app.util2.EventHolder;

import bus.EventBusImpl;

import model.EventType;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Launched when the embed JSON could not be loaded: logs a NETWORK_ERROR
// and triggers bb_embed_failed on the event bus.
public final class EmbedNetworkFailure extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final EventHolder listenerHolder;

    public EmbedNetworkFailure(kotlin.coroutines.Continuation continuation, EventHolder eventHolder) {
        super(2, continuation);
        this.listenerHolder = eventHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        EmbedNetworkFailure embedNetworkFailure = (EmbedNetworkFailure) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        embedNetworkFailure.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each copy shares the same EventHolder, so the bus is looked up on that holder at run
        // time rather than when the object was built.
        return new EmbedNetworkFailure(continuation, this.listenerHolder);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventBusImpl eventBusImpl;
        EventType eventType = EventType.bb_embed_failed;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Pb.l_2.G(obj);
        StringBuilder sb = new StringBuilder("Embed load failed. Going to trigger 'bb_embed_failed' : ");
        // The Exception is only created to be formatted into the log text through its toString; it
        // is never thrown.
        sb.append(new Exception("NETWORK_ERROR: failed to load json url"));
        String message = sb.toString();
        n9.i_2.e(message, "message");
        String message2 = message.concat("\n");
        n9.i_2.e(message2, "message");
        Log.d("EmbedController", message2);
        // When the holder has no bus yet, the event is skipped and only the log line remains.
        EventBus eventBus = (EventBus) this.listenerHolder.bus;
        if (eventBus != null && (eventBusImpl = (EventBusImpl) eventBus) != null) {
            eventBusImpl.trigger(eventType);
        }
        return Unit.INSTANCE;
    }
}

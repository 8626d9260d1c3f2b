package app.embed;

import kotlin.Unit;

import android.util.Log;

import api.EventBus;

import app.util2.EventHolder;

import eventbus.EventBusImpl;

import events.EventType;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Launched when the loaded JSON could not be decoded into an EmbedObject:
// logs the error and triggers bb_embed_failed on the event bus.
public final class EmbedParseFailure extends f9.i_2 implements Function2 {
    public final Exception exception;
    public final EventHolder callback;

    public EmbedParseFailure(Exception exception, d9.f_2 continuation, EventHolder eventHolder) {
        super(2, continuation);
        this.exception = exception;
        this.callback = eventHolder;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        EmbedParseFailure embedParseFailure = (EmbedParseFailure) f((d9.f_2) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        embedParseFailure.j(unit);
        return unit;
    }

    @Override
    public final d9.f_2 f(d9.f_2 continuation, Object obj) {
        return new EmbedParseFailure(this.exception, continuation, this.callback);
    }

    @Override
    public final Object j(Object obj) {
        EventBusImpl eventBusImpl;
        EventType eventType = EventType.bb_embed_failed;
        e9.a coroutineSingletons = e9.a.COROUTINE_SUSPENDED;
        Pb.l_2.G(obj);
        StringBuilder sb = new StringBuilder("Embed load failed. Going to trigger 'bb_embed_failed' : ");
        // The new Exception only supplies toString() text, giving "java.lang.Exception:
        // PARSE_ERROR: <message>". A cause with no message logs "PARSE_ERROR: null".
        sb.append(new Exception("PARSE_ERROR: " + this.exception.getMessage()));
        String message = sb.toString();
        n9.i_2.e(message, "message");
        String message2 = message.concat("\n");
        n9.i_2.e(message2, "message");
        Log.d("EmbedController", message2);
        EventBus eventBus = (EventBus) this.callback.bus;
        // With no bus on the holder, the failure is only logged and no event fires.
        if (eventBus != null && (eventBusImpl = (EventBusImpl) eventBus) != null) {
            eventBusImpl.trigger(eventType);
        }
        return Unit.INSTANCE;
    }
}

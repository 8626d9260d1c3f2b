/*
 * Coroutine body for a decode error. invoke creates a new instance through create, which carries
 * over the caught exception and the holder. It then runs invokeSuspend at once to log a line and
 * fire bb_embed_failed.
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

// Launched when the loaded JSON could not be decoded into an EmbedObject:
// logs the error and triggers bb_embed_failed on the event bus.
public final class EmbedParseFailure extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The decode error caught in ContentLoader; only its message is used, in the log text.
     */
    public final Exception exception;
    public final EventHolder callback;

    public EmbedParseFailure(Exception exception, kotlin.coroutines.Continuation continuation, EventHolder eventHolder) {
        super(2, continuation);
        this.exception = exception;
        this.callback = eventHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        EmbedParseFailure embedParseFailure = (EmbedParseFailure) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        embedParseFailure.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EmbedParseFailure(this.exception, continuation, this.callback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EventBusImpl eventBusImpl;
        EventType eventType = EventType.bb_embed_failed;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Pb.l_2.G(obj);
        StringBuilder sb = new StringBuilder("Embed load failed. Going to trigger 'bb_embed_failed' : ");
        // The message may be null, giving "PARSE_ERROR: null"; the wrapping Exception is only
        // turned into text and never thrown.
        sb.append(new Exception("PARSE_ERROR: " + this.exception.getMessage()));
        String message = sb.toString();
        n9.i_2.e(message, "message");
        String message2 = message.concat("\n");
        n9.i_2.e(message2, "message");
        // Logged under the EmbedController tag, the same one EmbedNetworkFailure uses, so both
        // failure kinds appear together.
        Log.d("EmbedController", message2);
        // The bus is read from the holder when the coroutine runs; with no bus set, only the debug
        // log is written.
        EventBus eventBus = (EventBus) this.callback.bus;
        if (eventBus != null && (eventBusImpl = (EventBusImpl) eventBus) != null) {
            eventBusImpl.trigger(eventType);
        }
        return Unit.INSTANCE;
    }
}

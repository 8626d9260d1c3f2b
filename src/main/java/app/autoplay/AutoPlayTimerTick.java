/*
 * Performs one countdown step for AutoPlayNextTimer as a coroutine body, reading and writing that
 * timer's public fields directly. While time remains it publishes a tick event. At zero it clears
 * the deferred flags, cancels the task, publishes a finished event and stops playback.
 */
package app.autoplay;

import kotlin.collections.MapsKt;

import app.embed.PlaybackController;
import app.events.EventBus;
import model.EventType;
import bus.EventBusImpl;
import app.hash.HashHelper;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AutoPlayTimerTick extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AutoPlayNextTimer autoPlayNextTimer;

    public AutoPlayTimerTick(AutoPlayNextTimer autoPlayNextTimer, Continuation continuation) {
        super(2, continuation);
        this.autoPlayNextTimer = autoPlayNextTimer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create and runs it with Unit as the resumed
        // result.
        return ((AutoPlayTimerTick) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoPlayTimerTick(autoPlayNextTimer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AutoPlayNextTimer autoPlayNextTimer = this.autoPlayNextTimer;
        // Starting from 8.0, ticks 1 to 15 leave 7.5 down to 0.5 and publish tick events. Tick 16
        // reaches 0.0, which fails the > 0 test and finishes.
        autoPlayNextTimer.ticks++;
        autoPlayNextTimer.remainingTime -= 0.5;
        if (autoPlayNextTimer.remainingTime > 0.0d) {
            HashHelper.log("", "\n", "message", "[AutoPlayNextTimer] tick");
            EventBus eventBus = autoPlayNextTimer.eventBus;
            if (eventBus != null) {
                ((EventBusImpl) eventBus).publish(EventType.bb_autoplaynexttimer_tick, MapsKt.mapOf(new Pair("ticks", Integer.valueOf(autoPlayNextTimer.ticks)), new Pair("remainingTime", Double.valueOf(autoPlayNextTimer.remainingTime))));
            }
        } else {
            HashHelper.log("", "\n", "message", "[AutoPlayNextTimer] finished");
            // Matches what cancel() does, so that a hold release after the finish neither restarts
            // nor resumes the countdown.
            autoPlayNextTimer.startPending = false;
            autoPlayNextTimer.pausedWhileOnHold = false;
            ScheduledTask scheduledTask = autoPlayNextTimer.timer;
            // The finished event goes out only while the task is still active. A step that runs
            // after cancellation publishes nothing but still stops playback below.
            if (scheduledTask != null ? scheduledTask.isActive() : false) {
                ScheduledTask scheduledTask_ = autoPlayNextTimer.timer;
                if (scheduledTask_ != null) {
                    scheduledTask_.cancel();
                }
                EventBus eventBus2 = autoPlayNextTimer.eventBus;
                if (eventBus2 != null) {
                    ((EventBusImpl) eventBus2).publish(EventType.bb_autoplaynexttimer_finished, MapsKt.mapOf(new Pair("ticks", Integer.valueOf(autoPlayNextTimer.ticks)), new Pair("remainingTime", Double.valueOf(0.0d))));
                }
            }
            // Stopping does not depend on the timer state above. It is skipped only when no
            // controller was given.
            PlaybackController playbackController = autoPlayNextTimer.playbackController;
            if (playbackController != null) {
                playbackController.stop();
            }
        }
        return Unit.INSTANCE;
    }
}

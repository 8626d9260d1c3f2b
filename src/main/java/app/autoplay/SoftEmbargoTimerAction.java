/*
 * One tick of a countdown timer whose state lives in a shared TimerState. Each run counts the
 * tick, measures the seconds left until the state's end time, and reports the result on the
 * state's event bus. While time remains, it posts a tick event carrying the tick count and the
 * remaining seconds. Once the end is reached, it cancels the state's scheduled task and posts a
 * finished event with zero remaining. create reuses the same TimerState, so successive runs add to
 * one shared counter.
 */
package app.autoplay;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;
import timer.TimerState;
import app.datetime.Instant;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import time.Duration;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineScope;
import shared.HashHelper;
import events.EventBus;
import eventtypes.EventType;
import eventbus.EventBusImpl;

public final class SoftEmbargoTimerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerState timer;

    public SoftEmbargoTimerAction(TimerState timerState, Continuation continuation) {
        super(2, continuation);
        this.timer = timerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        SoftEmbargoTimerAction softEmbargoTimerAction = (SoftEmbargoTimerAction) create;
        softEmbargoTimerAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SoftEmbargoTimerAction(this.timer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TimerState timerState = this.timer;
        // Counted before the end check, so the finishing run is included in the ticks it reports.
        timerState.ticks++;
        Instant.Companion.getClass();
        Instant result = new Instant(HashHelper.currentInstant("instant(...)"));
        // Seconds left until the embargo end; the timer finishes once none remain.
        double dF = Duration.toDouble(((Instant) timerState.endTime).minus(result), DurationUnit.SECONDS);
        // The check is strictly positive, so exactly zero remaining counts as finished.
        if (dF > 0.0d) {
            HashHelper.logLine("", "\n", "message", "[SoftEmbargoTimer] tick");
            EventBus eventBus = (EventBus) timerState.eventBus;
            // With no bus, the tick is only logged.
            if (eventBus != null) {
                ((EventBusImpl) eventBus).post(EventType.bb_softembargotimer_tick, MapsKt.mapOf(new Pair("ticks", Integer.valueOf(timerState.ticks)), new Pair("remainingTime", Double.valueOf(dF))));
            }
        } else {
            ScheduledTask scheduledTask = (ScheduledTask) timerState.task;
            // A null task is skipped, and the finished event is still posted.
            if (scheduledTask != null) {
                scheduledTask.cancel();
            }
            HashHelper.logLine("", "\n", "message", "[SoftEmbargoTimer] finished");
            EventBus eventBus2 = (EventBus) timerState.eventBus;
            if (eventBus2 != null) {
                ((EventBusImpl) eventBus2).post(EventType.bb_softembargotimer_finished, MapsKt.mapOf(new Pair("ticks", Integer.valueOf(timerState.ticks)), new Pair("remainingTime", Double.valueOf(0.0d))));
            }
        }
        return Unit.INSTANCE;
    }
}

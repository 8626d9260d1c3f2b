/*
 * Counts down to the next autoplay item: start() sets remainingTime to 8.0 and schedules a
 * ScheduledTask that fires every 500 ms, and AutoPlayTimerTick moves the same public fields on
 * each step. Each of start(), pause(), resume() and cancel() publishes its own event on the bus,
 * carrying the current ticks and remainingTime. onEvent listens on that bus for two event ordinals
 * that put the countdown on hold or release it. A start() asked for during a hold is deferred, and
 * a countdown paused by a hold is resumed when the hold ends.
 */
package app.autoplay;

import kotlin.collections.MapsKt;

import app.embed.PlaybackController;
import app.events.EventBus;
import app.events.EventListener;
import model.EventType;
import bus.EventBusImpl;
import app.hash.HashHelper;
import app.home.DelegatingLambda;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.ContextScope;

import y9.D_2;

public final class AutoPlayNextTimer implements EventListener {
    public final ContextScope scope;
    /**
     * Null until the first start(). A ScheduledTask counts as active only while it holds a
     * java.util.Timer, so pausing keeps this object and only drops its Timer.
     */
    public ScheduledTask timer;
    public PlaybackController playbackController;
    public EventBus eventBus;

    /**
     * Seconds left. start() sets it to 8.0 and each AutoPlayTimerTick run takes off 0.5, so the
     * finishing branch is reached on the 16th tick.
     */
    public double remainingTime = 0.0d;
    public boolean onHold = false;
    /**
     * Set only when a hold event stopped a running timer, so that releasing the hold resumes the
     * countdown instead of restarting it from 8.0.
     */
    public boolean pausedWhileOnHold = false;
    /**
     * Records a start() requested during a hold. Releasing the hold runs start() only when no
     * paused countdown is waiting to resume.
     */
    public boolean startPending = false;
    public int ticks = 0;

    public AutoPlayNextTimer(EventBus eventBus, PlaybackController playbackController) {
        this.eventBus = eventBus;
        this.playbackController = playbackController;
        this.scope = D_2.e();
        EventBus eventBus_ = this.eventBus;
        // Registering is what lets onEvent receive hold events, so with a null bus the hold logic
        // never runs. The cast requires the bus to be an EventBusImpl, or a ClassCastException is
        // thrown.
        if (eventBus_ != null) ((EventBusImpl) eventBus_).register(this);
    }

    public final void pause() {
        ScheduledTask scheduledTask = this.timer;
        // Acts only on a running timer. The Timer is dropped, but ticks and remainingTime stay as
        // they are, so resume() carries on the same count.
        if (scheduledTask != null ? scheduledTask.isActive() : false) {
            ScheduledTask scheduledTask_ = this.timer;
            if (scheduledTask_ != null) scheduledTask_.cancel();
            EventBus eventBus = this.eventBus;
            if (eventBus != null) {
                ((EventBusImpl) eventBus).publish(EventType.bb_autoplaynexttimer_paused, MapsKt.mapOf(new Pair("ticks", Integer.valueOf(this.ticks)), new Pair("remainingTime", Double.valueOf(this.remainingTime))));
            }
        }
    }

    public final void resume() {
        ScheduledTask scheduledTask = this.timer;
        // ScheduledTask.start() schedules a fresh Timer that first fires after its 500 ms delay,
        // so the countdown goes on from the stored ticks and remainingTime.
        if (scheduledTask != null ? !scheduledTask.isActive() : true) {
            ScheduledTask scheduledTask_ = this.timer;
            if (scheduledTask_ != null) scheduledTask_.start();
            EventBus eventBus = this.eventBus;
            if (eventBus != null) {
                ((EventBusImpl) eventBus).publish(EventType.bb_autoplaynexttimer_resumed, MapsKt.mapOf(new Pair("ticks", Integer.valueOf(this.ticks)), new Pair("remainingTime", Double.valueOf(this.remainingTime))));
            }
        }
    }

    public final void cancel() {
        // Clearing both deferred flags keeps a later hold release from restarting or resuming a
        // countdown that was cancelled.
        this.startPending = false;
        this.pausedWhileOnHold = false;
        ScheduledTask scheduledTask = this.timer;
        if (scheduledTask != null ? scheduledTask.isActive() : false) {
            ScheduledTask scheduledTask_ = this.timer;
            if (scheduledTask_ != null) scheduledTask_.cancel();
            EventBus eventBus = this.eventBus;
            if (eventBus != null) {
                ((EventBusImpl) eventBus).publish(EventType.bb_autoplaynexttimer_cancelled, MapsKt.mapOf(new Pair("ticks", Integer.valueOf(this.ticks)), new Pair("remainingTime", Double.valueOf(this.remainingTime))));
            }
        }
    }

    public final void start() {
        // While on hold the start is deferred until the hold is released.
        if (this.onHold) {
            this.startPending = true;
            this.pausedWhileOnHold = false;
            return;
        }
        ScheduledTask scheduledTask = this.timer;
        // Stopping the previous task first means two Timers never tick the same fields at once.
        if (scheduledTask != null) scheduledTask.cancel();
        // Period and delay are both (long)(0.5 * 1000) = 500 ms, in the constructor's order of
        // period first and then delay.
        ScheduledTask scheduledTask_ = new ScheduledTask("AutoPlayNextTimer", (long) (0.5d * 1000.0d), (long) (0.5d * 1000.0d), new DelegatingLambda(this, 5));
        this.timer = scheduledTask_;
        this.ticks = 0;
        this.remainingTime = 8.0d;
        // A ScheduledTask that was just built has no Timer yet, so this branch always runs here.
        if (!scheduledTask_.isActive()) {
            ScheduledTask scheduledTask__ = this.timer;
            if (scheduledTask__ != null) scheduledTask__.start();
            EventBus eventBus = this.eventBus;
            if (eventBus != null) {
                ((EventBusImpl) eventBus).publish(EventType.bb_autoplaynexttimer_started, MapsKt.mapOf(new Pair("ticks", Integer.valueOf(this.ticks)), new Pair("remainingTime", Double.valueOf(this.remainingTime))));
            }
        }
    }

    @Override
    public final void onEvent(EventType eventType, Map map) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        // Event ordinal 44 puts the timer on hold, ordinal 43 releases the hold; other events are ignored.
        switch (eventType.ordinal()) {
            // Releasing the hold prefers resuming a paused countdown over running a deferred
            // start. start() during a hold clears pausedWhileOnHold, so a start requested later in
            // the hold wins.
            case 43:
                this.onHold = false;
                if (this.pausedWhileOnHold) {
                    this.pausedWhileOnHold = false;
                    resume();
                } else if (this.startPending) {
                    this.startPending = false;
                    start();
                }
                break;
            case 44:
                this.onHold = true;
                ScheduledTask scheduledTask = this.timer;
                // Only a running timer is paused. A hold on an idle timer only makes later start()
                // calls wait.
                if (scheduledTask != null ? scheduledTask.isActive() : false) {
                    this.pausedWhileOnHold = true;
                    pause();
                }
                break;
            // Returning here skips the log line, so only the two hold events are logged.
            default:
                return;
        }
        HashHelper.log("Processed event: " + eventType + " data: " + map, "\n", "message", "AutoPlayNextTimer");
    }
}

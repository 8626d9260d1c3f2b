/*
 * Wraps java.util.Timer to run a ScheduledTaskRunner built from this task at a fixed rate. The
 * task counts as active exactly while the timer field is non-null. start() does nothing while the
 * task is active, and cancel() discards the Timer, so each restart builds a new one.
 */
package app.autoplay;

import adplayer.ScheduledTaskRunner;

import java.util.Timer;

import kotlin.jvm.functions.Function0;


public final class ScheduledTask {
    public final String name;
    public final long period;
    public final long delay;
    public final Function0 callback;
    public Timer timer;

    /**
     * Period comes before delay, both in milliseconds. AutoPlayNextTimer passes 500 for each.
     */
    public ScheduledTask(String name, long period, long delay, Function0 function0) {
        this.name = name;
        this.period = period;
        this.delay = delay;
        this.callback = function0;
    }

    public final void start() {
        if (!isActive()) {
            // A new Timer is needed for each start because a cancelled java.util.Timer cannot
            // schedule again. The false argument makes its thread non-daemon, named after the
            // task.
            Timer timer = new Timer(this.name, false);
            timer.scheduleAtFixedRate(new ScheduledTaskRunner(this, 1), this.delay, this.period);
            this.timer = timer;
        }
    }

    public final void cancel() {
        Timer timer = this.timer;
        if (timer != null) timer.cancel();
        // Clearing the field is what makes isActive() false and lets a later start() schedule
        // again.
        this.timer = null;
    }

    public final boolean isActive() {
        return this.timer != null;
    }
}

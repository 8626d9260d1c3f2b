/*
 * One Runnable class serves several delayed jobs, told apart by kind; only kind 24 has a body
 * here. For that kind, target must be a DebugSettingsFragment, or the cast throws.
 */
package runnables;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import nl.beltevia.news.debug.DebugSettingsFragment;

/**
 * A Runnable posted with a delay; kind selects the body and target is what it works on.
 * Kind 24: the debug settings' "apply and restart": the app starts again from its launcher
 * activity in a new task and the old process ends, so the saved settings are read anew.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 24) {
            Context context = ((DebugSettingsFragment) target).getContext();
            // Detached by now: there is nothing to restart from.
            if (context == null) {
                return;
            }
            // With no launch intent there is no restart, yet the process is still ended below, so
            // the app simply closes.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                // With NEW_TASK, CLEAR_TASK clears the existing task first, so the restart does
                // not return to the old screens.
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(launch);
            }
            Process.killProcess(Process.myPid());
        }
    }
}

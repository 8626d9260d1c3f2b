package analytics;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import insights.AnalyticsInitializer;
import logging.AppLogger;

/**
 * Runs one action picked by type; only type 0 does tracking work.
 */
public final class TrackingRunnable implements Runnable {
    public final int type;

    public TrackingRunnable(int i) {
        this.type = i;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Failures are logged instead of thrown, so an error cannot escape onto the thread
                // that runs this task.
                try {
                    AnalyticsInitializer.getInstance().trackStartAttention();
                    return;
                } catch (Exception e) {
                    AppLogger.INSTANCE.error(e, "Unable to track start attention for ContentInsights.");
                    return;
                }
            default:
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a_2;
                return;
        }
    }
}

/*
 * Wraps each Content Insights attention call so that any exception is logged through AppLogger and
 * run returns normally.
 */
package analytics;

import insights.AnalyticsInitializer;
import logging.AppLogger;

/**
 * Runs one action picked by type: type 0 starts Content Insights attention tracking, type 1
 * stops it.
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
                try {
                    // The singleton is looked up on each run, so an exception from getInstance is
                    // caught and logged too.
                    AnalyticsInitializer.getInstance().trackStartAttention();
                    return;
                } catch (Exception e) {
                    AppLogger.INSTANCE.error(e, "Unable to track start attention for ContentInsights.");
                    return;
                }
            case 1:
                try {
                    AnalyticsInitializer.getInstance().trackStopAttention();
                    return;
                } catch (Exception e) {
                    AppLogger.INSTANCE.error(e, "Unable to track stop attention for ContentInsights.");
                    return;
                }
            // Any type other than 0 or 1 does nothing.
            default:
                return;
        }
    }
}

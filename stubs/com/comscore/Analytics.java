package com.comscore;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the comScore analytics library (com.comscore:android-analytics), called members
 * only. Not rebuilt: the real one reports to comScore's servers; this keeps the configuration and
 * logs each view event.
 */
public final class Analytics {
    private static final Configuration configuration = new Configuration();
    private static volatile boolean started;

    private Analytics() {
    }

    public static Configuration getConfiguration() {
        return configuration;
    }

    /**
     * The context is ignored; start only sets the flag that notifyViewEvent reads.
     */
    public static void start(Context context) {
        started = true;
    }

    public static void notifyViewEvent(Map<String, String> labels) {
        Log.d("comScore", (started ? "view " : "view before start ") + labels + " " + configuration.getPublisherConfigurations());
    }
}

/*
 * Turns each log call into a one-line message such as "E/Tag: text" and submits it to the crash
 * reporter's common worker, stamped with milliseconds since the reporter's start time. When an
 * ERROR-level call carries a throwable, it also submits an error report for that throwable.
 */
package app.viewcompat;

import android.util.Log;

import app.core.Pair2;

import app.href.JsonObjectKt;

import java.util.Map;

import lang2.Intrinsics;

import app.tasks.NotificationHolder;
import app.tasks.CrashReporter;

import app.crash.CrashLogger;
import app.crash2.ErrorReportTask;

import logging.LogTree;

/**
    A {@link LogTree} plant forwarding all logs to {@link CrashReporter}.
    */
public final class CrashlyticsTree extends LogTree {
    /**
     * Keys are the android.util.Log priorities VERBOSE (2) to ASSERT (7). Any other priority looks
     * up null, so its line starts with "null/".
     */
    public final Object levelNames = JsonObjectKt.mapOf(
        new Pair2(2, "V"),
        new Pair2(3, "D"),
        new Pair2(4, "I"),
        new Pair2(5, "W"),
        new Pair2(6, "E"),
        new Pair2(7, "A"));

    @Override
    public final void log(int priority,
                        String tag,
                        String message,
                        Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");

        if (throwable == null) {
            String logMessage = ((Map) levelNames).get(priority) + "/" + tag + ": " + message;

            CrashReporter crashlytics = CrashLogger.getInstance().core;
            long elapsedRealtime = System.currentTimeMillis() - crashlytics.startTime;
            crashlytics.workers.common.submit(
                new NotificationHolder(
                    crashlytics,
                    elapsedRealtime,
                    logMessage,
                    0));
        } else {
            // With a throwable, "; " and the throwable's toString are appended, e.g. "W/Net:
            // failed; java.io.IOException: timeout".
            String logMessage = ((Map) levelNames).get(priority) + "/" + tag + ": " + message + "; " + throwable;

            CrashReporter crashlytics = CrashLogger.getInstance().core;
            long elapsedRealtime = System.currentTimeMillis() - crashlytics.startTime;
            crashlytics.workers.common.submit(
                new NotificationHolder(
                    crashlytics,
                    elapsedRealtime,
                    logMessage,
                    0));

            // log the exception with crashlytics for reporting
            if (priority == Log.ERROR) {
                // Only priority 6 (ERROR) sends the throwable itself. Other levels keep just its
                // text in the log line, and calls without a throwable never send a report.
                CrashReporter crashlytics2 = CrashLogger.getInstance().core;
                crashlytics2.workers.common.submit(
                    new ErrorReportTask(13, crashlytics2, throwable));
            }
        }
    }
}

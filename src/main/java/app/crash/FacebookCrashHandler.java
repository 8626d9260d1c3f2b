package app.crash;

import helpers.ReportUtils;

import logging.CrashLogger;

import n9.i_2;

import reporting.ReportType;

import kotlin.text.StringsKt;

// Records and reports an uncaught exception when a frame anywhere in its cause
// chain belongs to a com.facebook class, then hands it to the previous handler.
public final class FacebookCrashHandler implements Thread.UncaughtExceptionHandler {
    public static FacebookCrashHandler installed = null;
    public static final CrashReportSender reporter = new CrashReportSender();
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public FacebookCrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        i_2.e(t, "t");
        i_2.e(e, "e");
        Throwable throwable = e;
        Throwable cause = null; // Previous cause we saw, to avoid infinite cycles
        // The loop ends when a cause is its own cause.
        outerLoop:
        while ((throwable != null) && (throwable != cause)) {
            for (StackTraceElement element : throwable.getStackTrace()) {
                i_2.d(element, "element");
                String className = element.getClassName();
                i_2.d(className, "element.className");
                // The first matching frame stops the whole search, so one crash gives at most one
                // report.
                if (StringsKt.startsWith(className, "com.facebook", false)) {
                    // The top-level throwable is recorded, not the cause whose frame matched.
                    CrashLogger.record(e);
                    ReportType reportType = ReportType.CrashReport;
                    ReportUtils.createReport(e, reportType).send();
                    break outerLoop;
                }
            }
            cause = throwable;
            throwable = throwable.getCause();
        }

        // Every crash is forwarded, matched or not. With no previous handler, nothing more handles
        // it.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}

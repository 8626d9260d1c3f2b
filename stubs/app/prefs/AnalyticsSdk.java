package app.prefs;

import android.content.Context;

/**
 * Stand-in for the Piano Analytics SDK's process-wide instance (shrunk name T8.j). Analytics is
 * not rebuilt: events are kept in memory by the EventBuilder and written to the log, nothing is
 * sent. The app creates the instance itself (double-checked on lock) and installs crashHandler.
 */
public final class AnalyticsSdk {
    public static final String PRIVACY_MODE_OPTIN = "optin";
    public static final String PRIVACY_MODE_EXEMPT = "exempt";

    public static volatile AnalyticsSdk instance;
    public static final Object lock = new Object();

    public final Context context;
    public final Configuration configuration;
    public final EventBuilder analytics;
    /** Hands an uncaught exception on to the handler that was the default before (else it is printed, as the JVM does). */
    public final Thread.UncaughtExceptionHandler crashHandler;
    public volatile String privacyMode;

    public AnalyticsSdk(Context context, Configuration configuration) {
        this.context = context;
        this.configuration = configuration;
        this.privacyMode = configuration.privacyMode;
        this.analytics = new EventBuilder(this);
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        this.crashHandler = (thread, error) -> {
            if (previous != null) {
                previous.uncaughtException(thread, error);
            } else {
                System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                error.printStackTrace();
            }
        };
    }

    /** The site the events belong to and the privacy mode until consent changes it. */
    public static final class Configuration {
        public final int site;
        public final String privacyMode;

        public Configuration(int site, String privacyMode) {
            this.site = site;
            this.privacyMode = privacyMode;
        }
    }
}

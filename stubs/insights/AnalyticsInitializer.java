package insights;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Content Insights SDK (shrunk names jc.g_2, D6.e_2, O4.e_2, X1.e_2, J1_2, f7.a in
 * the tracker's set-up). Not rebuilt: the real one posts page views and attention to its ingestion
 * endpoints; this keeps the set-up and logs each call.
 */
public final class AnalyticsInitializer {
    /** Set by the app before it calls initialize, so a second tracker keeps the first set-up. */
    public static volatile boolean initialized;
    private static volatile AnalyticsInitializer instance;

    public final Context context;
    public final String domainId;
    public final String pageEndpoint;
    public final String actionEndpoint;
    private volatile String currentUrl;

    private AnalyticsInitializer(Context context, String domainId, String pageEndpoint, String actionEndpoint) {
        this.context = context;
        this.domainId = domainId;
        this.pageEndpoint = pageEndpoint;
        this.actionEndpoint = actionEndpoint;
    }

    public static void initialize(Context context, String domainId, String pageEndpoint, String actionEndpoint) {
        instance = new AnalyticsInitializer(context, domainId, pageEndpoint, actionEndpoint);
    }

    public static AnalyticsInitializer getInstance() {
        AnalyticsInitializer current = instance;
        if (current == null) {
            throw new IllegalStateException("ContentInsights is not initialized");
        }
        return current;
    }

    public void trackPageView(String url, String articleId) {
        currentUrl = url;
        Log.d("ContentInsights", "page " + url + " article " + articleId + " domain " + domainId);
    }

    public void trackStartAttention() {
        Log.d("ContentInsights", "attention start " + currentUrl);
    }

    public void trackStopAttention() {
        Log.d("ContentInsights", "attention stop " + currentUrl);
    }
}

/*
 * Sets up state for reporting video ad breaks: a fixed map from placement keys to scenario names,
 * two insertion-ordered sets of break properties, and a MediaTracker from the global AnalyticsSdk
 * whose site and content levels each map key 0 to 5. enabled, breakTracker and sessionCount keep
 * their default values.
 */
package analytics;

import android.util.SparseLongArray;

import java.util.LinkedHashSet;

import app.prefs.AnalyticsSdk;
import app.prefs.EventBuilder;
import app.prefs.MediaTracker;
import events.Property;

public final class VideoAdTracker {
    public boolean enabled;
    public MediaTracker breakTracker;
    public int sessionCount;
    // Maps ad placement keys to the scenario names that are reported.
    public final Object positionMap;
    public final LinkedHashSet<Property> pendingBreaks;
    public final LinkedHashSet<Property> completedBreaks;
    public final MediaTracker tracker;

    public VideoAdTracker(EventBuilder analytics, String ident) {
        // Several keys share one name: "preroll" and "leader" both give "Pre-Roll", and "midroll"
        // and "overlay" both give "Mid-Roll".
        positionMap = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("preroll", "Pre-Roll"), new kotlin.Pair("leader", "Pre-Roll"),
                new kotlin.Pair("inarticle", "Outstream"), new kotlin.Pair("vmap", "VMAP"), new kotlin.Pair("midroll", "Mid-Roll"),
                new kotlin.Pair("overlay", "Mid-Roll"), new kotlin.Pair("postroll", "Post-Roll"), new kotlin.Pair("exitscreen", "Post-Roll"));
        pendingBreaks = new LinkedHashSet<>();
        completedBreaks = new LinkedHashSet<>();
        SparseLongArray primaryIntervals = new SparseLongArray();
        primaryIntervals.put(0, 5L);
        SparseLongArray secondaryIntervals = new SparseLongArray();
        secondaryIntervals.put(0, 5L);
        // The constructor throws here before any tracker is created, so no instance exists without
        // an initialized SDK.
        if (AnalyticsSdk.instance == null) {
            throw new IllegalStateException("Piano Analytics SDK is not initialized! Make sure that you initialize it");
        }
        AnalyticsSdk sdk = AnalyticsSdk.instance;
        MediaTracker event = EventBuilder.createMediaTracker(sdk.analytics);
        event.setSiteLevels(primaryIntervals);
        event.setContentLevels(secondaryIntervals);
        tracker = event;
    }
}

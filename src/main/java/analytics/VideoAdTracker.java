package analytics;

import android.util.SparseLongArray;

import java.util.LinkedHashSet;

public final class VideoAdTracker {
    public boolean active;
    public T8.t_2 currentEvent;
    public int adIndex;
    // Maps ad placement keys to the scenario names that are reported.
    public final Object scenarios;
    public final LinkedHashSet pendingEvents;
    public final LinkedHashSet sentEvents;
    public final T8.t_2 baseEvent;

    public VideoAdTracker(T8.u_2 tracker, String ident) {
        // Several placement keys share one reported name. For example, both "preroll" and "leader"
        // report as "Pre-Roll".
        scenarios = a9.x_2.N(new kotlin.Pair("preroll", "Pre-Roll"), new kotlin.Pair("leader", "Pre-Roll"),
                new kotlin.Pair("inarticle", "Outstream"), new kotlin.Pair("vmap", "VMAP"), new kotlin.Pair("midroll", "Mid-Roll"),
                new kotlin.Pair("overlay", "Mid-Roll"), new kotlin.Pair("postroll", "Post-Roll"), new kotlin.Pair("exitscreen", "Post-Roll"));
        pendingEvents = new LinkedHashSet<>();
        sentEvents = new LinkedHashSet<>();
        // Each interval array holds a single entry, key 0 mapped to 5.
        SparseLongArray primaryIntervals = new SparseLongArray();
        primaryIntervals.put(0, 5L);
        SparseLongArray secondaryIntervals = new SparseLongArray();
        secondaryIntervals.put(0, 5L);
        // The SDK singleton must be set before any tracker is built; otherwise construction fails
        // here.
        if (T8.j.s == null) {
            throw new IllegalStateException("Piano Analytics SDK is not initialized! Make sure that you initialize it");
        }
        T8.j sdk = T8.j.s;
        T8.t_2 event = T8.u_2.a(sdk.q);
        event.p(primaryIntervals);
        event.n(secondaryIntervals);
        baseEvent = event;
    }
}

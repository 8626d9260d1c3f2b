package app.prefs;

import android.util.Log;

import events.EventRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Piano Analytics SDK's client (shrunk name T8.u_2). Analytics is not rebuilt:
 * send keeps the events (see sent) and logs them, nothing leaves the device.
 */
public final class EventBuilder {
    public final AnalyticsSdk sdk;
    private final List<EventRecord> sent = Collections.synchronizedList(new ArrayList<>());

    EventBuilder(AnalyticsSdk sdk) {
        this.sdk = sdk;
    }

    /** The client of the instance the app set up; fails when there is none. */
    public static EventBuilder getInstance() {
        AnalyticsSdk sdk = AnalyticsSdk.instance;
        if (sdk == null) {
            throw new IllegalStateException("Piano Analytics SDK is not initialized! Make sure that you initialize it");
        }
        return sdk.analytics;
    }

    /** A new media (AV) session that reports through this client. */
    public static MediaTracker createMediaTracker(EventBuilder analytics) {
        return new MediaTracker(analytics);
    }

    /**
     * The privacy mode only labels the log line; no mode drops or trims an event here.
     */
    public void send(EventRecord... events) {
        for (EventRecord event : events) {
            sent.add(event);
            Log.d("AnalyticsSdk", "[" + sdk.privacyMode + "] " + event);
        }
    }

    /** The events sent so far, oldest first. */
    public List<EventRecord> sent() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}

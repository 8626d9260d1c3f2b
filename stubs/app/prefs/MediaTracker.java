package app.prefs;

import android.util.SparseLongArray;

import events.EventRecord;
import events.Property;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.UUID;

/**
 * Stand-in for the Piano Analytics SDK's media (AV) helper (shrunk name T8.t_2): builds the av.*
 * events of one media session with the session's properties and the cursor position, and hands
 * them to its client. Analytics is not rebuilt; see AnalyticsSdk.
 */
public final class MediaTracker {
    public final EventBuilder analytics;
    /** Added to every event of this session. */
    public Property[] properties = new Property[0];
    public SparseLongArray heartbeat;
    public SparseLongArray bufferHeartbeat;
    private String sessionId = UUID.randomUUID().toString();
    private int position;

    MediaTracker(EventBuilder analytics) {
        this.analytics = analytics;
    }

    public void setHeartbeat(SparseLongArray intervals) {
        heartbeat = intervals;
    }

    public void setBufferHeartbeat(SparseLongArray intervals) {
        bufferHeartbeat = intervals;
    }

    void newSession() {
        sessionId = UUID.randomUUID().toString();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** An event of this session with its properties, the cursor position and the session id. */
    public EventRecord createEvent(String name, boolean withPosition, Property... extra) {
        LinkedHashSet<Property> all = new LinkedHashSet<>(Arrays.asList(properties));
        all.addAll(Arrays.asList(extra));
        all.add(new Property("av_session_id", sessionId));
        if (withPosition) {
            all.add(new Property("av_position", position));
        }
        return new EventRecord(name, all);
    }

    public void sendEvent(String name, Property... extra) {
        analytics.send(createEvent(name, true, extra));
    }

    /** Runs the callback (which places the cursor), then sends the start or resume event. */
    public void trackPlayback(String name, Property[] extra, PlayerCallback callback) {
        callback.run();
        sendEvent(name, extra);
    }

    public void pause(int position, Property... extra) {
        setPosition(position);
        sendEvent("av.pause", extra);
    }

    public void stop(int position, Property... extra) {
        setPosition(position);
        sendEvent("av.stop", extra);
    }

    public void setVolume(Property... extra) {
        sendEvent("av.volume", extra);
    }
}

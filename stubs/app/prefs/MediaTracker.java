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
    public SparseLongArray siteLevels;
    public SparseLongArray contentLevels;
    private String sessionId = UUID.randomUUID().toString();
    private int position;
    public double playbackRate = 1.0;
    public int fullscreen;

    MediaTracker(EventBuilder analytics) {
        this.analytics = analytics;
    }

    /**
     * Both level maps are only stored; this stub sends no av.heartbeat events at any interval.
     */
    public void setSiteLevels(SparseLongArray intervals) {
        siteLevels = intervals;
    }

    public void setContentLevels(SparseLongArray intervals) {
        contentLevels = intervals;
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

    /**
     * Only moves the cursor; no event is sent.
     */
    public void setTime(int position) {
        setPosition(position);
    }

    /**
     * Rate and fullscreen are only stored here and never reach an event.
     */
    public void setPlaybackRate(double rate) {
        playbackRate = rate;
    }

    public void setFullscreen(int value) {
        fullscreen = value;
    }

    /** A seek from one cursor position to another, sent under the given name (backward/forward). */
    public void seek(String name, int from, int to, Property... extra) {
        Property[] all = Arrays.copyOf(extra, extra.length + 1);
        all[extra.length] = new Property("av_previous_position", from);
        setPosition(to);
        sendEvent(name, all);
    }

    public EventRecord createSeekStartEvent(int position, Property... extra) {
        setPosition(position);
        return createEvent("av.seek.start", true, extra);
    }

    public void setPlayerError(Property error) {
        sendEvent("av.error", error);
    }
}

package app.prefs;

/**
 * Stand-in for the Piano Analytics SDK's playback callback (shrunk name T8.q_2): run by
 * MediaTracker.trackPlayback before the event goes out; it moves the session to the cursor
 * position, and kind 2 (a start) opens a new session first. Analytics is not rebuilt.
 */
public final class PlayerCallback implements Runnable {
    public final int position;
    public final int kind;
    public final MediaTracker tracker;

    public PlayerCallback(int position, int kind, MediaTracker tracker) {
        this.position = position;
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        if (kind == 2) {
            tracker.newSession();
        }
        tracker.setPosition(position);
    }
}

package util;

/**
 * The one value the vertical video adapter gives its players' volume property (7). It is no number,
 * so the player takes its full volume (1.0).
 */
public final class SessionResult {
    public static final SessionResult INSTANCE = new SessionResult();

    private SessionResult() {
    }
}

/*
 * Static slots for a shared instance and a flag; the session field is volatile, so writes to it
 * are visible across threads.
 */
package app.session;

import callback.DateSelectedCallback;

public final class SessionHolder {
    public static boolean initialized;
    public static SessionHolder instance;

    public volatile DateSelectedCallback session;
}

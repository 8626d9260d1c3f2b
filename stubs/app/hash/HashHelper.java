package app.hash;

import android.util.Log;

/** Stand-in for the shrinker's outlined debug log: the message and its ending, under a tag. */
public final class HashHelper {
    private HashHelper() {
    }

    public static void log(String message, String ending, String paramName, String tag) {
        Log.d(tag, message + ending);
    }
}

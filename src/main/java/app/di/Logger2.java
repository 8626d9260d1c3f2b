/*
 * Writes one message to Android's Log at the level given by the LogLevel's ordinal. When
 * LogConfig.logSink is set, it also forwards a prefixed copy to that sink.
 */
package app.di;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.accessibility.LogLevel;

import y9.L_2;

public abstract class Logger2 {
    public static final int minLevel;

    static {
        minLevel = 0;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = L_2.a;
    }

    public static final void log(LogLevel level, String tag, String message) {
        n9.i_2.e(message, "message");
        // A null tag falls back to "Common", which is used for both the Log call and the sink
        // line.
        if (tag == null) {
            tag = "Common";
        }
        // Ordinals 0–4 map to verbose, debug, info, warn and error. Any other ordinal throws
        // NoWhenBranchMatchedException
        // before anything is logged.
        switch (level.ordinal()) {
            case 0:
                Log.v(tag, message);
                break;
            case 1:
                Log.d(tag, message);
                break;
            case 2:
                Log.i(tag, message);
                break;
            case 3:
                Log.w(tag, message);
                break;
            case 4:
                Log.e(tag, message);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        String emoji;
        // A second switch on the same ordinals picks the sink prefix; it runs only after the Log
        // call has been made.
        switch (level.ordinal()) {
            case 0: emoji = "🟣 V:"; break;
            case 1: emoji = "⚪ D:"; break;
            case 2: emoji = "🔵 I:"; break;
            case 3: emoji = "🟠 W:"; break;
            case 4: emoji = "🔴 E:"; break;
            default: throw new NoWhenBranchMatchedException();
        }

        // The sink is read once into a local so the check and the call use the same sink even if
        // another thread resets the static.
        Function1<String, Unit> sink = LogConfig.logSink;
        if (sink != null) {
            // For ordinal 3, a null tag and message "x", the sink receives "🟠 W: [Common] - x".
            sink.invoke(emoji + " [" + tag + "] - " + message);
        }
    }
}

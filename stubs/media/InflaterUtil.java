package media;

import com.google.android.exoplayer2.util.Util;

import java.util.Formatter;

/**
 * Stand-in for ExoPlayer's Util under the shrunk name the time bar calls (time text, SDK level,
 * clamping), handing on to the library.
 */
public final class InflaterUtil {
    public static final int sdkVersion = Util.SDK_INT;

    private InflaterUtil() {
    }

    public static String formatTime(StringBuilder builder, Formatter formatter, long timeMs) {
        return Util.getStringForTime(builder, formatter, timeMs);
    }

    public static long clampLong(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}

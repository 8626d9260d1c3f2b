/*
 * Thin static pass-throughs to platform APIs for job content triggers, media crypto patterns and
 * locale lists, each making one call with no extra checks.
 */
package app.interop;

import android.app.job.JobInfo;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.LocaleList;

import java.util.Locale;

public abstract class PlatformApi {
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static MediaCodec.CryptoInfo.Pattern createPattern() {
        // A pattern of zero encrypted blocks and zero skipped blocks.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static Locale toLocale(LocaleList localeList) {
        // Takes only the first, highest-priority entry of the list.
        return localeList.get(0);
    }

    public static void noOp() {
    }

    public static void setTriggerUpdateDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    /**
     * The argument order is reversed relative to the call: the list's own equals is invoked with
     * other, so localeList must be non-null.
     */
    public static boolean localeListEquals(Object other, LocaleList localeList) {
        return localeList.equals(other);
    }

    public static void setTriggerMaxDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentMaxDelay(delay);
    }
}

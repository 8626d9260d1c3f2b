/*
 * Static one-line wrappers that forward their arguments unchanged to platform calls for services,
 * StrictMode, job constraints and notification channels.
 */
package app.webkit.compat;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;

import com.jakewharton.processphoenix.PhoenixService;

public abstract class ApiHelper {
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    /**
     * Starts the intent through the given PhoenixService's own context rather than a
     * caller-supplied one.
     */
    public static void startService(PhoenixService phoenixService, Intent intent) {
        phoenixService.startForegroundService(intent);
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    public static NotificationChannel createCastChannel() {
        // The last argument is the channel importance, where 2 is
        // NotificationManager.IMPORTANCE_LOW.
        return new NotificationChannel("cast_media_notification", "Cast", 2);
    }

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}

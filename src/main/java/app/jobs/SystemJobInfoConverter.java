/*
 * Holds a clock and a ComponentName that targets WorkManager's SystemJobService in the app's own
 * package. The ComponentName is built from the application context of whatever context is passed
 * in.
 */
package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import androidx.work.Logger;
import androidx.work.Clock;

public final class SystemJobInfoConverter {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName componentName;
    public final Clock clock;

    public SystemJobInfoConverter(Context context, Clock timeSource) {
        this.clock = timeSource;
        this.componentName = new ComponentName(context.getApplicationContext(), SystemJobService.class);
    }
}

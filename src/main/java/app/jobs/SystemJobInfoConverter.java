package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import app.view.Logger2;
import work.TimeSource;

public final class SystemJobInfoConverter {
    public static final String TAG = Logger2.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName componentName;
    public final TimeSource clock;

    public SystemJobInfoConverter(Context context, TimeSource timeSource) {
        this.clock = timeSource;
        // Built from the application context's package, so jobs always target this app's
        // SystemJobService.
        this.componentName = new ComponentName(context.getApplicationContext(), SystemJobService.class);
    }
}

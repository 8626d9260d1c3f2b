package audio.carplayer;

import android.content.Context;
import android.net.Uri;

import app.fillform.ActionInvoker;

import kotlin.jvm.internal.Intrinsics;

import tasks.DispatchRunnable;

/**
 * Tracks whether a car is connected, using the car app connection content provider.
 */
public final class CarConnectionDetector {

    // Content provider through which the car app library reports the connection state
    public static final Uri CONNECTION_URI = new Uri.Builder().scheme("content").authority("androidx.car.app.connection").build();
    public final CarConnectionQueryHandler queryHandler;
    public final ActionInvoker onStateChanged;
    /**
     * Starts false, so the first connected query result fires onStateChanged. It is written by
     * CarConnectionQueryHandler.
     */
    public boolean connected;
    public final Context context;
    public final DispatchRunnable retryTask;

    public CarConnectionDetector(Context context, ActionInvoker onStateChanged) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.onStateChanged = onStateChanged;
        this.retryTask = new DispatchRunnable(this, 12);
        this.queryHandler = new CarConnectionQueryHandler(context.getContentResolver(), this);
    }
}

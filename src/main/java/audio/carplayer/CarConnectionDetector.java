package audio.carplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks whether a car is connected, using the car app connection content provider.
 */
public final class CarConnectionDetector {

    // Content provider through which the car app library reports the connection state
    public static final Uri CONNECTION_URI = new Uri.Builder().scheme("content").authority("androidx.car.app.connection").build();
    public final CarConnectionQueryHandler queryHandler;
    public final Function0 onStateChanged;
    /**
     * Starts false, so the first connected query result fires onStateChanged. It is written by
     * CarConnectionQueryHandler.
     */
    public boolean connected;
    public final Context context;
    // On each car connection broadcast the state is queried again (token 42, as on the first query).
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            queryHandler.startQuery(42, null, CONNECTION_URI, new String[]{"CarConnectionState"}, null, null, null);
        }
    };

    public CarConnectionDetector(Context context, Function0 onStateChanged) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.onStateChanged = onStateChanged;
        this.queryHandler = new CarConnectionQueryHandler(context.getContentResolver(), this);
    }
}

/*
 * Adapts a ResultReceiver to a two-argument Kotlin function, so a command's sender gets the result
 * code and Bundle through one callback.
 */
package media;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import kotlin.jvm.functions.Function2;

/**
 * Receives the answer to a media session command and hands its result code and data to callback,
 * on handler's thread.
 */
public final class CommandResultReceiver extends ResultReceiver {
    public final Function2 callback;

    public CommandResultReceiver(Function2 callback, Handler handler) {
        // With a non-null handler, the result is delivered on that handler's thread.
        super(handler);
        this.callback = callback;
    }

    @Override
    protected final void onReceiveResult(int resultCode, Bundle resultData) {
        this.callback.invoke(resultCode, resultData);
    }
}

package core;

import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * the main-thread handler that its requests answer on.
 */
public final class Handlers {
    public static final Handler RESULT_HANDLER = new Handler(Looper.getMainLooper());
}

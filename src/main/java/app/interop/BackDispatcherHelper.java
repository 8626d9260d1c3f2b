package app.interop;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import d.x_2;

import app.interop.w_2;

import j$.util.Objects;

public abstract class BackDispatcherHelper {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * delegate must be non-null. The returned callback is the handle needed to unregister later.
     */
    public static OnBackInvokedCallback createBackCallback(Object dispatcher, w_2 delegate) {
        Objects.requireNonNull(delegate);
        x_2 callback = new x_2(delegate, 1);
        T8.l_2.m(((OnBackInvokedDispatcher)dispatcher), callback);
        return callback;
    }

    public static void unregisterBackCallback(Object dispatcher, Object callbackHolder) {
        // The callback is taken from callbackHolder before it is removed from the dispatcher.
        OnBackInvokedCallback callback = T8.l_2.d(callbackHolder);
        ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback(callback);
    }
}

/*
 * Wraps the platform back-gesture dispatcher: fetch an activity's dispatcher, register a callback
 * that forwards back events to an AppCompat delegate, and later unregister it using the callback
 * that registration returned.
 */
package app.interop;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.AppCompatDelegateImpl;

import java.util.Objects;

public abstract class BackDispatcherHelper {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * The dispatcher arrives as Object and must be an OnBackInvokedDispatcher, or the cast throws.
     * The returned callback is the handle unregisterBackCallback needs.
     */
    public static OnBackInvokedCallback createBackCallback(Object dispatcher, AppCompatDelegateImpl delegate) {
        Objects.requireNonNull(delegate);
        OnBackInvokedCallback callback = delegate::onBackPressed;
        ((OnBackInvokedDispatcher)dispatcher).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
        return callback;
    }

    public static void unregisterBackCallback(Object dispatcher, Object callbackHolder) {
        OnBackInvokedCallback callback = (OnBackInvokedCallback) callbackHolder;
        ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback(callback);
    }
}

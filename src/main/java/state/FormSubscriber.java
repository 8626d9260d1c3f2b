/*
 * A static dispatcher: every overload ends in the four-argument subscribe, which checks the
 * Result's class in turn and calls at most one callback.
 */
package state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.analytics.Failure;
import app.analytics.Loading;
import app.analytics.Result;
import app.analytics.Success;

/**
 * Hands a load Result to the callback of its kind: the data of a Success to onSuccess, the
 * exception of a Failure to onFailure, and Loading to onLoading. A null callback is skipped; the
 * trailing int of the short forms is the callers' default-argument mask, which nothing reads.
 */
public final class FormSubscriber {
    private FormSubscriber() {
    }

    /**
     * A null result, or a Result of another class, matches no branch and calls nothing.
     */
    public static void subscribe(Result result, Function1 onSuccess, Function1 onFailure, Object onLoading) {
        if (result instanceof Success) {
            if (onSuccess != null) {
                onSuccess.invoke(((Success) result).data);
            }
        } else if (result instanceof Failure) {
            if (onFailure != null) {
                onFailure.invoke(((Failure) result).exception);
            }
        } else if (result instanceof Loading) {
            // onLoading may be a Function0 or a Runnable; any other object is ignored.
            if (onLoading instanceof Function0) {
                ((Function0) onLoading).invoke();
            } else if (onLoading instanceof Runnable) {
                ((Runnable) onLoading).run();
            }
        }
    }

    /**
     * The short forms always pass no loading callback, so a Loading result does nothing through
     * them.
     */
    public static void subscribe(Result result, Function1 onSuccess, Function1 onFailure, int defaults) {
        subscribe(result, onSuccess, onFailure, (Object) null);
    }

    public static void fold(Result result, Function1 onSuccess, Function1 onFailure, int defaults) {
        subscribe(result, onSuccess, onFailure, (Object) null);
    }

    public static void handleResult(Object result, Function1 onSuccess, Function1 onFailure, int defaults) {
        // The cast throws ClassCastException for a non-Result object; null passes the cast and
        // calls nothing.
        subscribe((Result) result, onSuccess, onFailure, (Object) null);
    }
}

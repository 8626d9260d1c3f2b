/*
 * Static helpers with no state; each call runs at most one callback, chosen by the Result's
 * runtime class, and a Loading without a callback or any other Result subclass runs none.
 */
package subscriber;

import app.analytics.Failure;
import app.analytics.Loading;
import app.analytics.Result;
import app.analytics.Success;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands a load Result to the callback for its kind: the data of a Success to onSuccess, the
 * exception of a Failure to onFailure, and a Loading to onLoading when one is given.
 */
public final class FormSubscriber {
    private FormSubscriber() {
    }

    /** The form without a loading callback; defaults is the caller's default-argument mask. */
    public static void subscribe(Result result, Function1 onSuccess, Function1 onFailure, int defaults) {
        // This overload always passes a null loading callback, so a Loading result gets no answer
        // through it.
        subscribe(result, onSuccess, onFailure, (Function0) null);
    }

    public static void subscribe(Result result, Function1 onSuccess, Function1 onFailure, Function0 onLoading) {
        if (result instanceof Success) {
            onSuccess.invoke(((Success) result).data);
        } else if (result instanceof Failure) {
            onFailure.invoke(((Failure) result).exception);
        } else if (result instanceof Loading && onLoading != null) {
            onLoading.invoke();
        }
    }
}

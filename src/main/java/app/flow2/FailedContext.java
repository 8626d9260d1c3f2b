/*
 * Pairs a coroutine context with a throwable while behaving exactly like that context: fold,
 * minusKey, get and plus all delegate to it.
 */
package app.flow2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FailedContext implements CoroutineContext {

    public final CoroutineContext context;

    /**
     * Stored only; no context operation consults it.
     */
    public final Throwable throwable;

    public FailedContext(CoroutineContext context, Throwable throwable) {
        this.context = context;
        this.throwable = throwable;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return context.fold(initial, operation);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return context.minusKey(key);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return context.get(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Returns the plain sum, so the result no longer carries this wrapper or its throwable.
        return this.context.plus(context);
    }
}

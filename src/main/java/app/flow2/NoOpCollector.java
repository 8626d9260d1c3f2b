/*
 * Singleton continuation with an empty context whose resumeWith discards every result, so resuming
 * it has no effect.
 */
package app.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class NoOpCollector implements Continuation {

    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
    }
}

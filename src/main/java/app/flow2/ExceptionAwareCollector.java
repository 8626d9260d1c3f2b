package app.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionAwareCollector extends D9.r_2 {

    /**
     * W hands the exception to M unchanged and returns its result.
     */
    @Override
    public final boolean W(Throwable exception) {
        return M(exception);
    }

    public ExceptionAwareCollector(Continuation uCont, CoroutineContext context) {
        super(uCont, context);
    }
}

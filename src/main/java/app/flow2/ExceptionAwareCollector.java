package app.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionAwareCollector extends kotlinx.coroutines.internal.ScopeCoroutine {

    /**
     * childCancelled hands the exception to cancelImpl unchanged and returns its result.
     */
    @Override
    public final boolean childCancelled(Throwable exception) {
        return cancelImpl$kotlinx_coroutines_core(exception);
    }

    public ExceptionAwareCollector(Continuation uCont, CoroutineContext context) {
        super(context, uCont);
    }
}

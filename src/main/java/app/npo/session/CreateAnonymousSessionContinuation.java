/*
 * Saves the suspended progress of SessionManager.createAnonymousSession. When the awaited step
 * completes, invokeSuspend records its result and calls that method again with this same frame, so
 * it continues from the stored state.
 */
package app.npo.session;

public final class CreateAnonymousSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public int state;
    public SessionManager tempService;
    public final SessionManager service;
    
    public CreateAnonymousSessionContinuation(final SessionManager service, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flag the frame as resumed before re-entering the suspend method
        this.state |= Integer.MIN_VALUE;
        return service.createAnonymousSession(this);
    }
}

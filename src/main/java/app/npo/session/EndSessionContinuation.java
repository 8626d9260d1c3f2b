/*
 * Resume frame for SessionManager.endSession. Each resumption stores the delivered result and
 * re-enters endSession with false and this frame.
 */
package app.npo.session;

public final class EndSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    /**
     * The sign bit marks a resumed call, and the lower bits are left to endSession.
     */
    public int state;
    public final SessionManager service;
    
    public EndSessionContinuation(final SessionManager service, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flag the frame as resumed before re-entering the suspend method
        this.state |= Integer.MIN_VALUE;
        return service.endSession(false, this);
    }
}

/*
 * Resume frame for SessionManager.isAuthorized. On resumption it stores the result and re-enters
 * isAuthorized with a null flow argument and itself.
 */
package app.npo.session;

public final class IsAuthorizedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    /**
     * Only the sign bit is touched here, and the other bits are for isAuthorized to read.
     */
    public int state;
    public final SessionManager service;
    public SessionManager tempService;
    
    public IsAuthorizedContinuation(final SessionManager service, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flag the frame as resumed before re-entering the suspend method
        this.state |= Integer.MIN_VALUE;
        return service.isAuthorized(null, this);
    }
}

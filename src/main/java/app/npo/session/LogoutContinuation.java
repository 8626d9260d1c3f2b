/*
 * Carries a suspended SessionManager.logout between calls. result holds the value it resumes with,
 * service is the manager it was created for, and invokeSuspend re-enters logout with this frame
 * instead of a fresh continuation.
 */
package app.npo.session;

/**
 * Suspension frame for SessionManager.logout. Re-entry always passes false for the flag,
 * together with this frame.
 */
public final class LogoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public int flags;
    public Object result;
    public int state;
    public SessionManager tempService;
    public final SessionManager service;
    
    public LogoutContinuation(final SessionManager service, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flag the frame as resumed before re-entering the suspend method
        this.state |= Integer.MIN_VALUE;
        return service.logout(false, this);
    }
}

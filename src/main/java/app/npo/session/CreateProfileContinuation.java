/*
 * Resume frame for SessionManager.createProfile, re-entered with null as the first argument and
 * this frame as the continuation.
 */
package app.npo.session;

public final class CreateProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public int state;
    public SessionManager tempService;
    /**
     * Keeps an AuthTokens value on the frame between resumptions; nothing in this class writes it.
     */
    public tokens.AuthTokens buffer;
    public final SessionManager service;
    
    public CreateProfileContinuation(final SessionManager service, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flag the frame as resumed before re-entering the suspend method
        this.state |= Integer.MIN_VALUE;
        return service.createProfile(null, this);
    }
}

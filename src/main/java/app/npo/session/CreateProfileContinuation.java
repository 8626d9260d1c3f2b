package app.npo.session;

/**
 * Suspension frame for SessionManager.createProfile. On re-entry the first argument is null and
 * this frame is supplied.
 */
public final class CreateProfileContinuation extends f9.c_2
{
    public Object result;
    public int state;
    public SessionManager tempService;
    public gc.b_2 buffer;
    public final SessionManager service;
    
    public CreateProfileContinuation(final SessionManager service, final f9.c_2 continuation) {
        super(continuation);
        this.service = service;
    }
    
    @Override
    public final Object j(final Object result) {
        this.result = result;
        // Flag the frame as resumed before re-entering the suspend method
        this.state |= Integer.MIN_VALUE;
        return service.createProfile(null, this);
    }
}

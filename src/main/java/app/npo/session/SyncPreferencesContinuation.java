package app.npo.session;

import java.util.Iterator;

/**
 * Suspension frame for SessionManager.syncPreferencesToProfile. The iterator field keeps the loop
 * position, so a resumed sync continues rather than restarting.
 */
public final class SyncPreferencesContinuation extends f9.c_2
{
    public Iterator iterator;
    public Object result;
    public int state;
    public SessionManager tempService;
    public final SessionManager service;
    
    public SyncPreferencesContinuation(final SessionManager service, final f9.c_2 continuation) {
        super(continuation);
        this.service = service;
    }
    
    @Override
    public final Object j(final Object result) {
        this.result = result;
        // Flag the frame as resumed before re-entering the suspend method
        this.state |= Integer.MIN_VALUE;
        return service.syncPreferencesToProfile(this);
    }
}

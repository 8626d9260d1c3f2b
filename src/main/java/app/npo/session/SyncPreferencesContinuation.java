/*
 * Resume frame for SessionManager.syncPreferencesToProfile. invokeSuspend records the delivered
 * result and re-enters that method with this frame.
 */
package app.npo.session;

import java.util.Iterator;

public final class SyncPreferencesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    /**
     * An Iterator kept on the frame so that it outlives each suspension; this class only declares
     * it.
     */
    public Iterator iterator;
    public Object result;
    public int state;
    public SessionManager tempService;
    public final SessionManager service;
    
    public SyncPreferencesContinuation(final SessionManager service, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flag the frame as resumed before re-entering the suspend method
        this.state |= Integer.MIN_VALUE;
        return service.syncPreferencesToProfile(this);
    }
}

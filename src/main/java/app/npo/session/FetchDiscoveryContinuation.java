/*
 * Resume frame for SessionManager.fetchDiscovery, which it re-enters with itself after storing the
 * delivered result.
 */
package app.npo.session;

import errors.MissingSessionException;

public final class FetchDiscoveryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Object result;
    public int state;
    public final SessionManager service;
    
    public FetchDiscoveryContinuation(final SessionManager service, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }
    
    /**
     * A MissingSessionException thrown by the re-entered fetchDiscovery passes straight out of
     * invokeSuspend, since nothing here catches it.
     */
    @Override
    public final Object invokeSuspend(final Object result) throws MissingSessionException {
        this.result = result;
        // Flag the frame as resumed before re-entering the suspend method
        this.state |= Integer.MIN_VALUE;
        return service.fetchDiscovery(this);
    }
}

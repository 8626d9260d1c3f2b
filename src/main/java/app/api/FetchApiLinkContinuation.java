/*
 * Stores the resume state of a suspended ApiLinkFetcher.fetchApiLink call and re-enters that
 * method with itself as continuation.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchApiLinkContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * The instance whose fetchApiLink is called again on resume.
     */
    public final ApiLinkFetcher owner;

    public FetchApiLinkContinuation(ApiLinkFetcher apiLinkFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiLinkFetcher;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchApiLink(null, false, this);
    }
}

/*
 * Keeps label and result for a suspended PageService.getHomePage call and calls that method again,
 * passing itself.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetHomePageContinuation extends ContinuationImpl {
    public int label;
    /**
     * Receives the value or failure delivered on resume.
     */
    public Object result;
    public final PageService owner;

    public GetHomePageContinuation(PageService service, ContinuationImpl continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The high bit flags resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getHomePage(null, this);
    }
}

/*
 * Holds the suspended state of HomeViewState.fetchPage. first and second keep values across a
 * suspension, result receives the resumed value, and label records the resume point.
 */
package app.home;

import app.content2.PageContentFilter;
import continuation.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public HomeViewState first;
    public PageContentFilter second;
    public Object result;
    public int label;
    public final HomeViewState owner;

    public SuspendContinuation(HomeViewState owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit before calling fetchPage again with this object marks the call as a
        // resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return HomeViewState.fetchPage((HomeViewState) this.owner, null, this);
    }
}

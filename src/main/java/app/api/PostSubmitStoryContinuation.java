/*
 * Holds resume state for a suspended FormsApi.postSubmitStory call and calls that method again
 * with this object on resumption.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostSubmitStoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * The FormsApi instance whose postSubmitStory is re-entered.
     */
    public final FormsApi owner;

    public PostSubmitStoryContinuation(FormsApi formsApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = formsApi;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.postSubmitStory(null, null, null, null, null, null, null, null, null, this);
    }
}

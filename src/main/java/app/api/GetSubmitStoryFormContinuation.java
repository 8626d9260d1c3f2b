/*
 * Holds the label and resume value of a suspended FormsApi.getSubmitStoryForm call and re-enters
 * that method with itself.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetSubmitStoryFormContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FormsApi owner;

    public GetSubmitStoryFormContinuation(FormsApi formsApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = formsApi;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit flags that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSubmitStoryForm(null, this);
    }
}

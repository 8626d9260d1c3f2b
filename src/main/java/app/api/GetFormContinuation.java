/*
 * Holds the label and resume value of a suspended FormsApi.getForm call and re-enters getForm on
 * resumption.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetFormContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FormsApi owner;

    public GetFormContinuation(FormsApi formsApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = formsApi;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Marks the call below as a resume via the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getForm(null, null, this);
    }
}

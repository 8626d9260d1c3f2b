/*
 * Stores label and result for a suspended PageEditorsApi.getEditors call and re-enters getEditors
 * with this object when resumed.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetEditorsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PageEditorsApi owner;

    public GetEditorsContinuation(PageEditorsApi pageEditorsApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pageEditorsApi;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit tells getEditors it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getEditors(null, null, this);
    }
}

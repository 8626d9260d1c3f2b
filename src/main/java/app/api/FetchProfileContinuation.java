/*
 * Holds resume state for a suspended UserApi.fetchProfile call and calls fetchProfile again on
 * resumption.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchProfileContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UserApi owner;

    public FetchProfileContinuation(UserApi userApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userApi;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The high bit of label marks this as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProfile(null, null, this);
    }
}

/*
 * Stores label and result between suspensions of UserApi.updateDeviceToken and calls that method
 * again with this object on resume.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateDeviceTokenContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UserApi owner;

    public UpdateDeviceTokenContinuation(UserApi userApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userApi;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The high bit marks this as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateDeviceToken(null, null, null, null, this);
    }
}

/*
 * Holds the saved state of a suspended AuthRequestLauncher.launchRequest call, and on resume
 * re-enters that method with itself as the continuation.
 */
package app.auth.webview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AuthRequestLauncher owner;
    public final AuthRequestLauncher outer;

    public LoginContinuation(AuthRequestLauncher outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits before re-entering launchRequest.
        this.label |= Integer.MIN_VALUE;
        return outer.launchRequest(null, null, this);
    }
}

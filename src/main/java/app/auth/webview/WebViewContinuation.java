/*
 * Saves the state of a suspended AuthFlow.launchBrowser call. On resume it re-enters that method
 * with itself as the continuation and wraps a finished value in a ResultBox.
 */
package app.auth.webview;

import runtime.ResultBox;

import auth.AuthFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebViewContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthFlow outer;

    public WebViewContinuation(AuthFlow outer, ContinuationImpl $completion) {
        super($completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters launchBrowser with a null argument. A COROUTINE_SUSPENDED marker is passed
        // back unwrapped, so the caller still sees a suspension.
        Object outcome = outer.launchBrowser(null, this);
        // A finished call is boxed as a result
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}

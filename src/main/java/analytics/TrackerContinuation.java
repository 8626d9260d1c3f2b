/*
 * Keeps the resume result and state label for one suspended fetchToken call, re-entering
 * fetchToken with itself when resumed.
 */
package analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine state for FcmTokenFetcher.fetchToken.
public final class TrackerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FcmTokenFetcher fetcher;

    public TrackerContinuation(FcmTokenFetcher fcmTokenFetcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.fetcher = fcmTokenFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return fetcher.fetchToken(this);
    }
}

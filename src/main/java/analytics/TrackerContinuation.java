package analytics;

import f9.c_2;

// Coroutine state for FcmTokenFetcher.fetchToken.
public final class TrackerContinuation extends c_2 {
    public Object result;
    public int label;
    public final FcmTokenFetcher fetcher;

    public TrackerContinuation(FcmTokenFetcher fcmTokenFetcher, c_2 continuation) {
        super(continuation);
        this.fetcher = fcmTokenFetcher;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so fetchToken continues from this state.
        this.label |= Integer.MIN_VALUE;
        return fetcher.fetchToken(this);
    }
}

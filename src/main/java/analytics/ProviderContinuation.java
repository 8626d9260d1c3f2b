/*
 * Keeps saved locals, the resume result and the state label for one suspended fetchVendors call,
 * re-entering that function with itself when resumed.
 */
package analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine state for CookieWallManager.fetchVendors.
public final class ProviderContinuation extends ContinuationImpl {
    public CookieWallManager savedManager;
    public long savedValue;
    public Object result;
    public int label;
    public final CookieWallManager manager;

    public ProviderContinuation(CookieWallManager cookieWallManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.manager = cookieWallManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchVendors it is being resumed with this continuation, not called
        // afresh.
        this.label |= Integer.MIN_VALUE;
        return manager.fetchVendors(null, this);
    }
}

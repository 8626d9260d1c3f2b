package analytics;

import f9.c_2;

// Coroutine state for CookieWallManager.fetchVendors.
public final class ProviderContinuation extends c_2 {
    /**
     * Saved fields keep values across the suspension so fetchVendors can continue after resuming.
     */
    public CookieWallManager savedManager;
    public long savedValue;
    public Object result;
    public int label;
    public final CookieWallManager manager;

    public ProviderContinuation(CookieWallManager cookieWallManager, c_2 continuation) {
        super(continuation);
        this.manager = cookieWallManager;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // The sign bit tells fetchVendors to reuse this state instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return manager.fetchVendors(null, this);
    }
}

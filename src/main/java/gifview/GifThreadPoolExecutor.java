/*
 * A scheduled thread pool that passes its core size and rejection handler straight to the
 * superclass and adds a constant flag value of zero.
 */
package gifview;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class GifThreadPoolExecutor extends ScheduledThreadPoolExecutor {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public GifThreadPoolExecutor(int i, RejectedExecutionHandler rejectedExecutionHandler) {
        super(i, rejectedExecutionHandler);
    }
}

/*
 * Exposes one shared single-thread scheduled executor that silently discards rejected tasks.
 */
package gifview;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class ExecutorHolder {
    public static final GifThreadPoolExecutor executor = new GifThreadPoolExecutor(1, new ThreadPoolExecutor.DiscardPolicy());
}

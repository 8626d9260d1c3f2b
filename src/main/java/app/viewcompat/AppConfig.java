package app.viewcompat;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's coroutine dispatchers: main, IO (shape) and default (dispatchPolicy).
 */
public final class AppConfig {

    public final CoroutineDispatcher colorProvider = Dispatchers.getMain();

    /**
     * Must stay declared before defaultShape, which copies it during field initialization.
     */
    public final CoroutineDispatcher shape = Dispatchers.getIO();

    /**
     * The default type of the shape.
     * @see [shape]
     */
    public final CoroutineDispatcher defaultShape = shape;

    public final CoroutineDispatcher dispatchPolicy = Dispatchers.getDefault();

    /**
     * The names the view models and repositories read for background work: all are the IO
     * dispatcher (shape).
     */
    public final CoroutineDispatcher io = shape;
    public final CoroutineDispatcher background = shape;
    public final CoroutineDispatcher dispatcher = shape;

    /**
     * A one-thread view of the IO dispatcher, made on first use (ActionInvoker's case 20 does the
     * same).
     */
    public final Lazy lazyDelegate = LazyKt.lazy(() -> shape.limitedParallelism(1, null));
}

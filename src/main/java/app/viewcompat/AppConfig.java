package app.viewcompat;

import app.fillform.ActionInvoker;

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
     * ActionInvoker receives this before the constructor finishes.
     */
    public final Lazy lazyDelegate = LazyKt.lazy(new ActionInvoker(this, 20));
}

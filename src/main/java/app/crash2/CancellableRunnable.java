/*
 * Holds a Runnable together with the HandlerDispatcher it was posted through, so that disposing
 * the handle asks that dispatcher's handler to remove this same action.
 */
package app.crash2;

import kotlinx.coroutines.DisposableHandle;

public final class CancellableRunnable
    implements DisposableHandle
{
    public final HandlerDispatcher view;

    // Removes the pending action from the dispatcher's handler
    @Override
    public final void dispose()
    {
        view.handler.removeCallbacks(action);
    }

    public final Runnable action;

    public CancellableRunnable(HandlerDispatcher view, Runnable action)
    {
        this.view = view;
        this.action = action;
    }
}

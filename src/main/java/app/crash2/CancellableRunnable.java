package app.crash2;

import y9.N_2;
import y9.w0_2;

public final class CancellableRunnable
    implements N_2
{
    public final HandlerDispatcher view;

    // Removes the pending action from the dispatcher's handler
    @Override
    public final void b()
    {
        // Removing the action only stops it if it has not started; an action already running is
        // not interrupted.
        view.handler.removeCallbacks(action);
    }

    public final w0_2 action;

    public CancellableRunnable(HandlerDispatcher view, w0_2 action)
    {
        this.view = view;
        this.action = action;
    }
}

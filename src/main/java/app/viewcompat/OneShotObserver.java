package app.viewcompat;

import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An observer that forwards a value to its delegate only while it is marked pending.
 */
public final class OneShotObserver implements Observer {
    public OneShotObserver(Observer delegate) {
        this.delegate = delegate;
        this.pending = new AtomicBoolean(false);
    }

    /* Observer impl */

    @Override
    public final void onChanged(Object t) {
        // compareAndSet forwards at most once each time pending is set. Nothing forwards until
        // SingleLiveEvent.setValue sets it.
        if (pending.compareAndSet(true, false)) delegate.onChanged(t);
    }

    public final AtomicBoolean pending;
    public final Observer delegate;
}

package app.viewcompat;

import androidx.lifecycle.H_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An observer that forwards a value to its delegate only while it is marked pending.
 */
public final class OneShotObserver implements H_2 {
    public OneShotObserver(H_2 delegate) {
        this.delegate = delegate;
        this.pending = new AtomicBoolean(false);
    }

    /* H_2 impl */

    @Override
    public final void b(Object t) {
        // compareAndSet forwards at most once each time pending is set. Nothing forwards until
        // SingleLiveEvent.k sets it.
        if (pending.compareAndSet(true, false)) delegate.b(t);
    }

    public final AtomicBoolean pending;
    public final H_2 delegate;
}

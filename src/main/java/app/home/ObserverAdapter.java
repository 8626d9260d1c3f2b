/*
 * Wraps a Kotlin one-argument function as an androidx Observer that is also a FunctionAdapter. In
 * every method all kinds behave the same: onChanged passes the value to the delegate,
 * getFunctionDelegate returns it, and equals and hashCode defer to it. Because equality and
 * hashing depend only on the delegate, two adapters with different kinds but the same function are
 * equal and hash alike.
 */
package app.home;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * One observer class serves many delegates (the observer form of a Kotlin function of one
 * argument); kind tells the call sites apart.
 */
public final class ObserverAdapter implements Observer, FunctionAdapter {
    /**
     * Set by the constructor, and no method's result depends on it.
     */
    public final int kind;
    /**
     * Declared as Function but always a Function1, since both constructors take one, and each use
     * casts it back.
     */
    public final Function delegate;

    /**
     * The listener is stored as is.
     */
    public ObserverAdapter(int i, Function1 listener) {
        this.kind = i;
        this.delegate = listener;
    }

    /**
     * Always uses kind 6.
     */
    public ObserverAdapter(Function1 listener) {
        kind = 6;
        delegate = listener;
    }

    @Override
    public final Function getFunctionDelegate() {
        // Every branch returns the same delegate.
        switch (kind) {
            case 0:
                return (Function1) delegate;
            case 1:
                return (Function1) delegate;
            case 2:
                return (Function1) delegate;
            case 3:
                return (Function1) delegate;
            case 4:
                return (Function1) delegate;
            case 5:
                return (Function1) delegate;
            case 6:
                return (Function1) delegate;
            case 7:
                return (Function1) delegate;
            case 8:
                return (Function1) delegate;
            case 9:
                return (Function1) delegate;
            case 10:
                return (Function1) delegate;
            case 11:
                return (Function1) delegate;
            case 12:
                return (Function1) delegate;
            case 13:
                return (Function1) delegate;
            default:
                return (Function1) delegate;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch forwards the observed value to the delegate, so a null delegate throws
        // NullPointerException here.
        switch (kind) {
            case 0:
                ((Function1) delegate).invoke(obj);
                return;
            case 1:
                ((Function1) delegate).invoke(obj);
                return;
            case 2:
                ((Function1) delegate).invoke(obj);
                return;
            case 3:
                ((Function1) delegate).invoke(obj);
                return;
            case 4:
                ((Function1) delegate).invoke(obj);
                return;
            case 5:
                ((Function1) delegate).invoke(obj);
                return;
            case 6:
                ((Function1) delegate).invoke(obj);
                return;
            case 7:
                ((Function1) delegate).invoke(obj);
                return;
            case 8:
                ((Function1) delegate).invoke(obj);
                return;
            case 9:
                ((Function1) delegate).invoke(obj);
                return;
            case 10:
                ((Function1) delegate).invoke(obj);
                return;
            case 11:
                ((Function1) delegate).invoke(obj);
                return;
            case 12:
                ((Function1) delegate).invoke(obj);
                return;
            case 13:
                ((Function1) delegate).invoke(obj);
                return;
            default:
                ((Function1) delegate).invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Stays false unless obj is both an Observer and a FunctionAdapter whose delegate equals
        // this one, and a null obj fails both instanceof checks.
        boolean z = false;
        switch (kind) {
            case 0:
                // Kind 0 returns at once with the same answer the shared check below would give.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return ((Function1) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                // Kind 6 computes the result here, and the shared check after the switch computes
                // the same value again.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = ((Function1) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            default:
                break;
        }
        // Shared check for every kind that breaks out of the switch. Adapters of kinds 2 and 6
        // around the same function compare equal, because the kind is never compared.
        if (obj instanceof Observer) {
            if (obj instanceof FunctionAdapter) {
                z = ((Function1) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Every kind returns the delegate's hash, which keeps hashCode consistent with equals.
        switch (kind) {
            case 0:
                return ((Function1) delegate).hashCode();
            case 1:
                return ((Function1) delegate).hashCode();
            case 2:
                return ((Function1) delegate).hashCode();
            case 3:
                return ((Function1) delegate).hashCode();
            case 4:
                return ((Function1) delegate).hashCode();
            case 5:
                return ((Function1) delegate).hashCode();
            case 6:
                return ((Function1) delegate).hashCode();
            case 7:
                return ((Function1) delegate).hashCode();
            case 8:
                return ((Function1) delegate).hashCode();
            case 9:
                return ((Function1) delegate).hashCode();
            case 10:
                return ((Function1) delegate).hashCode();
            case 11:
                return ((Function1) delegate).hashCode();
            case 12:
                return ((Function1) delegate).hashCode();
            case 13:
                return ((Function1) delegate).hashCode();
            default:
                return ((Function1) delegate).hashCode();
        }
    }
}

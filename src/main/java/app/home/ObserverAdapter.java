package app.home;

import androidx.lifecycle.Observer;

import api.CallbackDispatcher;
import app.auth.AuthCallback;
import app.flow3.ActionHandler;
import app.radio.OverviewStateObserver;
import app.ui.screens.AuthorDetailCallback;
import app.ui.screens.OverviewPageHandler;
import core.Function;
import lang2.CallbackHolder;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

/**
 * One observer class serves many delegates. kind fixes the cast applied to delegate in every
 * method.
 */
public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final int kind;
    public final Function delegate;

    /**
     * The listener is stored as is; its real type must match kind, or the casts in later calls
     * throw.
     */
    public ObserverAdapter(int i, Function1 listener) {
        this.kind = i;
        this.delegate = listener;
    }

    /**
     * Always uses kind 6 and requires a CallbackHolder; any other listener throws
     * ClassCastException here.
     */
    public ObserverAdapter(Function1 listener) {
        kind = 6;
        delegate = (CallbackHolder) listener;
    }

    /**
     * The other adapter's equals compares its own delegate against the value returned here.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        switch (kind) {
            case 0:
                return (ListGroup) delegate;
            case 1:
                return (ListGroup) delegate;
            case 2:
                return (ListGroup) delegate;
            case 3:
                return (ListGroup) delegate;
            case 4:
                return (ListGroup) delegate;
            case 5:
                return (ListGroup) delegate;
            case 6:
                return (Function1) (CallbackHolder) delegate;
            case 7:
                return (ListGroup) delegate;
            case 8:
                return (CallbackDispatcher) delegate;
            case 9:
                return (ListGroup) delegate;
            case 10:
                return (ActionHandler) delegate;
            case 11:
                return (AuthCallback) delegate;
            case 12:
                return (AuthorDetailCallback) delegate;
            case 13:
                return (OverviewStateObserver) delegate;
            default:
                return (OverviewPageHandler) delegate;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                ((ListGroup) delegate).invoke(obj);
                return;
            case 1:
                ((ListGroup) delegate).invoke(obj);
                return;
            case 2:
                ((ListGroup) delegate).invoke(obj);
                return;
            case 3:
                ((ListGroup) delegate).invoke(obj);
                return;
            case 4:
                ((ListGroup) delegate).invoke(obj);
                return;
            case 5:
                ((ListGroup) delegate).invoke(obj);
                return;
            case 6:
                ((Function1) (CallbackHolder) delegate).invoke(obj);
                return;
            case 7:
                ((ListGroup) delegate).invoke(obj);
                return;
            case 8:
                ((CallbackDispatcher) delegate).invoke(obj);
                return;
            case 9:
                ((ListGroup) delegate).invoke(obj);
                return;
            case 10:
                ((ActionHandler) delegate).invoke(obj);
                return;
            case 11:
                ((AuthCallback) delegate).invoke(obj);
                return;
            case 12:
                ((AuthorDetailCallback) delegate).invoke(obj);
                return;
            case 13:
                ((OverviewStateObserver) delegate).invoke(obj);
                return;
            default:
                ((OverviewPageHandler) delegate).invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        switch (kind) {
            case 0:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                // Kind 0 returns here; every other kind falls to the shared check below, whose
                // result is the one returned.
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
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = ((CallbackHolder) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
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
        // An object that is not an adapter of both kinds is never equal.
        if (obj instanceof Observer) {
            if (obj instanceof FunctionAdapter) {
                z = ((Function1) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Every kind returns the delegate's hash, so adapters that equals matches by delegate also
        // hash alike.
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
                return ((CallbackHolder) delegate).hashCode();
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

/*
 * Wraps a one-argument Kotlin function so it can be registered wherever a LiveData Observer is
 * expected. It also exposes that function through FunctionAdapter, so two wrappers around the same
 * function compare equal. Each value delivered to onChanged is passed straight to the function,
 * and getFunctionDelegate, equals and hashCode all read the same stored reference. Nothing changes
 * after construction: both fields are final and no method writes them.
 */
package app.contactform;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.functions.Function1;

/**
 * Adapts an Function1 to a LiveData Observer. Every mode value behaves identically, so
 * mode tells instances apart without changing what they do. Identity for equality and hashing
 * comes from the wrapped delegate alone.
 */
public final class CallbackDelegate implements Observer, FunctionAdapter {
    /**
     * Any int is accepted. Values 0 to 20 each have a case, and every other value, such as -1 or
     * 99, falls into default, which runs the same code.
     */
    public final int mode;
    /**
     * The function every method forwards to. It is stored as given and never replaced, and
     * getFunctionDelegate hands back this same reference.
     */
    public final Function1 delegate;

    /**
     * No argument check is made. With a null function, onChanged, equals and hashCode throw
     * NullPointerException on first use, while getFunctionDelegate simply returns null.
     */
    public CallbackDelegate(int mode, Function1 articleClickListener) {
        this.mode = mode;
        this.delegate = articleClickListener;
    }

    /**
     * Part of the FunctionAdapter contract. equals relies on it from the other side, reading the
     * other object's function through this method.
     */
    @Override
    public Function1 getFunctionDelegate() {
        // All 21 cases and the default return the field unchanged, so the result never depends on
        // mode.
        switch (this.mode) {
            case 0:
                return this.delegate;
            case 1:
                return this.delegate;
            case 2:
                return this.delegate;
            case 3:
                return this.delegate;
            case 4:
                return this.delegate;
            case 5:
                return this.delegate;
            case 6:
                return this.delegate;
            case 7:
                return this.delegate;
            case 8:
                return this.delegate;
            case 9:
                return this.delegate;
            case 10:
                return this.delegate;
            case 11:
                return this.delegate;
            case 12:
                return this.delegate;
            case 13:
                return this.delegate;
            case 14:
                return this.delegate;
            case 15:
                return this.delegate;
            case 16:
                return this.delegate;
            case 17:
                return this.delegate;
            case 18:
                return this.delegate;
            case 19:
                return this.delegate;
            case 20:
                return this.delegate;
            // Modes below 0 or above 20 land here and get the same reference as every case.
            default:
                return this.delegate;
        }
    }

    /**
     * Called with each value the observed source emits. The value, null included, goes unchanged
     * to the function, and whatever the function returns is dropped.
     */
    @Override
    public void onChanged(Object obj) {
        // Whatever the mode, exactly one invoke runs and the method returns right after it. An
        // exception thrown by the function propagates to whoever delivers the value.
        switch (this.mode) {
            case 0:
                this.delegate.invoke(obj);
                return;
            case 1:
                this.delegate.invoke(obj);
                return;
            case 2:
                this.delegate.invoke(obj);
                return;
            case 3:
                this.delegate.invoke(obj);
                return;
            case 4:
                this.delegate.invoke(obj);
                return;
            case 5:
                this.delegate.invoke(obj);
                return;
            case 6:
                this.delegate.invoke(obj);
                return;
            case 7:
                this.delegate.invoke(obj);
                return;
            case 8:
                this.delegate.invoke(obj);
                return;
            case 9:
                this.delegate.invoke(obj);
                return;
            case 10:
                this.delegate.invoke(obj);
                return;
            case 11:
                this.delegate.invoke(obj);
                return;
            case 12:
                this.delegate.invoke(obj);
                return;
            case 13:
                this.delegate.invoke(obj);
                return;
            case 14:
                this.delegate.invoke(obj);
                return;
            case 15:
                this.delegate.invoke(obj);
                return;
            case 16:
                this.delegate.invoke(obj);
                return;
            case 17:
                this.delegate.invoke(obj);
                return;
            case 18:
                this.delegate.invoke(obj);
                return;
            case 19:
                this.delegate.invoke(obj);
                return;
            case 20:
                this.delegate.invoke(obj);
                return;
            // Modes outside 0 to 20 take this branch and call the function exactly as every case
            // does.
            default:
                this.delegate.invoke(obj);
                return;
        }
    }

    /**
     * Two objects are equal when the other is both an Observer and a FunctionAdapter and this
     * function's equals accepts its function. For example, new CallbackDelegate(0, f) equals new
     * CallbackDelegate(7, f). A FunctionAdapter that is not an Observer never matches, even when
     * it wraps f.
     */
    @Override
    public boolean equals(Object obj) {
        // A null argument fails both instanceof tests and yields false without touching the
        // function.
        switch (this.mode) {
            case 0:
                // The checks run left to right, so the cast to FunctionAdapter happens only after
                // both type tests pass.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 4:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 5:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 6:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 7:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 8:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 9:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 10:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 11:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 12:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 13:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 14:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 15:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 16:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 17:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 18:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 19:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 20:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
            default:
                // The default branch covers every mode outside 0 to 20 with the identical
                // comparison.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && this.delegate.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    /**
     * Returns the function's own hash. The two equal wrappers from the equals example, with modes
     * 0 and 7, therefore also hash alike and land in the same bucket of a hash-based collection.
     */
    @Override
    public int hashCode() {
        // mode is not mixed into the hash in any case.
        switch (this.mode) {
            case 0:
                return this.delegate.hashCode();
            case 1:
                return this.delegate.hashCode();
            case 2:
                return this.delegate.hashCode();
            case 3:
                return this.delegate.hashCode();
            case 4:
                return this.delegate.hashCode();
            case 5:
                return this.delegate.hashCode();
            case 6:
                return this.delegate.hashCode();
            case 7:
                return this.delegate.hashCode();
            case 8:
                return this.delegate.hashCode();
            case 9:
                return this.delegate.hashCode();
            case 10:
                return this.delegate.hashCode();
            case 11:
                return this.delegate.hashCode();
            case 12:
                return this.delegate.hashCode();
            case 13:
                return this.delegate.hashCode();
            case 14:
                return this.delegate.hashCode();
            case 15:
                return this.delegate.hashCode();
            case 16:
                return this.delegate.hashCode();
            case 17:
                return this.delegate.hashCode();
            case 18:
                return this.delegate.hashCode();
            case 19:
                return this.delegate.hashCode();
            case 20:
                return this.delegate.hashCode();
            default:
                // Modes outside 0 to 20 hash the same way as every case.
                return this.delegate.hashCode();
        }
    }
}

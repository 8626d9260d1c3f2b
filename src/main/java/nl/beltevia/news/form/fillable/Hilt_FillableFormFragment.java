/*
 * Hilt base for FillableFormFragment, built on BaseFragment. It wraps the fragment's context so
 * Hilt can resolve dependencies, fetches the FillFormFragmentInjector component on the first
 * attach, and routes view model creation through Hilt's fragment factory. inject() builds the
 * context wrapper once. onAttach, getContext and onGetLayoutInflater all go through that wrapper,
 * so lookups and inflated views see the same wrapped context. The component manager is created
 * lazily under a lock and kept for the fragment's life.
 */
package nl.beltevia.news.form.fillable;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;

import app.fillform.FillFormFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import nl.beltevia.news.base.BaseFragment;

public abstract class Hilt_FillableFormFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built by inject() from the first attached context and kept after that.
     */
    public ContextWrapper contextWrapper;
    /**
     * When set, getContext keeps returning the wrapper even while super.getContext() is null.
     */
    public boolean isHiltContext;
    public final Object componentLock = new Object();
    /**
     * Keeps the component lookup to one run when one attach passes through both onAttach
     * overloads.
     */
    public boolean injected = false;

    /**
     * A second attach to a different activity than the one the wrapper came from fails the
     * precondition; attaching again to the same activity passes.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            FillFormFragmentInjector component = (FillFormFragmentInjector) generatedComponent();
            FillableFormFragment fragment = (FillableFormFragment) this;
            // Nothing to inject; only the component is checked
            component.getClass();
        }
    }

    /**
     * androidx calls onAttach(Activity) from inside super.onAttach(context) when a host activity
     * exists. In that case the flag is already set here and the lookup is skipped.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            FillFormFragmentInjector component = (FillFormFragmentInjector) generatedComponent();
            FillableFormFragment fragment = (FillableFormFragment) this;
            // Nothing to inject; only the component is checked
            component.getClass();
        }
    }

    /**
     * Clones the inflater with a Hilt context wrapper, so views inflated for this fragment can get
     * dependencies from its component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is tried for view models, with the default factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The unlocked read skips the lock once the manager exists. The second read inside the lock
     * stops two threads from each creating a manager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Does nothing once the wrapper exists. The first call must come while attached, because the
     * wrapper is built from super.getContext().
     */
    public final void inject() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null while detached, as a plain fragment would, unless isHiltContext is set;
     * otherwise returns the wrapper, creating it if needed.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        inject();
        return contextWrapper;
    }
}

/*
 * Gives the debug settings fragment its Hilt wiring: a lazily created FragmentComponentManager, a
 * context wrapper built around it, and a Hilt view model factory. Both onAttach overloads build
 * the wrapper through inject and then run the entry point block once. getContext and
 * onGetLayoutInflater hand out the wrapped context, so lookups and inflated views see that
 * wrapper.
 */
package nl.beltevia.news.debug;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import nl.beltevia.news.base.BaseDialogFragment;

import app.debug.DebugFragmentInjector;

public abstract class Hilt_DebugSettingsFragment<B extends ViewBinding> extends BaseDialogFragment<B> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextWrapperNeeded;
    /**
     * volatile, together with componentManagerLock, makes the double-checked creation in
     * componentManager publish a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = this.contextWrapper;
        // If a wrapper already exists from an earlier attach, the new activity must be the one
        // that wrapper belongs to. Otherwise checkState throws an IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();

        // The injected flag makes this block run only once, even if both onAttach overloads are
        // called.
        if (!this.injected) {
            this.injected = true;
            DebugFragmentInjector entryPoint = (DebugFragmentInjector) generatedComponent();
            DebugSettingsFragment fragment = (DebugSettingsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();

        if (!this.injected) {
            this.injected = true;
            DebugFragmentInjector entryPoint = (DebugFragmentInjector) generatedComponent();
            DebugSettingsFragment fragment = (DebugSettingsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper makes every view inflated for this fragment carry
        // the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply the view models it knows about and falls back to the default factory
        // for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked once without the lock for speed and again inside it, so two threads racing here
        // create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        // Only the first call creates the wrapper. Later calls keep it, even after the fragment is
        // detached.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, the base context is null. getContext then returns null,
        // unless the recorded flag says the stale wrapper should still be returned.
        if (super.getContext() == null && !this.contextWrapperNeeded) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }
}

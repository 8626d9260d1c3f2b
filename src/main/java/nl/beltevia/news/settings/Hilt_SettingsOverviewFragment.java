/*
 * Provides the Hilt injection base for SettingsOverviewFragment. It keeps a lazily created
 * FragmentComponentManager, a context wrapper built on the first attach, and a flag so the
 * component lookup happens once. Each onAttach overload calls inject() before touching
 * generatedComponent(), which guarantees the wrapper exists. getContext, onGetLayoutInflater and
 * the default view model factory are routed through Hilt helpers, so views and view models
 * obtained through this fragment see the component-aware context.
 */
package nl.beltevia.news.settings;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;

import app.settings.SettingsFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import nl.beltevia.news.base.BaseFragment;

public abstract class Hilt_SettingsOverviewFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager() never sees a partly constructed
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set at the same moment as contextWrapper; true keeps getContext returning the wrapper after
     * the base context is gone.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to a different activity than the cached wrapper was made for, because
        // the wrapper and component would refer to the previous activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Later attaches with the same activity skip this, so the lookup runs at most once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
            SettingsOverviewFragment fragment = (SettingsOverviewFragment) this;
            // Only checks that the component is not null.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
            SettingsOverviewFragment fragment = (SettingsOverviewFragment) this;
            // Only checks that the component is not null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so views inflated for this fragment can reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // First check skips locking once the manager exists; the second, under the lock, prevents
        // two threads that both saw null from each creating a manager.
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
        // Builds the wrapper only once; every later call, including those from getContext, reuses
        // it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // Fragment
    public final Context getContext() {
        // Detached fragments report a null context, as the base class would, unless the fix flag
        // is disabled, which returns the cached wrapper instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }
}

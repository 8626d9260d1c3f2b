/*
 * Prepares the notifications settings fragment for Hilt injection. A FragmentComponentManager is
 * created lazily and owns the fragment's component. The context wrapper built from it at attach
 * time is what getContext returns, and the layout inflater is cloned with a similar wrapper, so
 * lookups go through the component. Attaching checks that the fragment stays with one activity and
 * resolves the component once.
 */
package nl.beltevia.news.settings.notifications;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.notifications.NotificationsFragmentInjector;

import nl.beltevia.news.base.BaseFragment;

public abstract class Hilt_SettingsNotificationsFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager() hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Taken from the FragmentGetContextFix flag. When true, getContext keeps returning the wrapper
     * after super.getContext() becomes null.
     */
    public boolean useDefaultContext;
    public final Object componentLock = new Object();
    /**
     * Set by the first onAttach so the component is resolved once per instance, even if both
     * onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory instead of replacing it, keeping it as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check serves the common case. The locked recheck makes two racing threads
        // create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when detached with the fix flag off. Otherwise the wrapper is built on demand
        // and returned.
        if (super.getContext() != null || this.useDefaultContext) {
            initContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameContext = true;
        // A wrapper from an earlier attach must belong to this activity. A different one fails the
        // check below with IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only resolved.
            NotificationsFragmentInjector entryPoint = (NotificationsFragmentInjector) generatedComponent();
            SettingsNotificationsFragment fragment = (SettingsNotificationsFragment) this;
            entryPoint.getClass();
        }
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, so it stays bound to the first attach's context.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.useDefaultContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // No members to inject; the component is only resolved.
            NotificationsFragmentInjector entryPoint = (NotificationsFragmentInjector) generatedComponent();
            SettingsNotificationsFragment fragment = (SettingsNotificationsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made from the inflater on each call and is not cached.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

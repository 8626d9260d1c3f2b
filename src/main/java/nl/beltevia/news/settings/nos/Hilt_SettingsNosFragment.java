/*
 * Hilt wiring under SettingsNosFragment. On attach it wraps the host context in a component
 * context and runs the one-time injection step. It builds the fragment's component manager lazily
 * under a lock. It also routes the layout inflater, getContext and the default view model factory
 * through that component, so the subclass's Hilt view model can be created.
 */
package nl.beltevia.news.settings.nos;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import nl.beltevia.news.base.BaseFragment;

import settings.PreferencesFragmentInjector;

public abstract class Hilt_SettingsNosFragment<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManager {
    /**
     * The wrapped context that getContext returns. initializeComponentContext creates it once, and
     * it is then kept for the fragment's life.
     */
    public ContextWrapper componentManager;
    public boolean contextCheckRequired;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager
     * created on another thread.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach, so the injection step in either onAttach overload runs at most
     * once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentComponentManager = this.componentManager;
        // A null wrapper means this is the first attach. Otherwise the activity behind the
        // existing wrapper must be the new one, because the wrapper is never replaced.
        boolean sameContext = fragmentComponentManager == null || FragmentComponentManager.findActivity(fragmentComponentManager) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            PreferencesFragmentInjector settingsNosFragment_GeneratedInjector = (PreferencesFragmentInjector) this.generatedComponent();
            SettingsNosFragment settingsNosFragment = (SettingsNosFragment) Hilt_SettingsNosFragment.this;
            settingsNosFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            PreferencesFragmentInjector settingsNosFragment_GeneratedInjector = (PreferencesFragmentInjector) this.generatedComponent();
            SettingsNosFragment settingsNosFragment = (SettingsNosFragment) Hilt_SettingsNosFragment.this;
            settingsNosFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the component context as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            // Double-checked locking: the second null test inside the lock stops two threads from
            // each creating a manager.
            Object object = this.componentLock;
            synchronized (object) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextCheckRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, this returns null unless contextCheckRequired is set. When the
        // flag is set, the stored wrapper is returned instead.
        if (super.getContext() == null && !this.contextCheckRequired) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory lets the fragment's view models take constructor
        // dependencies from Hilt, as SettingsNosViewModel does.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Connects the intro fragment to dependency injection. The first attach wraps the host context in
 * a ContextWrapper tied to this fragment, builds a FragmentComponentManager on demand and obtains
 * the injector once. getContext and onGetLayoutInflater then return or use that wrapper instead of
 * the plain context.
 */
package nl.beltevia.news.onboardinglegacy.fragments;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.listeners.ListFragmentInjector;

import nl.beltevia.news.base.BaseFragment;

public abstract class Hilt_OnboardingIntroFragmentLegacy<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentManager;
    public boolean injected;
    /**
     * Double-checked: the volatile read skips the lock once the manager is set, and the
     * synchronised second check stops two threads from each creating a manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Guards the injector lookup so it happens only on the first of the two onAttach overloads to
     * run, not on both.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ListFragmentInjector injector = (ListFragmentInjector) generatedComponent();
            OnboardingIntroFragmentLegacy fragment = (OnboardingIntroFragmentLegacy) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ListFragmentInjector injector = (ListFragmentInjector) generatedComponent();
            OnboardingIntroFragmentLegacy fragment = (OnboardingIntroFragmentLegacy) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper makes views inflated by this fragment see the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void inject() {
        // The wrapper is made once from the context at that moment; later calls keep it.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no base context and injected is false.
        // Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        inject();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Gives an onboarding fragment subclass its Hilt wiring: a lazily built FragmentComponentManager,
 * a context wrapper bound to this fragment, and a view model factory that goes through Hilt. On
 * attach the wrapper is made once, then the component is fetched and cast to
 * SheetFragmentInjector, guarded by the injected flag. getContext and onGetLayoutInflater both
 * hand out contexts derived from the same manager, so callers and inflated views see the
 * component-aware context. The concrete class must be OnboardingConsentFragment, since attach
 * casts this to it.
 */
package nl.beltevia.news.onboarding.fragments;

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

import nl.beltevia.news.base.BaseFragment;

import ui.listeners.SheetFragmentInjector;

public abstract class Hilt_OnboardingConsentFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper fragmentContext;
    /**
     * Set once in initializeComponentContext; when true, getContext keeps returning the wrapper
     * even after the base context goes null.
     */
    public boolean usesFragmentContext;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads so the component lookup runs once per instance, even when
     * both overloads run during one attach.
     */
    public boolean injected = false;

    public Hilt_OnboardingConsentFragment() {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build view models for this fragment, falling back
        // to the wrapped factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null check under the lock stops two racing threads from each building
                // a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.fragmentContext;
        // On first attach no wrapper exists, so any activity passes; on a later attach the
        // wrapper's activity must be the same instance.
        boolean sameContext = fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            SheetFragmentInjector onboardingConsentEntryPoint = (SheetFragmentInjector) this.generatedComponent();
            OnboardingConsentFragment fragment = (OnboardingConsentFragment) this;
            // The cast throws if the component does not implement SheetFragmentInjector, and
            // getClass throws on a null component.
            onboardingConsentEntryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            SheetFragmentInjector onboardingConsentEntryPoint = (SheetFragmentInjector) this.generatedComponent();
            OnboardingConsentFragment fragment = (OnboardingConsentFragment) this;
            onboardingConsentEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper bound to this fragment, so views inflated with it resolve
        // against its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so later attaches keep the context from the
        // first one.
        if (this.fragmentContext == null) {
            this.fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the fragment has no base context and the flag is false.
        if (super.getContext() == null && !this.usesFragmentContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.fragmentContext;
    }
}

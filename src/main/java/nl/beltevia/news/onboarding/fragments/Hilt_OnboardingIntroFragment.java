/*
 * Provides the Hilt wiring an onboarding fragment subclass runs on: a FragmentComponentManager
 * built on first use, a fragment-bound context wrapper, and a view model factory routed through
 * Hilt. At attach the wrapper is created once, and the component is fetched and cast to
 * ListFragmentInjector, with the injected flag preventing a second run. getContext and
 * onGetLayoutInflater give out contexts from the same manager, so callers and inflated views get
 * the component-aware context. The concrete class must be OnboardingIntroFragment, since attach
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

import ui.listeners.ListFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import nl.beltevia.news.base.BaseFragment;

public abstract class Hilt_OnboardingIntroFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper fragmentContext;
    /**
     * Assigned once in initializeComponentContext; when true, getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean usesFragmentContext;
    public final Object componentManagerLock = new Object();
    /**
     * Checked by both onAttach overloads so the component lookup runs once, even if both are
     * called for the same attach.
     */
    public boolean injected = false;

    public Hilt_OnboardingIntroFragment() {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models for this fragment, deferring to
        // the wrapped factory otherwise.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // A second check under the lock keeps two racing threads from creating two
                // managers.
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
        // With no wrapper yet any activity is accepted; once one exists, a new attach must use
        // that same activity.
        boolean sameContext = fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ListFragmentInjector onboardingIntroEntryPoint = (ListFragmentInjector) this.generatedComponent();
            OnboardingIntroFragment fragment = (OnboardingIntroFragment) this;
            // The cast throws if the component is not a ListFragmentInjector, and getClass throws
            // on a null component.
            onboardingIntroEntryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ListFragmentInjector onboardingIntroEntryPoint = (ListFragmentInjector) this.generatedComponent();
            OnboardingIntroFragment fragment = (OnboardingIntroFragment) this;
            onboardingIntroEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper bound to this fragment, so views it inflates resolve against
        // the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call makes the wrapper, so later attaches reuse the context from the
        // first.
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

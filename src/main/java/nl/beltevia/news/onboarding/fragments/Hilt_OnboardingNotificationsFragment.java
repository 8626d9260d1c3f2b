/*
 * Sets up Hilt for an onboarding fragment subclass: a FragmentComponentManager created lazily, a
 * context wrapper bound to this fragment, and a view model factory that passes through Hilt.
 * Attaching creates the wrapper once, then fetches the component and casts it to
 * DialogFragmentInjector, and the injected flag keeps this from repeating. getContext and
 * onGetLayoutInflater both derive their contexts from the same manager, so callers and inflated
 * views see the component-aware context. The concrete class must be
 * OnboardingNotificationsFragment, because attach casts this to it.
 */
package nl.beltevia.news.onboarding.fragments;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;

import ui.listeners.DialogFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import nl.beltevia.news.base.BaseFragment;

public abstract class Hilt_OnboardingNotificationsFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager makes a fully built manager
     * visible to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper fragmentContext;
    /**
     * Set once in initializeComponentContext; when true, getContext goes on returning the wrapper
     * after the base context is null.
     */
    public boolean usesFragmentContext;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads test and set this flag, so the component lookup runs only once per
     * instance.
     */
    public boolean injected = false;

    public Hilt_OnboardingNotificationsFragment() {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so it can build view models for this fragment, and the
        // wrapped factory handles the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again while holding the lock so that two threads passing the outer check
                // create only one manager.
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
        // The first attach has no wrapper and always passes; a later attach must come from the
        // activity the wrapper already holds.
        boolean sameContext = fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            DialogFragmentInjector onboardingNotificationsEntryPoint = (DialogFragmentInjector) this.generatedComponent();
            OnboardingNotificationsFragment fragment = (OnboardingNotificationsFragment) this;
            // The cast throws if the component is not a DialogFragmentInjector, and getClass
            // throws if the component is null.
            onboardingNotificationsEntryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            DialogFragmentInjector onboardingNotificationsEntryPoint = (DialogFragmentInjector) this.generatedComponent();
            OnboardingNotificationsFragment fragment = (OnboardingNotificationsFragment) this;
            onboardingNotificationsEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone gets a wrapper bound to this fragment, so views inflated with it resolve
        // against the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; every later call keeps the context from the
        // first attach.
        if (this.fragmentContext == null) {
            this.fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and the flag is false.
        if (super.getContext() == null && !this.usesFragmentContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.fragmentContext;
    }
}

/*
 * Supplies the Hilt plumbing for an onboarding fragment subclass: a FragmentComponentManager
 * created on demand, a context wrapper tied to this fragment, and a Hilt-aware view model factory.
 * Attaching builds the wrapper once, then looks up the component and casts it to
 * GridFragmentInjector, with the injected flag keeping that step to a single run. getContext and
 * onGetLayoutInflater hand out contexts from the same manager, so code and inflated views see the
 * component-aware context. The concrete class must be OnboardingInterestsFragment, because attach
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

import ui.listeners.GridFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import nl.beltevia.news.base.BaseFragment;

public abstract class Hilt_OnboardingInterestsFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully
     * constructed manager across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper fragmentContext;
    /**
     * Written once in initializeComponentContext; when true, getContext still returns the wrapper
     * after the base context becomes null.
     */
    public boolean usesFragmentContext;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads check and set this, so the component lookup happens only once per
     * instance.
     */
    public boolean injected = false;

    public Hilt_OnboardingInterestsFragment() {
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so that view models for this fragment can be built
        // through it, using the wrapped factory otherwise.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked inside the lock so that two threads passing the first check build only
                // one manager.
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
        // The first attach always passes because no wrapper exists yet; a later attach must come
        // from the wrapper's own activity.
        boolean sameContext = fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            GridFragmentInjector onboardingInterestsEntryPoint = (GridFragmentInjector) this.generatedComponent();
            OnboardingInterestsFragment fragment = (OnboardingInterestsFragment) this;
            // The cast fails if the component lacks GridFragmentInjector, and getClass throws if
            // the component is null.
            onboardingInterestsEntryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            GridFragmentInjector onboardingInterestsEntryPoint = (GridFragmentInjector) this.generatedComponent();
            OnboardingInterestsFragment fragment = (OnboardingInterestsFragment) this;
            onboardingInterestsEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater wraps its context for this fragment, so inflated views resolve
        // against the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call creates the wrapper; later calls keep the context captured at the
        // first attach.
        if (this.fragmentContext == null) {
            this.fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false.
        if (super.getContext() == null && !this.usesFragmentContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.fragmentContext;
    }
}

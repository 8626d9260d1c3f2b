/*
 * Hilt base for the terms fragment: it builds a FragmentComponentManager on first use and replaces
 * the fragment's context and layout inflater with a Hilt context wrapper. The wrapper is created
 * once by inject(), which getContext and both onAttach overloads call. Injection is done once,
 * guarded by a flag that the two onAttach overloads share.
 */
package nl.beltevia.news.terms_conditions;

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

import app.terms.TermsFragmentInjector;

import nl.beltevia.news.base.BaseFragment;

public abstract class Hilt_TermsAndConditionsFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the result of the FragmentGetContextFix check; getContext uses it to decide whether to
     * return the wrapper while no base context is present.
     */
    public boolean contextInjected;
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Builds the wrapper only on the first call; later calls return at once, so the wrapper keeps
     * its first base context.
     */
    public final void inject() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach must come from the same activity the existing wrapper was built on;
        // otherwise this throws with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The flag keeps the component lookup to one run, even if both onAttach overloads are
        // called.
        if (!this.injected) {
            this.injected = true;
            TermsFragmentInjector injector = (TermsFragmentInjector) generatedComponent();
            TermsAndConditionsFragment fragment = (TermsAndConditionsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            TermsFragmentInjector injector = (TermsFragmentInjector) generatedComponent();
            TermsAndConditionsFragment fragment = (TermsAndConditionsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater is bound to the Hilt wrapper, so views inflated from it see that
        // wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and the check recorded false; in every other
        // case it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }
}

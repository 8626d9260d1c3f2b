/*
 * Supplies the dependency-injection plumbing beneath SearchFragment. It wraps the fragment's
 * context, builds one FragmentComponentManager per instance on demand, and runs a one-time
 * injection step on attach. Both onAttach overloads call inject() first, so the wrapped context
 * exists before generatedComponent() is reached. The injected flag limits the component lookup to
 * the first attach. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory go
 * through Hilt helpers, so inflated views and view models see the component-aware context and
 * factory.
 */
package nl.beltevia.news.search;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;

import app.search.SearchFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import nl.beltevia.news.base.BaseFragment;

public abstract class Hilt_SearchFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentManagerLock; volatile so the unlocked first read in
     * componentManager() sees a fully built manager created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Captured together with contextWrapper in inject(); when true, getContext keeps returning the
     * wrapper even after the base fragment has lost its context.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity than the one its
        // cached wrapper was built around, since the wrapper and component would still point at
        // the old activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Repeated attach calls with the same activity skip this block, so the component is looked
        // up once per fragment instance.
        if (!this.injected) {
            this.injected = true;
            SearchFragmentInjector injector = (SearchFragmentInjector) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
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
            SearchFragmentInjector injector = (SearchFragmentInjector) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            // Only checks that the component is not null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a component-aware wrapper so views inflated for this fragment
        // resolve injection through it.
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
        // Double-checked locking: the outer check avoids the lock after the first call, and the
        // inner check stops two threads that both saw null from creating two managers.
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
        // Only the first call builds the wrapper; later calls, including the one in every
        // getContext, reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // Fragment
    public final Context getContext() {
        // While detached this returns null, as the base getContext would, unless the fix flag is
        // disabled, in which case the cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }
}

/*
 * Provides the component for EpgFragment and the context it runs in. onAttach checks the activity,
 * builds the context wrapper once and looks up the component once. getContext and
 * onGetLayoutInflater hand out that wrapper, so callers and inflated views use the component
 * context, and getDefaultViewModelProviderFactory routes view model creation through the
 * component. contextWrapper, usesBaseContext and injected are set on the first attach and kept for
 * the fragment's life; componentManager is built on first use from any thread.
 */
package nl.beltevia.news.tv_radio.epg;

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

import epg.load.EpgFragmentInjector;

import nl.beltevia.news.base.BaseFragment;

/**
 * Fragment base class that creates the component holder lazily and wraps the fragment context, so
 * that injection, view inflation and view models all go through the component.
 */
public abstract class Hilt_EpgFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until componentManager() is first called; after that it never changes.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentLock;
    public boolean usesBaseContext;

    public Hilt_EpgFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper that is already built keeps its first activity. Attaching to a different
        // activity fails the check below instead of silently reusing a stale context.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Both onAttach overloads can run for one attach. The flag makes the entry point lookup
        // happen at most once.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and this fragment's type are checked.
            EpgFragmentInjector injector = (EpgFragmentInjector) this.generatedComponent();
            EpgFragment fragment = (EpgFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check that the activity is unchanged
        // before reusing the wrapper.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            EpgFragmentInjector injector = (EpgFragmentInjector) this.generatedComponent();
            EpgFragment fragment = (EpgFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component wrapper, so views inflated for this fragment
        // see the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is wrapped so that view models requested by this fragment
        // can be supplied from the component.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The field is volatile, so a thread that skips the lock still
        // sees a fully built holder.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // Every caller gets the same instance, so the component is built once per fragment.
        return this.componentManager;
    }

    /**
     * Called from both onAttach overloads and from getContext. Whichever runs first fixes the
     * wrapper, and later attaches and calls reuse it rather than building a new one.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() reaches the fragment's own context; calling the override here
            // would re-enter ensureContextWrapper while the wrapper is still null.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is recorded only on the first wrap. getContext relies on it after the
            // fragment's own context becomes null.
            this.usesBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the wrapper was not built on a base
        // context. Otherwise it returns the single wrapper.
        if (super.getContext() == null && !this.usesBaseContext) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}

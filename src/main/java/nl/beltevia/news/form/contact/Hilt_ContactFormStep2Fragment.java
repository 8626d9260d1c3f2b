/*
 * Injects ContactFormStep2Fragment through Hilt by casting the lazily built fragment component to
 * ContactFormResultFragmentInjector on the first attach. Both onAttach overloads first build the
 * context wrapper, which getContext then exposes in place of the raw context. Only the Activity
 * overload checks that the attaching activity is the one the wrapper belongs to.
 */
package nl.beltevia.news.form.contact;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.contactform.ContactFormResultFragmentInjector;

import nl.beltevia.news.base.BaseFragment;

public abstract class Hilt_ContactFormStep2Fragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {

    /**
     * volatile pairs with the lock in componentManager, so the unlocked null check reads a
     * complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * One flag serves both onAttach overloads, and whichever runs first performs the cast.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet. Otherwise the wrapper's activity must equal the one
        // now attaching.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // A component that does not implement ContactFormResultFragmentInjector makes this
            // cast throw ClassCastException.
            ContactFormResultFragmentInjector entryPoint = (ContactFormResultFragmentInjector) generatedComponent();
            ContactFormStep2Fragment fragment = (ContactFormStep2Fragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ContactFormResultFragmentInjector entryPoint = (ContactFormResultFragmentInjector) generatedComponent();
            ContactFormStep2Fragment fragment = (ContactFormStep2Fragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterSuper = super.onGetLayoutInflater(bundle);
        // The wrapper is built from the inflater, not from getContext, so it does not depend on
        // initContextWrapper.
        return layoutInflaterSuper.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterSuper, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock, so concurrent callers create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Created on first need. Later calls keep the first wrapper even if super.getContext() changes.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is set only here, inside the null check, so it reflects the first base
            // context seen.
            this.hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While super.getContext() is null and nothing was flagged, no wrapper is built and null comes
        // back.
        if (super.getContext() == null && !this.hasContextWrapper) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Built by initContextWrapper and returned by getContext afterwards.
     */
    public ContextWrapper contextWrapper;

    public boolean hasContextWrapper;

}

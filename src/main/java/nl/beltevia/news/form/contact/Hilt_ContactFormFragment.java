/*
 * Injects ContactFormFragment through Hilt. Both onAttach overloads wrap the fragment's context,
 * then on the first attach cast the component from componentManager to
 * ContactFormFragmentInjector. The component manager is created lazily under componentLock, and
 * getContext and onGetLayoutInflater hand out contexts wrapped for this fragment. View models come
 * from Hilt's fragment factory layered over the default factory.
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

import app.contactform.ContactFormFragmentInjector;

import nl.beltevia.news.base.BaseFragment;

public abstract class Hilt_ContactFormFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {

    /**
     * volatile, so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so only the first attach reaches the injector cast.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes. A later attach must come
        // from the activity the wrapper was built around.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component does not implement
            // ContactFormFragmentInjector, and getClass on the result throws if it is null.
            ContactFormFragmentInjector entryPoint = (ContactFormFragmentInjector) generatedComponent();
            ContactFormFragment fragment = (ContactFormFragment) this;
            entryPoint.getClass();
        }
    }

    /**
     * This overload skips the activity check that the Activity overload makes.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ContactFormFragmentInjector entryPoint = (ContactFormFragmentInjector) generatedComponent();
            ContactFormFragment fragment = (ContactFormFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterSuper = super.onGetLayoutInflater(bundle);
        // Inflated views see a context that FragmentComponentManager builds for this fragment.
        return layoutInflaterSuper.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterSuper, this));
    }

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
        // The first check avoids the lock once the manager exists. The second check, inside the
        // lock, stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initContextWrapper() {
        // The wrapper is built once. hasContextWrapper is read from super.getContext() at the same moment
        // and never updated afterwards.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag was set when the wrapper was first built.
        if (super.getContext() == null && !this.hasContextWrapper) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public ContextWrapper contextWrapper;

    public boolean hasContextWrapper;

}

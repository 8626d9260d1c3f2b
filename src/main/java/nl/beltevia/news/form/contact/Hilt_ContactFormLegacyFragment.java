/*
 * Supplies Hilt wiring for ContactFormLegacyFragment. On attach it wraps the fragment's context in
 * a component-aware ContextWrapper and looks up the generated component once. It hands that
 * wrapper out through getContext and through a cloned LayoutInflater. The FragmentComponentManager
 * behind generatedComponent is created lazily and may be reached from several threads, while the
 * wrapper is created on the first attach and then kept. The default ViewModel factory is wrapped
 * by Hilt's fragment factory so injected view models can be built.
 */
package nl.beltevia.news.form.contact;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.contactform.ContactFormFragmentInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import nl.beltevia.news.base.BaseFragment;

public abstract class Hilt_ContactFormLegacyFragment<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * The wrapped context returned by getContext; it stays null until ensureComponentManager first
     * runs.
     */
    public ContextWrapper componentManager;
    /**
     * Holds the result of isFragmentGetContextFixDisabled. When true, getContext keeps returning
     * the wrapper even after the fragment's own context is gone.
     */
    public boolean contextReady;
    /**
     * volatile is required for the double-checked locking in componentManager(). Without it, another thread could
     * see a partly built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Keeps the component lookup to one run, since both attach overloads can run for a single
     * attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // A second attach must come from the same activity as the existing wrapper, or checkState
        // fails, because the kept wrapper points at the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ContactFormFragmentInjector component = (ContactFormFragmentInjector) generatedComponent();
            ContactFormLegacyFragment contactFormLegacyFragment = (ContactFormLegacyFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ContactFormFragmentInjector component = (ContactFormFragmentInjector) generatedComponent();
            ContactFormLegacyFragment contactFormLegacyFragment = (ContactFormLegacyFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapped context and so can reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazily creates the component manager with double-checked locking.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Uses super.getContext because the overridden getContext calls this method and would
            // recurse while the wrapper is still null.
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag unset, this returns null, just as the plain fragment does.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

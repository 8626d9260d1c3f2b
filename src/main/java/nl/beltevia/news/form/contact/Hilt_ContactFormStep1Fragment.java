/*
 * Injects ContactFormStep1Fragment through Hilt, casting the fragment component to
 * ContactFormDetailFragmentInjector on the first attach. The wrapper built in initContextWrapper
 * is what getContext returns. onAttach(Activity) checks it against the new activity, so a fragment
 * retained across activities fails that check. The manager behind generatedComponent is created
 * once under componentLock.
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

import app.contactform.ContactFormDetailFragmentInjector;

import nl.beltevia.news.base.BaseFragment;

public abstract class Hilt_ContactFormStep1Fragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {

    /**
     * Read outside the lock, hence volatile, so a thread never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the cast, so a failing cast is not retried on a later attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Compares the stored wrapper's activity with the new one. A null wrapper, as on the first
        // attach, always passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ContactFormDetailFragmentInjector entryPoint = (ContactFormDetailFragmentInjector) generatedComponent();
            ContactFormStep1Fragment fragment = (ContactFormStep1Fragment) this;
            entryPoint.getClass();
        }
    }

    /**
     * Declared final here, unlike in ContactFormFragment's base, so ContactFormStep1Fragment
     * cannot override this overload.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ContactFormDetailFragmentInjector entryPoint = (ContactFormDetailFragmentInjector) generatedComponent();
            ContactFormStep1Fragment fragment = (ContactFormStep1Fragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but uses a context tied to this fragment's
        // component.
        LayoutInflater cloned = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return cloned;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from super rather than replacing it.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    public final void initContextWrapper() {
        // Runs only once, and the flag is read from super.getContext() at the same time the
        // wrapper is built.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the base context is absent and the flag is false. Otherwise it builds
        // the wrapper if needed and returns it.
        if (super.getContext() == null && !this.hasContextWrapper) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    public ContextWrapper contextWrapper;

    public boolean hasContextWrapper;

}

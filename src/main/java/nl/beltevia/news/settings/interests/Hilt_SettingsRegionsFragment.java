/*
 * Connects the regions settings fragment to Hilt dependency injection. On the first attach it
 * builds a ContextWrapper tied to this fragment's component and fetches the
 * RegionsFragmentInjector component. getContext and onGetLayoutInflater then hand out that
 * wrapper, so views and lookups resolve against the fragment's component. The component manager is
 * created lazily under a lock and shared by generatedComponent and both onAttach overloads. The
 * injected flag and the componentContext null check make repeated attach calls no-ops, while
 * reattaching to a different activity fails the state check.
 */
package nl.beltevia.news.settings.interests;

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

import app.settings.regions.RegionsFragmentInjector;

import nl.beltevia.news.base.BaseFragment;

public abstract class Hilt_SettingsRegionsFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so view models obtained without an explicit factory
        // can be built through the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        // Runs its body only once per instance, since both values are read from the host context
        // at first attach and kept afterwards.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Keeps injection to a single pass even when both onAttach overloads run for the same
        // attach.
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component does not implement
            // RegionsFragmentInjector, and getClass() throws NullPointerException if it is null.
            RegionsFragmentInjector component = (RegionsFragmentInjector) generatedComponent();
            SettingsRegionsFragment settingsRegionsFragment = (SettingsRegionsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Passes only on a first attach (no wrapper yet) or one to the same activity; attaching a
        // retained instance to another activity throws here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            RegionsFragmentInjector component = (RegionsFragmentInjector) generatedComponent();
            SettingsRegionsFragment settingsRegionsFragment = (SettingsRegionsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped with this fragment's
        // component rather than the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null; unless the flag is set, null is returned instead
        // of the old wrapper, so callers do not keep a detached context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}

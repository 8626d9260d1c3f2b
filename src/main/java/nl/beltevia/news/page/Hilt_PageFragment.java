/*
 * Ties a fragment to a Hilt component. The first attach wraps the base context through inject(),
 * and the wrapper is reused for every later getContext() and layout inflation. The
 * FragmentComponentManager is created lazily on first use under a lock, and generatedComponent()
 * and the view-model factory both go through it. inject() reads super.getContext(), so it only
 * yields a usable wrapper once super.onAttach has run, which is why both onAttach overloads call
 * it after super.
 */
package nl.beltevia.news.page;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;

import app.page.PageFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_PageFragment<B extends ViewBinding> extends PageWithSectionsFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Null until inject() first runs and never replaced after that. getContext() returns it
     * instead of the base context.
     */
    public ContextWrapper contextWrapper;
    public boolean disableContextWrapping;
    /**
     * Volatile so the unlocked null check in componentManager() sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first attach so the component lookup below runs once, even when both onAttach
     * overloads fire for the same attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The first attach passes because no wrapper exists yet. A later attach fails unless the
        // wrapper's activity is the same one being attached.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            PageFragmentInjector injector = (PageFragmentInjector) generatedComponent();
            PageFragment fragment = (PageFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            PageFragmentInjector injector = (PageFragmentInjector) generatedComponent();
            PageFragment fragment = (PageFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the Hilt-wrapped context rather than the plain
        // activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
    public final Context getContext() {
        // Before attach the base context is null, so this returns null unless the fix flag
        // disabled wrapping. Otherwise the wrapper is returned, being created first if needed.
        if (super.getContext() == null && !disableContextWrapping) {
            return null;
        }
        inject();
        return contextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each building one.
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void inject() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the same base context at the same moment the wrapper is made,
            // so getContext() later sees the two consistently.
            disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}

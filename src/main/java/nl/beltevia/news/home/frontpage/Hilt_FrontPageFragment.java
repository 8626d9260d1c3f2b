/*
 * Sits under FrontPageFragment to connect it to Hilt. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context the first time one is needed, and returns
 * that wrapper from getContext and as the base of the layout inflater. Both onAttach overloads
 * call inject and then touch the generated component once, guarded by the injected flag. The
 * ViewModel factory is routed through Hilt's default fragment factories. A fragment instance is
 * meant to be attached to one activity only.
 */
package nl.beltevia.news.home.frontpage;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;

import app.home.Marker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import nl.beltevia.news.base.BaseFragment;

/**
 * Base for FrontPageFragment. It attaches it to its generated component and routes its context and
 * inflater through a wrapper.
 */
public abstract class Hilt_FrontPageFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once by inject and then reused. It stays null until the fragment first needs a
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set in inject from FragmentGetContextFix. getContext consults it when there is no base
     * context.
     */
    public boolean isHiltContext;
    public final Object componentLock = new Object();
    /**
     * Becomes true on the first onAttach and stays true, so a later attach does not repeat the
     * component fetch.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Setting mCalled stands in for calling super.onAttach(Activity). It satisfies the
        // framework's check that the super method ran.
        super.onAttach(activity);
        // On the first attach contextWrapper is still null, so the check always passes. On any
        // later attach, the wrapper's activity must be the one passed in.
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity fails here, so the fragment must not be kept across
        // activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // inject runs before the component is fetched, so the wrapper exists once onAttach
        // returns.
        inject();
        // Guards against running the component lookup twice when both onAttach overloads are
        // invoked.
        if (!injected) {
            injected = true;
            Marker component = (Marker) generatedComponent();
            FrontPageFragment fragment = (FrontPageFragment) this;
            // Nothing to inject; only the component is checked
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Runs the same sequence as the Activity overload but without the single-activity check.
        // The injected flag still limits the component fetch to one even if both overloads run.
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            Marker component = (Marker) generatedComponent();
            FrontPageFragment fragment = (FrontPageFragment) this;
            // Nothing to inject; only the component is checked
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The parent's inflater is cloned around a wrapper built from it, so views inflated
        // through the clone get the wrapper as their context.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the wrapped context rather than the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's factory is passed as the delegate that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and no wrapper flagged yet, null is returned instead of building a
        // wrapper around null.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        // inject ensures the wrapper exists before it is returned, so a first call through
        // getContext creates it.
        inject();
        return contextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field plus the lock ensure only one ComponentManager is created even under
        // concurrent first calls.
        if (componentManager == null) {
            // The second null check inside the lock stops a thread that waited on the lock from
            // replacing a manager another thread has just created.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void inject() {
        // Only the first call creates the wrapper. isHiltContext records what the base context was
        // at that moment.
        if (contextWrapper == null) {
            // super.getContext is used instead of this.getContext, because the override calls
            // inject and would recurse before the wrapper is set.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

package nl.beltevia.news.terms_conditions;

import app.support.StringUtils;

import app.preconditions.DayRangeCounter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.components.FragmentComponentSupplier;
import app.components.FragmentContext;

import app.flags.ContextFixFlags;

import app.generated.ComponentManagerHolder;

import app.terms.TermsInjector;

import app.binding.ViewBinder;

import nl.beltevia.news.base.BaseFragment;

/**
 * Base for TermsAndConditionsFragment. It supplies the component, the wrapped context and one-time
 * injection.
 */
public abstract class Hilt_TermsAndConditionsFragment<B extends ViewBinder> extends BaseFragment<B> implements ComponentManagerHolder {
    public final Object componentLock = new Object();
    public volatile FragmentComponentSupplier componentManager;
    public boolean contextInjected;
    public FragmentContext contextWrapper;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return StringUtils.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentSupplier getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentSupplier(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The wrapper is created once. contextInjected keeps the flag result from that moment.
     */
    public final void inject() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContext(super.getContext(), this);
            this.contextInjected = ContextFixFlags.isDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // mCalled is set directly instead of calling super, which satisfies the fragment's
        // super-call check.
        this.mCalled = true;
        FragmentContext contextWrapper = this.contextWrapper;
        // The wrapper stays bound to the first activity, so attaching to a different one fails
        // here.
        DayRangeCounter.checkState(contextWrapper == null || FragmentComponentSupplier.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Both onAttach overloads can run. The injected flag makes the injection step happen only
        // once.
        if (!this.injected) {
            this.injected = true;
            TermsInjector injector = (TermsInjector) generatedComponent();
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
            TermsInjector injector = (TermsInjector) generatedComponent();
            TermsAndConditionsFragment fragment = (TermsAndConditionsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive the fragment-scoped wrapper context.
        return inflater.cloneInContext(new FragmentContext(inflater, this));
    }

    @Override
    public final Context getContext() {
        // When detached, this returns null unless the flag check was true, in which case the
        // wrapper is still returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }
}

package nl.beltevia.news.base;

import app.contactform.CallbackDelegate;

import links.LinkRenderer;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.form.contact.ContactFormStep1Fragment;

import app.flow3.ActionHandler;

import app.analytics.BaseTrackingViewModel;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    public B binding;
    public BaseController controller;
    /**
     * -1 matches no real orientation, so a configuration change that arrives before onViewCreated has run
     * always counts as an orientation change.
     */
    public int orientation = -1;

    // The view is gone: drop the controller reference.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.controller = null;
    }

    // The view exists: remember the current orientation.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.orientation = getResources().getConfiguration().orientation;
    }

    /**
     * Stores the controller before subscribing, so onConfigurationChanged can reach it; onDestroyView() clears
     * it again when the view goes away.
     */
    public final void observeViewModel(BaseController baseController, BaseTrackingViewModel baseViewModel) {
        Intrinsics.checkNotNullParameter(baseViewModel, "baseViewModel");
        Intrinsics.checkNotNullParameter(baseController, "baseController");
        this.controller = baseController;
        baseViewModel.controllerEvents.observe(getViewLifecycleOwner(), new CallbackDelegate(20, new LinkRenderer(baseController, 3)));
        baseViewModel.controllerUpdates.observe(getViewLifecycleOwner(), new CallbackDelegate(20, new LinkRenderer(baseController, 4)));
        baseViewModel.fragmentEvents.observe(getViewLifecycleOwner(), new CallbackDelegate(20, new ActionHandler(this, 2)));
    }

    public final B getBinding() {
        B viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * True only for ContactFormStep1Fragment and its subclasses; FragmentWrapperActivity uses this
     * to decide how its root handles system insets.
     */
    public boolean isContactForm() {
        return this instanceof ContactFormStep1Fragment;
    }

    public void onBindingReady() {
    }

    public final void setBinding(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "<set-?>");
        this.binding = (B) viewBinding;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Other configuration changes, such as font scale, do not reach the controller.
        if (this.orientation != newConfig.orientation) {
            BaseController baseController = this.controller;
            // Null before observeViewModel and after onDestroyView(); the new orientation is then only
            // recorded.
            if (baseController != null) {
                baseController.onOrientationChanged();
            }
        }
        // Updated whether or not a controller was told, so the next comparison uses the latest
        // orientation.
        this.orientation = newConfig.orientation;
    }
}

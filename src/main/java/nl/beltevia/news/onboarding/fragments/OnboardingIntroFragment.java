/*
 * Shows the intro page of onboarding and logs it to the OnboardingViewModel whenever it becomes
 * the current page. The injection setup comes from its Hilt_OnboardingIntroFragment base, and the
 * view model is fetched through the host activity's store rather than the fragment's own.
 */
package nl.beltevia.news.onboarding.fragments;

import app.onboarding.OnboardingViewModel;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import nl.beltevia.news.databinding.FragmentOnboardingIntroBinding;

public final class OnboardingIntroFragment extends Hilt_OnboardingIntroFragment<FragmentOnboardingIntroBinding> {
    /**
     * Lazy: the OnboardingViewModel is only resolved on the first getValue call; it is the
     * activity's, shared with the other pages.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras());

    public OnboardingIntroFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container only supplies layout params; passing false leaves adding the root to the
        // fragment manager. The binding must be set before getBinding is read on the next line.
        this.setBinding(FragmentOnboardingIntroBinding.inflate(inflater, container, false));
        ConstraintLayout root = ((FragmentOnboardingIntroBinding) this.getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // A true call marks this page as current, for example when a pager shows it, and each such
        // call logs one "onboarding_intro" event; a false call logs nothing.
        if (menuVisible) {
            ((OnboardingViewModel) this.viewModel$delegate.getValue()).trackIndexNavigation("onboarding_intro");
        }
    }
}

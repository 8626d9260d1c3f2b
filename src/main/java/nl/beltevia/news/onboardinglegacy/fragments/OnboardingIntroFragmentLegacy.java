/*
 * Shows the intro page of the older onboarding flow and reports a screen view each time the page
 * becomes visible.
 */
package nl.beltevia.news.onboardinglegacy.fragments;

import androidx.lifecycle.ViewModelLazy;

import bindings.FragmentOnboardingIntroLegacyBinding;

import com.bumptech.glide.f_2;

import common.FragmentExtrasProducer;

import generated.ActivityViewModelSource;

import nl.beltevia.news.onboarding.OnboardingViewModel;

import runtime.ReflectionSupport;

public final class OnboardingIntroFragmentLegacy extends Hilt_OnboardingIntroFragmentLegacy<FragmentOnboardingIntroLegacyBinding> {
    public final int layoutId;
    public final ViewModelLazy viewModelLazy;

    public OnboardingIntroFragmentLegacy() {
        this.layoutId = nl.rtvutrecht.android.R.layout.fragment_onboarding_intro_legacy;
        // The view model is created lazily, so it is only built when trackVisibility first reports
        // the page as visible.
        this.viewModelLazy = f_2.f(this, ReflectionSupport.kotlinClass(OnboardingViewModel.class), new ActivityViewModelSource(2, this), new FragmentExtrasProducer(this, 13), new ActivityViewModelSource(3, this));
    }

    @Override
    public final void trackVisibility(boolean visible) {
        super.trackVisibility(visible);
        // Hidden transitions are passed to the base class but not tracked; each visible transition
        // sends "onboarding_intro".
        if (visible) {
            ((OnboardingViewModel) this.viewModelLazy.getValue()).trackScreen("onboarding_intro");
        }
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}

/*
 * Builds the language choice page of the older onboarding flow: a fixed "nl" option and one
 * alternative, which is the first code the language repository lists. onViewCreated sets the
 * alternative's flag, the padding, both click listeners and which indicator is active. When an
 * activity is present, it also sets the display names, the description text and an upper-case tag
 * on each flag. The language repository in the lazily fetched view model supplies the codes, the
 * flag, the current language and the names.
 */
package nl.beltevia.news.onboardinglegacy.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import bindings.FragmentOnboardingLanguageLegacyBinding;

import com.bumptech.glide.f_2;

import common.FragmentExtrasProducer;

import extensions.CommonExtensions;

import generated.ActivityViewModelSource;

import handlers.CapturingClickListener;

import java.util.Locale;

import languages.LanguageNames;

import listeners.ViewClickListener;

import nl.beltevia.news.base.BaseFragment;
import nl.beltevia.news.onboarding.OnboardingViewModel;

import runtime.Checks;
import runtime.ReflectionSupport;

public final class OnboardingLanguageFragmentLegacy extends BaseFragment<FragmentOnboardingLanguageLegacyBinding> {
    public static final int $stable;
    public final ViewModelLazy viewModelLazy = f_2.f(this, ReflectionSupport.kotlinClass(OnboardingViewModel.class), new ActivityViewModelSource(4, this), new FragmentExtrasProducer(this, 14),
            new ActivityViewModelSource(5, this));
    public final int layoutId;

    static {
        $stable = 0;
    }

    public OnboardingLanguageFragmentLegacy() {
        this.layoutId = nl.rtvutrecht.android.R.layout.fragment_onboarding_language_legacy;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameterNotNull(view, "view");
        // Only the first listed code is offered as the alternative. The list must not be empty,
        // since get(0) on an empty list throws.
        String languageCode = (String) getViewModel().languageRepository.getLanguageCodes().get(0);
        FragmentOnboardingLanguageLegacyBinding binding = (FragmentOnboardingLanguageLegacyBinding) getBinding();
        OnboardingViewModel viewModel = getViewModel();
        viewModel.getClass();
        Checks.checkParameterNotNull(languageCode, "languageCode");
        Drawable flag = viewModel.languageRepository.getFlag(languageCode);
        // The repository must have a flag for that code; a null flag fails here before anything is
        // bound.
        Checks.checkNotNull(flag);
        binding.otherLanguage.setImageDrawable(flag);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Screen height in dp. For example, 2400 px at density 3.0 gives 800 dp, which passes the
        // 700 check on a phone, while 1600 px at the same density gives about 533 dp and keeps the
        // default padding.
        float heightDp = displayMetrics.heightPixels / displayMetrics.density;
        boolean isTablet = getResources().getBoolean(nl.rtvutrecht.android.R.bool.isTablet);
        // Tall phones get a larger top margin
        if (heightDp > 700.0F && !isTablet) {
            View container = ((FragmentOnboardingLanguageLegacyBinding) getBinding()).container;
            Checks.checkExpressionNotNull(container, "binding.container");
            int dimensionPixelOffset = getResources()
                    .getDimensionPixelOffset(nl.rtvutrecht.android.R.dimen.onboarding_top_margin_large);
            // Only the top padding changes; left, right and bottom keep their current values.
            container.setPadding(container.getPaddingLeft(), dimensionPixelOffset, container.getPaddingRight(), container.getPaddingBottom());
        }
        ImageView defaultLanguage = ((FragmentOnboardingLanguageLegacyBinding) getBinding()).defaultLanguage;
        Checks.checkExpressionNotNull(defaultLanguage, "binding.defaultLanguage");
        // Both flags are set to not highlighted before any listener is attached.
        CommonExtensions.setHighlighted(defaultLanguage, false);
        ImageView otherLanguage = ((FragmentOnboardingLanguageLegacyBinding) getBinding()).otherLanguage;
        Checks.checkExpressionNotNull(otherLanguage, "binding.otherLanguage");
        CommonExtensions.setHighlighted(otherLanguage, false);
        FragmentOnboardingLanguageLegacyBinding defaultBinding = (FragmentOnboardingLanguageLegacyBinding) getBinding();
        ViewClickListener defaultClickListener = new ViewClickListener(this, 18);
        defaultBinding.defaultLanguage.setOnClickListener(defaultClickListener);
        FragmentOnboardingLanguageLegacyBinding otherBinding = (FragmentOnboardingLanguageLegacyBinding) getBinding();
        // The alternative's listener captures languageCode, so a click refers to the code read at
        // the top; the default listener is given no code.
        CapturingClickListener otherClickListener = new CapturingClickListener(this, 8, languageCode);
        otherBinding.otherLanguage.setOnClickListener(otherClickListener);
        // Exactly one indicator is active: the alternative's when the current language equals its
        // code, and the default's otherwise.
        boolean otherSelected = Checks.areEqual(getViewModel().languageRepository.getCurrentLanguage(), languageCode);
        ((FragmentOnboardingLanguageLegacyBinding) getBinding()).defaultLanguageIndicator.setActivated(!otherSelected);
        ((FragmentOnboardingLanguageLegacyBinding) getBinding()).otherLanguageIndicator.setActivated(otherSelected);
        FragmentActivity activity = getActivity();
        // Without an activity the method returns here, leaving names, description and tags unset,
        // while the flags, padding, listeners and indicators are already done.
        if (activity == null) {
            return;
        }
        FragmentOnboardingLanguageLegacyBinding defaultNameBinding = (FragmentOnboardingLanguageLegacyBinding) getBinding();
        getViewModel().languageRepository.getClass();
        // The last argument is true for the two name labels and false for the two description
        // arguments.
        String defaultName = LanguageNames.getDisplayName(activity, "nl", true);
        defaultNameBinding.defaultLanguageName.setText(defaultName);
        FragmentOnboardingLanguageLegacyBinding otherNameBinding = (FragmentOnboardingLanguageLegacyBinding) getBinding();
        getViewModel().languageRepository.getClass();
        String otherName = LanguageNames.getDisplayName(activity, languageCode, true);
        otherNameBinding.otherLanguageName.setText(otherName);
        FragmentOnboardingLanguageLegacyBinding descriptionBinding = (FragmentOnboardingLanguageLegacyBinding) getBinding();
        Object[] formatArgs = new Object[2];
        getViewModel().languageRepository.getClass();
        formatArgs[0] = LanguageNames.getDisplayName(activity, languageCode, false);
        getViewModel().languageRepository.getClass();
        formatArgs[1] = LanguageNames.getDisplayName(activity, "nl", false);
        // The format arguments are the alternative's name first, then the default's name.
        String description = getString(nl.rtvutrecht.android.R.string.Onboarding_LanguageSwitcherDescription_COPY, formatArgs);
        descriptionBinding.description.setText(description);
        FragmentOnboardingLanguageLegacyBinding defaultTagBinding = (FragmentOnboardingLanguageLegacyBinding) getBinding();
        Locale locale = Locale.ROOT;
        // Locale.ROOT makes the upper-casing independent of the device locale, so "nl" always
        // becomes "NL" and a code like "fy" becomes "FY".
        String defaultTag = "nl".toUpperCase(locale);
        Checks.checkExpressionNotNull(defaultTag, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        defaultTagBinding.defaultLanguage.setTag(nl.rtvutrecht.android.R.id.language_flag, defaultTag);
        FragmentOnboardingLanguageLegacyBinding otherTagBinding = (FragmentOnboardingLanguageLegacyBinding) getBinding();
        String otherTag = languageCode.toUpperCase(locale);
        Checks.checkExpressionNotNull(otherTag, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        otherTagBinding.otherLanguage.setTag(nl.rtvutrecht.android.R.id.language_flag, otherTag);
    }

    @Override
    public final void trackVisibility(boolean visible) {
        super.trackVisibility(visible);
        // Only visible transitions send the "language_status" screen event.
        if (visible) {
            getViewModel().trackScreen("language_status");
        }
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    public final OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) this.viewModelLazy.getValue();
    }
}

package nl.beltevia.news.onboarding.fragments;

import app.fillform.PlayerClickListener;

import app.contactform.ClickDispatcher;

import extensions.ViewExtensions;

import app.onboarding.OnboardingViewModel;

import onboarding.SetLanguageAction;

import listeners.OnboardingLanguageFactory;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import analytics.LanguageManager;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import nl.beltevia.news.base.BaseFragment;
import nl.beltevia.news.databinding.FragmentOnboardingLanguageBinding;

import state.AccountInfoState;

import coroutines.FlowKt;

/**
 * Extends BaseFragment directly, with no Hilt base in between.
 */
public final class OnboardingLanguageFragment extends BaseFragment<FragmentOnboardingLanguageBinding> {
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class),
            new OnboardingLanguageFactory(this, 0),
            new OnboardingLanguageFactory(this, 2),
            new OnboardingLanguageFactory(this, 1));

    public OnboardingLanguageFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.setBinding(FragmentOnboardingLanguageBinding.inflate(inflater, container, false));
        ConstraintLayout root = ((FragmentOnboardingLanguageBinding) this.getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The first supported language is treated as the language offered beside "nl"; an empty
        // list throws IndexOutOfBoundsException.
        String otherLanguage = (String) this.getViewModel().languageRepository
                .getSupportedLanguages().get(0);
        ImageView otherLanguageImageView = ((FragmentOnboardingLanguageBinding) this.getBinding()).otherLanguage;
        OnboardingViewModel viewModel = this.getViewModel();
        Drawable flag = viewModel.languageRepository.getFlag(otherLanguage);
        // Throws if the repository has no flag for that code.
        Intrinsics.checkNotNull(flag);
        otherLanguageImageView.setImageDrawable(flag);
        int heightPixels = this.getResources().getDisplayMetrics().heightPixels;
        this.getResources().getBoolean(2131034121);
        ViewExtensions.setVisible(((FragmentOnboardingLanguageBinding) this.getBinding()).defaultLanguage, false);
        ViewExtensions.setVisible(((FragmentOnboardingLanguageBinding) this.getBinding()).otherLanguage, false);
        ((FragmentOnboardingLanguageBinding) this.getBinding()).defaultLanguage.setOnClickListener(new ClickDispatcher(this, 12));
        ((FragmentOnboardingLanguageBinding) this.getBinding()).otherLanguage.setOnClickListener(new PlayerClickListener(8, this, otherLanguage));
        // Exactly one container is activated: the other one only when it equals the selected
        // language, otherwise the default, including for a null selection.
        boolean otherLanguageActivated = Intrinsics.areEqual(this.getViewModel().languageRepository.getSelectedLanguage(), otherLanguage);
        ((FragmentOnboardingLanguageBinding) this.getBinding()).defaultLanguageContainer.setActivated(!otherLanguageActivated);
        ((FragmentOnboardingLanguageBinding) this.getBinding()).otherLanguageContainer.setActivated(otherLanguageActivated);
        AccountInfoState accountInfo = this.getAccountInfo();
        // Without account info, names and tags stay unset, but the listeners and activation above
        // are already applied.
        if (accountInfo == null) {
            return;
        }
        // The default language name is looked up for the fixed code "nl".
        String languageName = LanguageManager.getLanguageName(accountInfo, "nl");
        ((FragmentOnboardingLanguageBinding) this.getBinding()).defaultLanguageName.setText(languageName);
        languageName = LanguageManager.getLanguageName(accountInfo, otherLanguage);
        ((FragmentOnboardingLanguageBinding) this.getBinding()).otherLanguageName.setText(languageName);
        View tagTarget = ((FragmentOnboardingLanguageBinding) this.getBinding()).defaultLanguage;
        // Locale.ROOT keeps case mapping independent of the device locale, so "nl" always becomes
        // "NL".
        String tag = "nl".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(tag, "toUpperCase(...)");
        tagTarget.setTag(2131427978, tag);
        tagTarget = ((FragmentOnboardingLanguageBinding) this.getBinding()).otherLanguage;
        tag = otherLanguage.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(tag, "toUpperCase(...)");
        tagTarget.setTag(2131427978, tag);
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            this.getViewModel().trackIndexNavigation("language_status");
        }
    }

    public final OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * The repository is updated synchronously before recreate(); SetLanguageAction runs on the io
     * dispatcher and may finish after recreation starts.
     */
    public final void applyLanguage(String languageCode) {
        OnboardingViewModel viewModel = this.getViewModel();
        viewModel.languageRepository.setLanguage(languageCode);
        FlowKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, new SetLanguageAction(viewModel, languageCode, null), 2);
        // Null is reported as "nl" for tracking only; setLanguage and SetLanguageAction still
        // receive the null.
        String trackedLanguage = languageCode == null ? "nl" : languageCode;
        viewModel.trackLanguageChange(trackedLanguage);
        viewModel.busy = true;
        this.requireActivity().recreate();
    }
}

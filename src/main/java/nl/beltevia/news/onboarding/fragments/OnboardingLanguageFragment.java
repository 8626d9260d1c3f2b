/*
 * Shows a two-option language picker during onboarding: the fixed "nl" option and the first
 * language the repository lists as supported, each with a flag, name and uppercase code tag. The
 * activated state of the two containers mirrors the repository's selected language. Picking the
 * other language saves it in the repository, launches SetLanguageAction in the view model's scope,
 * logs the change, marks the view model busy and recreates the host activity. The
 * OnboardingViewModel is taken from the host activity, so it is the same instance the intro page
 * gets.
 */
package nl.beltevia.news.onboarding.fragments;


import app.contactform.ClickDispatcher;


import app.onboarding.OnboardingViewModel;

import onboarding.SetLanguageAction;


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

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OnboardingLanguageFragment extends BaseFragment<FragmentOnboardingLanguageBinding> {
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras());

    public OnboardingLanguageFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container only supplies layout params; the binding must be set before the root is
        // read back on the next line.
        this.setBinding(FragmentOnboardingLanguageBinding.inflate(inflater, container, false));
        ConstraintLayout root = ((FragmentOnboardingLanguageBinding) this.getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Index 0 is used as the alternative to "nl"; an empty supported list throws here, before
        // any view is touched.
        String otherLanguage = (String) this.getViewModel().languageRepository
                .getSupportedLanguages().get(0);
        ImageView otherLanguageImageView = ((FragmentOnboardingLanguageBinding) this.getBinding()).otherLanguage;
        OnboardingViewModel viewModel = this.getViewModel();
        Drawable flag = viewModel.languageRepository.getFlagDrawable(otherLanguage);
        // A null flag for that code throws NullPointerException rather than leaving the image
        // blank.
        Intrinsics.checkNotNull(flag);
        otherLanguageImageView.setImageDrawable(flag);
        int heightPixels = this.getResources().getDisplayMetrics().heightPixels;
        this.getResources().getBoolean(2131034121);
        ((FragmentOnboardingLanguageBinding) this.getBinding()).defaultLanguage.setVisibility(View.VISIBLE);
        ((FragmentOnboardingLanguageBinding) this.getBinding()).otherLanguage.setVisibility(View.VISIBLE);
        ((FragmentOnboardingLanguageBinding) this.getBinding()).defaultLanguage.setOnClickListener(new ClickDispatcher(this, 12));
        // The other language is applied and its container marked as chosen, as the default's
        // listener does for the default language.
        ((FragmentOnboardingLanguageBinding) this.getBinding()).otherLanguage.setOnClickListener(v -> {
            applyLanguage(otherLanguage);
            ((FragmentOnboardingLanguageBinding) getBinding()).defaultLanguageContainer.setActivated(false);
            ((FragmentOnboardingLanguageBinding) getBinding()).otherLanguageContainer.setActivated(true);
        });
        // Example: with "en" selected and otherLanguage "en" this is true, so only the other
        // container is activated; any other selection, null included, activates the default
        // container.
        boolean otherLanguageActivated = Intrinsics.areEqual(this.getViewModel().languageRepository.getSelectedLanguage(), otherLanguage);
        ((FragmentOnboardingLanguageBinding) this.getBinding()).defaultLanguageContainer.setActivated(!otherLanguageActivated);
        ((FragmentOnboardingLanguageBinding) this.getBinding()).otherLanguageContainer.setActivated(otherLanguageActivated);
        Context accountInfo = this.getContext();
        // Without a context, names and tags stay unset, but the listeners and activation above
        // are already applied.
        if (accountInfo == null) {
            return;
        }
        // "nl" is hard-wired as the default option for both its displayed name and its tag.
        String languageName = LanguageManager.getLanguageName(accountInfo, "nl");
        ((FragmentOnboardingLanguageBinding) this.getBinding()).defaultLanguageName.setText(languageName);
        languageName = LanguageManager.getLanguageName(accountInfo, otherLanguage);
        ((FragmentOnboardingLanguageBinding) this.getBinding()).otherLanguageName.setText(languageName);
        View tagTarget = ((FragmentOnboardingLanguageBinding) this.getBinding()).defaultLanguage;
        // Locale.ROOT keeps the uppercasing independent of the device locale, so "nl" becomes "NL"
        // on every device.
        String tag = "nl".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(tag, "toUpperCase(...)");
        // Both views store their code under the same tag key, so code reading that key gets "NL"
        // from one view and the other language's code from the other.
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
            // Each true visibility call logs "language_status" once, so this page is counted
            // whenever it becomes current.
            this.getViewModel().trackIndexNavigation("language_status");
        }
    }

    public final OnboardingViewModel getViewModel() {
        // The first call resolves the lazy through requireActivity, so it throws if the fragment
        // is not attached to an activity.
        return (OnboardingViewModel) this.viewModel$delegate.getValue();
    }

    public final void applyLanguage(String languageCode) {
        OnboardingViewModel viewModel = this.getViewModel();
        // The repository is updated synchronously before the coroutine is launched, so the new
        // selection is already stored when recreate runs.
        viewModel.languageRepository.setLanguage(languageCode);
        // Runs on the dispatcher the provider exposes as shape, in the view model's scope, so the
        // work does not depend on this fragment's view lifetime.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.shape, CoroutineStart.DEFAULT, new SetLanguageAction(viewModel, languageCode, null));
        // A null code is logged as "nl", the same code the default option uses.
        String trackedLanguage = languageCode == null ? "nl" : languageCode;
        viewModel.trackLanguageChange(trackedLanguage);
        // Set on the shared view model before the activity is torn down.
        viewModel.isBusy = true;
        // Recreating rebuilds the activity and this fragment, so onViewCreated runs again and
        // reads the stored selection to set which container is activated.
        this.requireActivity().recreate();
    }
}

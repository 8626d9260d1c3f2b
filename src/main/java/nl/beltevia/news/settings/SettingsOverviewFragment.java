/*
 * Builds the settings overview: a column of rows with click listeners on each row, the toolbar and
 * the version label. Row visibility depends on resource flags, the view model's debugEnabled flag
 * and the login state. Four LiveData observers push loading, font size, color mode and tracking
 * consent into the views. onResume re-reads font size and color mode from the settings repository,
 * so changes made on other screens show on return. Account navigation requests from the view model
 * go to a BaseActivity host. Creating the view also records a screen view and starts loading the
 * FCM token in the view model's scope.
 */
package nl.beltevia.news.settings;

import app.contactform.CallbackDelegate;
import app.settings.NosToggleListener;

import app.home.DelegatingLambda;
import app.home.SwitchLambda;
import app.home.ViewModelStoreLazy;

import analytics.AnalyticsTracker;

import app.content2.FontSize;

import app.settings.LoadFcmTokenJob;
import app.settings.SettingsOverviewObserver;
import app.settings.SettingsRowClickListener;
import app.settings.SettingsViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import java.util.Locale;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.FragmentSettingsOverviewBinding;

import app.coroutines.CoroutineLauncher;

public final class SettingsOverviewFragment extends Hilt_SettingsOverviewFragment<FragmentSettingsOverviewBinding> {
    public final ViewModelLazy viewModel;
    public FontSize currentFontSize;
    public int fontSizeOption;

    public SettingsOverviewFragment() {
        DelegatingLambda ownerProducer = new DelegatingLambda(this, 24);
        // The owner is computed once without locking and shared by the store, extras and factory
        // producers, so all three resolve against the same owner.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DelegatingLambda(ownerProducer, 25));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        ViewModelStoreLazy storeProducer = new ViewModelStoreLazy(lazy, 16);
        ViewModelStoreLazy extrasProducer = new ViewModelStoreLazy(lazy, 17);
        SwitchLambda factoryProducer = new SwitchLambda(7, this, lazy);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root; the binding
        // must be stored here before onViewCreated reads it.
        setBinding(FragmentSettingsOverviewBinding.inflate(inflater, container, false));
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsViewModel settingsViewModel = getViewModel();
        // Runs on every resume, so the fontSize and colorMode observers registered in
        // onViewCreated get fresh repository values even when they changed while this screen was
        // hidden.
        settingsViewModel.fontSizeLiveData.setValue(settingsViewModel.settingsRepository.getFontSize());
        settingsViewModel.colorModeLiveData.setValue(settingsViewModel.settingsRepository.getColorMode());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Read from a boolean resource, so it is fixed by the resource configuration, unlike the
        // runtime debugEnabled flag it is combined with below.
        boolean nosAvailable = getResources().getBoolean(R.bool.isMedewerker);
        View interestsItem = getBinding().interestsItem;
        Intrinsics.checkNotNullExpressionValue(interestsItem, "interestsItem");
        boolean interestsAvailable = getResources().getBoolean(R.bool.isMember);
        // 0 is View.VISIBLE and 8 is View.GONE, so hidden rows take no space; each row and its
        // divider are switched by the same condition so a divider never shows without its row.
        interestsItem.setVisibility(interestsAvailable ? 0 : 8);
        View interestsDividerLayout = getBinding().interestsDivider.dividerSettingsLayout;
        Intrinsics.checkNotNullExpressionValue(interestsDividerLayout, "dividerSettingsLayout");
        interestsDividerLayout.setVisibility(getResources().getBoolean(R.bool.isMember) ? 0 : 8);
        View nosItem = getBinding().nosItem;
        Intrinsics.checkNotNullExpressionValue(nosItem, "nosItem");
        // Both conditions are required: for example, with the resource flag true and debugEnabled
        // false, the nos row and its divider are both gone.
        nosItem.setVisibility(nosAvailable && getViewModel().debugEnabled ? 0 : 8);
        View nosDividerLayout = getBinding().nosDivider.dividerSettingsLayout;
        Intrinsics.checkNotNullExpressionValue(nosDividerLayout, "dividerSettingsLayout");
        nosDividerLayout.setVisibility(nosAvailable && getViewModel().debugEnabled ? 0 : 8);
        View subjectsItem = getBinding().subjectsItem;
        Intrinsics.checkNotNullExpressionValue(subjectsItem, "subjectsItem");
        subjectsItem.setVisibility(getViewModel().debugEnabled ? 0 : 8);
        View subjectsDividerLayout = getBinding().subjectsDivider.dividerSettingsLayout;
        Intrinsics.checkNotNullExpressionValue(subjectsDividerLayout, "dividerSettingsLayout");
        subjectsDividerLayout.setVisibility(getViewModel().debugEnabled ? 0 : 8);
        View accountSettingsItem = getBinding().accountSettingsItem;
        Intrinsics.checkNotNullExpressionValue(accountSettingsItem, "accountSettingsItem");
        // Login state is read only here, so logging in or out while this view exists does not
        // change the account row until the view is created again.
        accountSettingsItem.setVisibility(getViewModel().authRepository.isLoggedIn() ? 0 : 8);
        View accountDividerLayout = getBinding().accountSettingsDivider.dividerSettingsLayout;
        Intrinsics.checkNotNullExpressionValue(accountDividerLayout, "dividerSettingsLayout");
        accountDividerLayout.setVisibility(getViewModel().authRepository.isLoggedIn() ? 0 : 8);
        // In debug mode the interests row is relabelled with the livestream interests string.
        if (getViewModel().debugEnabled) {
            getBinding().interestsTitle.setText(getString(R.string.livestream_interests));
        }
        // All four observers use the view lifecycle owner, so they stop when the view is destroyed
        // and are registered again, not duplicated, when it is recreated.
        getViewModel().loadingLiveData.observe(getViewLifecycleOwner(), new CallbackDelegate(10, new SettingsOverviewObserver(this, 0)));
        getViewModel().fontSizeLiveData.observe(getViewLifecycleOwner(), new CallbackDelegate(10, new SettingsOverviewObserver(this, 1)));
        getViewModel().colorModeLiveData.observe(getViewLifecycleOwner(), new CallbackDelegate(10, new SettingsOverviewObserver(this, 2)));
        getViewModel().trackingAllowedLiveData.observe(getViewLifecycleOwner(), new CallbackDelegate(10, new SettingsOverviewObserver(this, 3)));
        getBinding().nosToggle.setOnCheckedChangeListener(new NosToggleListener(this, 1));
        getBinding().colorModeItem.setOnClickListener(new SettingsRowClickListener(this, 0));
        getBinding().interestsItem.setOnClickListener(new SettingsRowClickListener(this, 1));
        getBinding().subjectsItem.setOnClickListener(new SettingsRowClickListener(this, 2));
        getBinding().newslettersItem.setOnClickListener(new SettingsRowClickListener(this, 3));
        getBinding().accountSettingsItem.setOnClickListener(new SettingsRowClickListener(this, 4));
        getBinding().notificationsItem.setOnClickListener(new SettingsRowClickListener(this, 5));
        getBinding().fontSizeItem.setOnClickListener(new SettingsRowClickListener(this, 6));
        getBinding().privacyItem.setOnClickListener(new SettingsRowClickListener(this, 7));
        getBinding().toolbar.setNavigationOnClickListener(new SettingsRowClickListener(this, 8));
        // The privacy row's request (SettingsRowClickListener) goes to the host activity, which opens its destination.
        getViewModel().accountAction.observe(getViewLifecycleOwner(), request -> {
            // The request is dropped when the host is not a BaseActivity, including while
            // detached, when getActivity returns null and instanceof is false.
            if (getActivity() instanceof app.analytics.BaseActivity) {
                ((app.analytics.BaseActivity<?>) getActivity()).navigate((navigation.NavigationRequest) request);
            }
            return kotlin.Unit.INSTANCE;
        });
        // The label is the localized app_version text, then a newline, then a fixed build string.
        getBinding().appVersion.setText(requireContext().getString(R.string.app_version) + "\n15.4.1 (10395)");
        getBinding().appVersion.setOnClickListener(new SettingsRowClickListener(this, 9));
        SettingsViewModel settingsViewModel = getViewModel();
        String string = requireContext().getString(R.string.settings_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String s = string.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
        // Sent each time the view is created, so coming back to this screen from the back stack
        // records the screen again under "index" with the lowercased title.
        settingsViewModel.trackingRepository.trackScreen(null, "index", s, null);
        // LoadFcmTokenJob runs in viewModelScope with no dispatcher given, so its lifetime follows
        // the view model rather than this view.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, (scope, cont) -> new LoadFcmTokenJob(settingsViewModel).load((kotlin.coroutines.Continuation) cont), 3);
    }
}

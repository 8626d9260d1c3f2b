package nl.beltevia.news.settings.nos;

import androidx.fragment.app.FragmentViewModelLazyKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import lambdas.InstanceProducer;

import producers.ExtrasProducer;
import producers.FactoryProducer;
import producers.OwnerProducer;
import producers.StoreProducer;

import java.util.Locale;
import java.util.Objects;

import analytics.AnalyticsTracker;
import util.Lazies;

import data.ConsentStatus;

import lazy.LazyValue;

import databinding.FragmentSettingsNosBinding;
import databinding.FragmentSettingsNosBindingImpl;

import nl.rtvutrecht.android.R;

import reflect.ClassReferences;

import settingsnos.SettingsNosClickListener;

public final class SettingsNosFragment extends Hilt_SettingsNosFragment<FragmentSettingsNosBinding> {
    public static final int DEFAULT_VALUE = 0;
    public final ViewModelLazy viewModel;
    public final int layoutId;

    public SettingsNosFragment() {
        this.layoutId = R.layout.fragment_settings_nos;

        InstanceProducer producerLambda = new InstanceProducer(15, this);
        LazyValue lazyProducerLambda = Lazies.lazy(3, new OwnerProducer(15, producerLambda));
        viewModel = com.bumptech.glide.f_2.f(this, ClassReferences.kotlinClass(SettingsNosViewModel.class), new StoreProducer(lazyProducerLambda, 14), new ExtrasProducer(lazyProducerLambda, 14), new FactoryProducer(this, lazyProducerLambda, 14));
    }

    @Override
    public final void onPause() {
        super.onPause();
        SettingsNosViewModel viewModel = getViewModel();
        MutableLiveData allowed = viewModel.allowedState;
        // Saves only when the toggle differs from the consent read at construction, so leaving
        // without a change writes nothing.
        if (!Objects.equals(viewModel.allowed, allowed.getValue())) {
            // Null and false both map to Deny; only an exact true maps to Allow.
            ConsentStatus consent = Objects.equals(allowed.getValue(), true) ? ConsentStatus.Allow : ConsentStatus.Deny;
            viewModel.settingsRepository.setNosConsent(consent, null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsNosViewModel viewModel = getViewModel();
        Context context = requireContext();
        // Labels are lower-cased with Locale.ROOT so tracking values do not depend on the device
        // language, such as Turkish dotted and dotless i.
        String lowerCase = context.getString(R.string.Settings_Interests_NosToggle_COPY).toLowerCase(Locale.ROOT);
        String lowerCase2 = context.getString(R.string.Settings_Settings_COPY).toLowerCase(Locale.ROOT);
        AnalyticsTracker.trackPageView(viewModel.trackingRepository, null, lowerCase, lowerCase2, null, 57);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentSettingsNosBinding binding = (FragmentSettingsNosBinding) getBinding();
        SettingsNosViewModel viewModel = getViewModel();
        FragmentSettingsNosBindingImpl bindingImpl = (FragmentSettingsNosBindingImpl) binding;
        // Assigning the view model field alone is not picked up; the dirty flag must also be
        // raised, under the binding's lock.
        bindingImpl.mViewModel = viewModel;
        synchronized (bindingImpl) { bindingImpl.mDirtyFlags |= 2L; }
        bindingImpl.h();
        bindingImpl.B();

        // Click handlers
        ((FragmentSettingsNosBinding) getBinding()).toggleRow.setOnClickListener(new SettingsNosClickListener(this, 0));
        ((FragmentSettingsNosBinding)getBinding()).toggleSwitch.setOnClickListener(new SettingsNosClickListener(this, 1));
        ((FragmentSettingsNosBinding)getBinding()).toolbar.setNavigationOnClickListener(new SettingsNosClickListener(this, 2));
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    /**
     * The first call creates or fetches the view model, so it needs the fragment to be attached.
     */
    public final SettingsNosViewModel getViewModel() {
        return (SettingsNosViewModel) viewModel.getValue();
    }
}

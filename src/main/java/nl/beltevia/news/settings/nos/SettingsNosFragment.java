/*
 * Shows a single consent toggle. The view model is fetched lazily and bound into the generated
 * binding when the view is created, and click handlers go on the row, the switch and the toolbar
 * navigation. A screen view is tracked on each resume, and on pause the toggle's value is saved
 * only if it differs from the stored decision.
 */
package nl.beltevia.news.settings.nos;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import app.home.SwitchLambda;
import app.home.ViewModelStoreLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import java.util.Locale;
import java.util.Objects;

import app.content2.ConsentChoice;

import databinding.FragmentSettingsNosBinding;
import databinding.FragmentSettingsNosBindingImpl;

import nl.rtvutrecht.android.R;

import kotlin.jvm.internal.Reflection;

import settingsnos.SettingsNosClickListener;

public final class SettingsNosFragment extends Hilt_SettingsNosFragment<FragmentSettingsNosBinding> {
    public static final int DEFAULT_VALUE = 0;
    public final ViewModelLazy viewModel;
    public final int layoutId;

    public SettingsNosFragment() {
        this.layoutId = R.layout.fragment_settings_nos;

        // The producer hands back this fragment. LazyThreadSafetyMode.NONE skips synchronization,
        // which assumes the lazy is first read on a single thread, and the same lazy is passed to
        // all three helpers.
        Function0 producerLambda = () -> this;
        Lazy lazyProducerLambda = LazyKt.lazy(LazyThreadSafetyMode.NONE, producerLambda);
        viewModel = com.bumptech.glide.f_2.f(this, Reflection.getOrCreateKotlinClass(SettingsNosViewModel.class), new ViewModelStoreLazy(lazyProducerLambda, 20), new ViewModelStoreLazy(lazyProducerLambda, 21), new SwitchLambda(14, this, lazyProducerLambda));
    }

    @Override
    public final void onPause() {
        super.onPause();
        SettingsNosViewModel viewModel = getViewModel();
        MutableLiveData allowed = viewModel.allowedState;
        // Saves only when the toggle differs from the stored consent, so leaving without a change
        // writes nothing.
        if (!Objects.equals(viewModel.settingsRepository.getNosDecision() == ConsentChoice.Allow, allowed.getValue())) {
            // Any value other than true, including null, maps to Deny. For example, a stored Allow
            // with the switch now off compares true against false and saves Deny.
            ConsentChoice consent = Objects.equals(allowed.getValue(), true) ? ConsentChoice.Allow : ConsentChoice.Deny;
            viewModel.settingsRepository.saveNosDecision(consent, null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsNosViewModel viewModel = getViewModel();
        Context context = requireContext();
        // Locale.ROOT keeps the lowercase result the same whatever the device language, so the
        // tracked names stay stable.
        String lowerCase = context.getString(R.string.Settings_Interests_NosToggle_COPY).toLowerCase(Locale.ROOT);
        String lowerCase2 = context.getString(R.string.Settings_Settings_COPY).toLowerCase(Locale.ROOT);
        viewModel.trackingRepository.trackScreen(null, lowerCase, lowerCase2, null);
    }

    /**
     * The layout is inflated here and its views bound, so the binding is set before onViewCreated
     * reads it.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBinding(FragmentSettingsNosBinding.bind(inflater.inflate(getLayoutId(), container, false)));
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentSettingsNosBinding binding = (FragmentSettingsNosBinding) getBinding();
        SettingsNosViewModel viewModel = getViewModel();
        FragmentSettingsNosBindingImpl bindingImpl = (FragmentSettingsNosBindingImpl) binding;
        bindingImpl.mViewModel = viewModel;
        // The view model goes straight into the binding's field, and the dirty-flag update is made
        // under a lock on the binding object.
        synchronized (bindingImpl) { bindingImpl.mDirtyFlags |= 2L; }
        bindingImpl.h();
        bindingImpl.B();

        // Click handlers
        ((FragmentSettingsNosBinding) getBinding()).toggleRow.setOnClickListener(new SettingsNosClickListener(this, 0));
        ((FragmentSettingsNosBinding)getBinding()).toggleSwitch.setOnClickListener(new SettingsNosClickListener(this, 1));
        ((FragmentSettingsNosBinding)getBinding()).toolbar.setNavigationOnClickListener(new SettingsNosClickListener(this, 2));
    }

    public final int getLayoutId() {
        return layoutId;
    }

    public final SettingsNosViewModel getViewModel() {
        // The first call creates or fetches the view model, and later calls return the cached one.
        // onPause, onResume and onViewCreated all go through here.
        return (SettingsNosViewModel) viewModel.getValue();
    }
}

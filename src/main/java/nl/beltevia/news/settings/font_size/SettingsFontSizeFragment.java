/*
 * Settings screen that lets the user choose a font size from a radio group. It inflates its view
 * binding and obtains SettingsFontSizeViewModel lazily. It observes the model's stateLiveData to
 * update the view, and forwards radio changes and toolbar back taps to listeners. On every resume
 * it reports a screen view, using the same second tracking string as the color-mode screen.
 */
package nl.beltevia.news.settings.font_size;

import app.contactform.ClickDispatcher;

import app.home.ActionDispatcher;
import app.home.ObserverAdapter;
import app.home.SwitchLambda;
import app.home.ViewModelStoreLazy;

import kotlin.LazyKt;

import analytics.AnalyticsTracker;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.settings2.LazyProvider;
import app.settings2.SettingsRadioChangeListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;

import java.util.Locale;

import kotlin.jvm.internal.Reflection;


import nl.beltevia.news.databinding.FragmentSettingsFontSizeBinding;

public final class SettingsFontSizeFragment extends Hilt_SettingsFontSizeFragment<FragmentSettingsFontSizeBinding> {

    public ValueAnimator firstAnimator;
    public ValueAnimator secondAnimator;
    public final ViewModelLazy viewModelLazy;
    public boolean isInitial;

    public SettingsFontSizeFragment() {
        // LazyThreadSafetyMode.NONE skips synchronization, so this lazy owner must only be read
        // from one thread; the lifecycle callbacks below satisfy this.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(new LazyProvider(this, 3), 4));
        // ViewModelLazy takes the class, then the store, factory and extras producers; the view
        // model is created on the first getValue() call and cached after that.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsFontSizeViewModel.class), new ViewModelStoreLazy(lazy, 22), new SwitchLambda(10, this, lazy), new ViewModelStoreLazy(lazy, 23));
        this.isInitial = true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        setBinding(FragmentSettingsFontSizeBinding.inflate(layoutInflater, viewGroup, false));
        LinearLayout root = ((FragmentSettingsFontSizeBinding) getBinding()).getRoot();
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resolving the view model here creates it if no earlier callback has done so yet.
        SettingsFontSizeViewModel fontSizeViewModel = (SettingsFontSizeViewModel) this.viewModelLazy.getValue();
        Context context = requireContext();
        String screenString = context.getString(2132017477);
        Locale locale = Locale.ROOT;
        String lowerCaseScreen = screenString.toLowerCase(locale);
        String trackingLabel = context.getString(2132017502);
        String lowerCaseLabel = trackingLabel.toLowerCase(locale);
        fontSizeViewModel.analyticsTracker.trackScreen(null, lowerCaseScreen, lowerCaseLabel, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Observing with the view lifecycle owner stops updates once the view is destroyed and
        // avoids stacking observers when the view is recreated.
        super.onViewCreated(view, bundle);
        ((SettingsFontSizeViewModel) this.viewModelLazy.getValue()).stateLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(7, new ActionDispatcher(this, 20)));
        ((FragmentSettingsFontSizeBinding) getBinding()).radioGroup.setOnCheckedChangeListener(new SettingsRadioChangeListener(this, 1));
        ((FragmentSettingsFontSizeBinding) getBinding()).toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 18));
    }
}

/*
 * Settings screen that shows a list of topics in a RecyclerView, plus an optional notifications
 * toggle. It obtains TopicsViewModel lazily and starts a topic load when the view is created. It
 * feeds topicsLiveData into a TopicAdapter and updates the UI from hasTopicsLiveData and
 * notificationsEnabledLiveData. When the view is destroyed it can save the current topic list and
 * store a consent choice through the settings repository. A debug override flag swaps the toolbar
 * title and hides the notifications toggle.
 */
package nl.beltevia.news.settings.interests;

import y9.D_2;
import app.contactform.CallbackDelegate;

import app.home.SwitchLambda;
import app.home.ViewModelStoreLazy;

import api.CallbackDispatcher;

import kotlin.LazyKt;


import app.content2.ConsentChoice;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

import app.settings2.LazyProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.regions.LoadTopicsLambda;
import app.settings.regions.RegionsClickListener;
import app.settings.regions.RegionsUiUpdater;
import app.settings.regions.TopicsViewModel;

import ui.adapters.TopicAdapter;

import app.settings.regions.TopicListToggle;


import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import nl.beltevia.news.databinding.FragmentSettingsRegionsBinding;

public final class SettingsRegionsFragment extends Hilt_SettingsRegionsFragment<FragmentSettingsRegionsBinding> {

    public final ViewModelLazy viewModelLazy;
    public final LinkedHashSet itemSet;

    public SettingsRegionsFragment() {
        // LazyThreadSafetyMode.NONE skips synchronization, so this lazy owner must only be read
        // from one thread; the lifecycle callbacks below satisfy this.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(new LazyProvider(this, 5), 6));
        // ViewModelLazy takes the class, then the store, factory and extras producers; the view
        // model is created on the first getValue() call and cached after that.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TopicsViewModel.class), new ViewModelStoreLazy(lazy, 24), new SwitchLambda(11, this, lazy), new ViewModelStoreLazy(lazy, 25));
        this.itemSet = new LinkedHashSet();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        setBinding(FragmentSettingsRegionsBinding.inflate(layoutInflater, viewGroup, false));
        ConstraintLayout root = ((FragmentSettingsRegionsBinding) getBinding()).getRoot();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Saving happens only when the view model sets this flag; a null live value is replaced by
        // an empty list, so saveTopics always gets a list.
        if (getViewModel().saveTopicsOnExit) {
            TopicsViewModel viewModel = getViewModel();
            List list = (List) getViewModel().topicsLiveData.getValue();
            viewModel.saveTopics(list == null ? EmptyList.INSTANCE : list);
        }
        TopicsViewModel viewModel2 = getViewModel();
        Boolean bool = viewModel2.isAllowed;
        // Push a consent update only when the toggle differs from the stored choice.
        if (!bool.equals(viewModel2.notificationsEnabledLiveData.getValue())) {
            // Only an exact TRUE maps to Allow, and false or null map to Deny. For example,
            // isAllowed false with a live value of true gives Allow, while isAllowed false with a
            // null live value still differs and gives Deny.
            ConsentChoice consentChoice = Intrinsics.areEqual(viewModel2.notificationsEnabledLiveData.getValue(), Boolean.TRUE) ? ConsentChoice.Allow : ConsentChoice.Deny;
            viewModel2.settingsRepository.saveNosDecision(consentChoice, null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        TopicsViewModel viewModel = getViewModel();
        Context context = requireContext();
        String screenString = context.getString(2132017480);
        Locale locale = Locale.ROOT;
        // Locale.ROOT makes lowercasing independent of the device language, so tracked names are
        // identical for every user, as in the other settings screens.
        String lowerCaseScreen = screenString.toLowerCase(locale);
        String trackingLabel = context.getString(2132017502);
        String lowerCaseLabel = trackingLabel.toLowerCase(locale);
        viewModel.trackingRepository.trackScreen(null, lowerCaseScreen, lowerCaseLabel, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Both observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are not stacked when the view is recreated.
        getViewModel().hasTopicsLiveData.observe(getViewLifecycleOwner(), new CallbackDelegate(12, new RegionsUiUpdater(this, 0)));
        getViewModel().notificationsEnabledLiveData.observe(getViewLifecycleOwner(), new CallbackDelegate(12, new RegionsUiUpdater(this, 1)));
        // The same debug flag also hides nosToggle further down, so the title and the toggle
        // change together.
        if (getViewModel().isDebugOverride) {
            ((FragmentSettingsRegionsBinding) getBinding()).toolbarTitle.setText(getString(2132017497));
        }
        RecyclerView recyclerView = ((FragmentSettingsRegionsBinding) getBinding()).topicList;
        // Orientation 1 is LinearLayoutManager.VERTICAL and reverseLayout is false, so topics run
        // top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        TopicAdapter topicAdapter = new TopicAdapter();
        // The adapter's source wraps the same topicsLiveData that the observer below pushes into
        // the adapter.
        topicAdapter.source = new TopicListToggle(getViewModel().topicsLiveData);
        ((FragmentSettingsRegionsBinding) getBinding()).topicList.setAdapter(topicAdapter);
        TopicsViewModel viewModel = getViewModel();
        // Load the topics in the view model's scope on its IO dispatcher.
        D_2.w(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io, new LoadTopicsLambda(viewModel, null), 2);
        // Each topics update reaches the adapter through this dispatcher, which holds both the
        // fragment and the adapter.
        getViewModel().topicsLiveData.observe(getViewLifecycleOwner(), new CallbackDelegate(12, new CallbackDispatcher(6, this, topicAdapter)));
        boolean nosNotificationsAvailable = getResources().getBoolean(2131034125);
        View nosToggle = ((FragmentSettingsRegionsBinding) getBinding()).nosToggle;
        // 0 is View.VISIBLE and 8 is View.GONE. The toggle shows only when the boolean resource is
        // true and the debug override is off; any other pair removes it from the layout without
        // keeping its space.
        nosToggle.setVisibility(nosNotificationsAvailable && !getViewModel().isDebugOverride ? 0 : 8);
        ((FragmentSettingsRegionsBinding) getBinding()).nosToggle.setOnClickListener(new RegionsClickListener(this, 0));
        ((FragmentSettingsRegionsBinding) getBinding()).toolbar.setNavigationOnClickListener(new RegionsClickListener(this, 1));
    }

    public final TopicsViewModel getViewModel() {
        // Each call goes through the ViewModelLazy, which creates the view model on first use and
        // returns the cached instance afterwards, so the repeated calls above stay cheap.
        return (TopicsViewModel) this.viewModelLazy.getValue();
    }
}

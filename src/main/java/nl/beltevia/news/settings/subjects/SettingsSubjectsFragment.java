/*
 * Lists subject topics from TopicsViewModel and, when debugEnabled is set, saves the selection as
 * the view goes away. The view model is resolved lazily. onViewCreated observes hasSelectedTopics,
 * binds a TopicAdapter whose source is built on topicsLiveData, loads topics on the IO dispatcher,
 * and observes topicsLiveData for the view's lifetime. Each resume records a screen view.
 */
package nl.beltevia.news.settings.subjects;

import app.contactform.CallbackDelegate;
import app.contactform.ClickDispatcher;

import app.home.ActionDispatcher;
import app.home.SwitchLambda;
import app.home.ViewModelStoreLazy;

import kotlin.LazyKt;

import analytics.AnalyticsTracker;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

import app.settings2.LazyProvider;

import api.CallbackDispatcher;

import app.settings.regions.TopicListToggle;

import ui.adapters.TopicAdapter;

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

import app.topics.LoadTopicsCoroutine;
import app.topics.TopicsViewModel;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import lang2.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import nl.beltevia.news.databinding.FragmentSettingsSubjectsBinding;

import app.coroutines.CoroutineLauncher;

public final class SettingsSubjectsFragment extends Hilt_SettingsSubjectsFragment<FragmentSettingsSubjectsBinding> {
    public final ViewModelLazy viewModel;
    public final LinkedHashSet topicSet;

    public SettingsSubjectsFragment() {
        LazyProvider ownerProducer = new LazyProvider(this, 12);
        Lazy h;
        // NONE mode adds no locking, so this lazy must be read from one thread. All three
        // producers below read it.
        h = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(ownerProducer, 13));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TopicsViewModel.class);
        ViewModelStoreLazy storeProducer = new ViewModelStoreLazy(h, 28);
        ViewModelStoreLazy extrasProducer = new ViewModelStoreLazy(h, 29);
        SwitchLambda factoryProducer = new SwitchLambda(13, this, h);
        // The view model is resolved on the first getValue, not here in the constructor.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.topicSet = new LinkedHashSet<>();
    }

    public final TopicsViewModel getViewModel() {
        // Returns the instance cached by ViewModelLazy, so every call in this class acts on one
        // object.
        return (TopicsViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the root to the container.
        setBinding(FragmentSettingsSubjectsBinding.inflate(inflater, container, false));
        ConstraintLayout root = ((FragmentSettingsSubjectsBinding) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * super runs first, which is fine because the save uses only the view model and not the
     * binding. A null list is swapped for an empty list, so saveTopics never receives
     * null. This runs on every view destruction.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The save happens only when debugEnabled is true. When it is false, nothing is written
        // here.
        if (getViewModel().debugEnabled) {
            TopicsViewModel viewModel = getViewModel();
            List list = (List) getViewModel().topicsLiveData.getValue();
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            viewModel.saveTopics(list);
        }
    }

    /**
     * Both names are lowercased with
     * Locale.ROOT, so the tracked values stay the same whatever the device language.
     */
    @Override
    public final void onResume() {
        String lowerCase;
        String lowerCase2;
        super.onResume();
        TopicsViewModel viewModel = getViewModel();
        Context context = requireContext();
        String string = context.getString(2132017480);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Locale locale = Locale.ROOT;
        lowerCase = string.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String string2 = context.getString(2132017502);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        lowerCase2 = string2.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        // Called on every resume with null first and last arguments. The second name uses the same
        // string resource as the notifications screen.
        viewModel.trackingRepository.trackScreen(null, lowerCase, lowerCase2, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle owner, so it is removed in onDestroyView and registered again
        // with each new view.
        getViewModel().hasSelectedTopics.observe(getViewLifecycleOwner(), new CallbackDelegate(14, new ActionDispatcher(this, 21)));
        RecyclerView recyclerView = ((FragmentSettingsSubjectsBinding) getBinding()).subjectList;
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        final TopicAdapter topicAdapter = new TopicAdapter();
        // The source is built on the same topicsLiveData that is observed below, and is set before
        // the adapter is attached.
        topicAdapter.source = new TopicListToggle(getViewModel().topicsLiveData);
        ((FragmentSettingsSubjectsBinding) getBinding()).subjectList.setAdapter(topicAdapter);
        TopicsViewModel viewModel = getViewModel();
        // Unlike the notifications load, this one takes no Context. It runs in viewModelScope, so
        // it outlives the view, and each onViewCreated starts another load.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io, new LoadTopicsCoroutine(viewModel, null), 2);
        // Registered after the load starts. LiveData delivers its latest value on observe, so an
        // earlier result still reaches the adapter.
        getViewModel().topicsLiveData.observe(getViewLifecycleOwner(), new CallbackDelegate(14, new CallbackDispatcher(8, this, topicAdapter)));
        ((FragmentSettingsSubjectsBinding) getBinding()).toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 21));
    }
}

/*
 * Lists notification topics and reports the user's choice when the view closes.
 * NotificationsViewModel is obtained lazily. onViewCreated binds the RecyclerView adapter, starts
 * a topic load on the IO dispatcher, and observes topicsLiveData and eventsLiveData for the view's
 * lifetime. Each resume sends a screen view through the view model's tracking repository. On view
 * destruction the selection becomes a ConsentChoice, passed to dialogCallback together with an
 * optional dialog model decoded from the arguments.
 */
package nl.beltevia.news.settings.notifications;

import app.contactform.CallbackDelegate;
import app.contactform.ClickDispatcher;

import app.home.SwitchLambda;
import app.home.ViewModelStoreLazy;

import api.CallbackDispatcher;
import api.MappingLambda;

import kotlin.LazyKt;

import analytics.AnalyticsTracker;

import app.content2.ConsentChoice;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.settings2.LazyProvider;

import app.settings.regions.SelectableTopic;

import app.adapters.DelegateAdapter;

import ui.adapters.TopicAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import db.LoadNotificationsCoroutine;
import db.NotificationsViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import lang2.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import nl.beltevia.news.databinding.FragmentSettingsNotificationsBinding;
import nl.beltevia.news.models.DialogToggleNotifications;

import app.coroutines.CoroutineLauncher;

import kotlinx.serialization.json.Json;

public final class SettingsNotificationsFragment extends Hilt_SettingsNotificationsFragment<FragmentSettingsNotificationsBinding> {
    public final ViewModelLazy viewModel;
    public final LinkedHashSet topicSet;

    public SettingsNotificationsFragment() {
        LazyProvider ownerProducer = new LazyProvider(this, 9);
        Lazy h;
        // NONE mode adds no locking, so this lazy must be read from one thread. The store, extras
        // and factory producers all read it.
        h = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(ownerProducer, 10));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(NotificationsViewModel.class);
        ViewModelStoreLazy storeProducer = new ViewModelStoreLazy(h, 26);
        ViewModelStoreLazy extrasProducer = new ViewModelStoreLazy(h, 27);
        SwitchLambda factoryProducer = new SwitchLambda(12, this, h);
        // ViewModelLazy resolves the view model only on its first getValue, using the three
        // producers built above.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.topicSet = new LinkedHashSet<>();
    }

    public final NotificationsViewModel getViewModel() {
        // The first call creates or fetches the view model; later calls return that same instance.
        return (NotificationsViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        setBinding(FragmentSettingsNotificationsBinding.inflate(inflater, container, false));
        LinearLayout root = ((FragmentSettingsNotificationsBinding) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        String string;
        ConsentChoice consentChoice;
        Bundle arguments = getArguments();
        DialogToggleNotifications dialogToggleNotifications = null;
        // The argument is optional; when it is absent the callback gets null for the dialog model.
        // A malformed JSON string makes decodeFromString throw, so neither the callback nor
        // super.onDestroyView runs.
        if (arguments != null && (string = arguments.getString("notification_component")) != null) {
            Json json = Json.Default;
            dialogToggleNotifications = (DialogToggleNotifications) json.decodeFromString(DialogToggleNotifications.Companion.serializer(), string);
        }
        NotificationsViewModel viewModel = getViewModel();
        List topics = (List) viewModel.topicsLiveData.getValue();
        // Allow as soon as any topic is selected, otherwise Close
        consentChoice = ConsentChoice.Close;
        // A null or empty list keeps Close. For example, [unselected, selected] stops at the
        // second topic with Allow, while [unselected, unselected] ends with Close.
        if (topics != null) {
            Iterable iterable = topics;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (((SelectableTopic) it.next()).isSelected) {
                        consentChoice = ConsentChoice.Allow;
                        break;
                    }
                }
            }
        }
        // Fires before super.onDestroyView, and on every view destruction, including ones where
        // the view is later recreated.
        viewModel.dialogCallback.onResult(consentChoice, dialogToggleNotifications);
        super.onDestroyView();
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
        NotificationsViewModel viewModel = getViewModel();
        Context context = requireContext();
        String string = context.getString(2132017491);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Locale locale = Locale.ROOT;
        lowerCase = string.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String string2 = context.getString(2132017502);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        lowerCase2 = string2.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        // Sent on every resume, so coming back from another screen counts as a new view. The first
        // and last arguments are always null here.
        viewModel.trackingRepository.trackScreen(null, lowerCase, lowerCase2, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = ((FragmentSettingsNotificationsBinding) getBinding()).topicList;
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // Tied to the view lifecycle owner, so the observer is removed in onDestroyView and
        // registered again when the view is recreated.
        getViewModel().eventsLiveData.observe(getViewLifecycleOwner(), new CallbackDelegate(13, new MappingLambda(15)));
        final TopicAdapter topicAdapter = new TopicAdapter();
        // The source is set before the adapter is attached to the list.
        topicAdapter.source = new DelegateAdapter(this, 1);
        ((FragmentSettingsNotificationsBinding) getBinding()).topicList.setAdapter(topicAdapter);
        NotificationsViewModel viewModel = getViewModel();
        Context requireContext = requireContext();
        // Runs in viewModelScope, so the load outlives this view and is cancelled only when the
        // view model is cleared. Each onViewCreated starts another load.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, new LoadNotificationsCoroutine(viewModel, requireContext, null), 2);
        // Registered after the load starts. LiveData still delivers its latest value when
        // observing begins, so a result that finished earlier is not missed.
        getViewModel().topicsLiveData.observe(getViewLifecycleOwner(), new CallbackDelegate(13, new CallbackDispatcher(7, topicAdapter, this)));
        ((FragmentSettingsNotificationsBinding) getBinding()).toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 20));
    }
}

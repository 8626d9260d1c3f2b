/*
 * Shows a playlist page. It wires the toolbar, pull-to-refresh, an eight-day selector spinner and
 * an error view with a retry action, renders items through PlaylistController and starts loading
 * the href from the page_href argument. The PlaylistViewModel comes from a ViewModelLazy built in
 * the constructor and is first created by getViewModel. Page state and items are observed with the
 * view lifecycle owner, so the observers are dropped when the view is destroyed and added again on
 * the next onViewCreated.
 */
package nl.beltevia.news.tv_radio.playlist;

import app.contactform.CallbackDelegate;
import app.contactform.ClickDispatcher;

import app.content2.LocalizedResources;

import dates.DateStyle;

import app.di.LogConfig;

import app.fillform.ActionInvoker;
import app.fillform.NavigationListener;

import app.home.SwitchLambda;
import app.home.ViewModelStoreLazy;

import app.href.AppUtils;
import app.settings2.LazyProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import epg.load.PlaylistActionRunnable;
import epg.load.PlaylistFragmentCallback;
import epg.load.PlaylistSpinnerListener;
import epg.load.PlaylistViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlin.time.Clock;
import kotlin.time.Instant;

import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.InstantJvmKt;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import nl.beltevia.news.databinding.FragmentPlaylistBinding;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.page.PageErrorView;

import styling.ViewStyles;

public final class PlaylistFragment extends Hilt_PlaylistFragment<FragmentPlaylistBinding> {
    public final ViewModelLazy viewModelLazy;
    public PlaylistController controller;

    public PlaylistFragment() {
        super();
        LazyProvider factoryProducer = new LazyProvider(this, 24);
        // LazyThreadSafetyMode.NONE skips locking, so this value must first be read from a single
        // thread, normally the main thread.
        Lazy itemProvider = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(factoryProducer, 25));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PlaylistViewModel.class);
        ViewModelStoreLazy storeProducer = new ViewModelStoreLazy(itemProvider, 6);
        ViewModelStoreLazy extrasProducer = new ViewModelStoreLazy(itemProvider, 7);
        SwitchLambda ownerProducer = new SwitchLambda(18, this, itemProvider);
        // No view model exists yet; it is looked up on the first getValue call, made through
        // getViewModel.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, ownerProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be set here before getBinding is used below and throughout
        // onViewCreated.
        this.setBinding(FragmentPlaylistBinding.inflate(inflater, container, false));
        LinearLayout root = ((FragmentPlaylistBinding) this.getBinding()).getRoot();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((FragmentPlaylistBinding) this.getBinding()).toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 23));
        SwipeRefreshLayout swipeRefreshLayout = ((FragmentPlaylistBinding) this.getBinding()).swipeRefreshLayout;
        ViewStyles.styleSwipeRefresh(swipeRefreshLayout);
        ((FragmentPlaylistBinding) this.getBinding()).swipeRefreshLayout.setOnRefreshListener(new NavigationListener(new ActionInvoker(this.getViewModel(), 16), 6));
        LiveData uiState = this.getViewModel().getPageState();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        PlaylistFragmentCallback stateCallback = new PlaylistFragmentCallback(this, 0);
        uiState.observe(owner, new CallbackDelegate(19, stateCallback));
        LiveData playlistItems = this.getViewModel().playlistItems;
        LifecycleOwner itemsOwner = this.getViewLifecycleOwner();
        PlaylistFragmentCallback itemsCallback = new PlaylistFragmentCallback(this, 1);
        playlistItems.observe(itemsOwner, new CallbackDelegate(19, itemsCallback));
        Instant now = Clock.System.INSTANCE.now();
        LocalizedResources resources = new LocalizedResources(this.requireContext(), null);
        // until excludes its end, so this yields 0 to 7 and eight spinner entries, with position 0
        // being today.
        IntRange days = RangesKt.until(0, 8);
        ArrayList dayLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
        Iterator iterator = days.iterator();

        while (iterator.hasNext()) {
            int daysAgo = ((IntIterator) iterator).nextInt();
            DateTimeUnit.DayBased unit = DateTimeUnit.Companion.getDAY();
            TimeZone timeZone = LogConfig.amsterdamZone;
            // Each label is now minus daysAgo calendar days in the zone held by
            // LogConfig.amsterdamZone, formatted as a date only; e.g. daysAgo 2 labels the day two
            // days before today in that zone.
            dayLabels.add(AppUtils.formatDateStyle(TimeZoneKt.toLocalDateTime(InstantJvmKt.plus(now, -(long) daysAgo, unit, timeZone), timeZone), DateStyle.DateOnly, resources));
        }

        // The adapter shows the eight labels, and the selection listener set on the spinner
        // receives the same now instant used to build them rather than reading the clock again.
        ArrayAdapter adapter = new ArrayAdapter<>(this.requireContext(), 2131624191, dayLabels);
        adapter.setDropDownViewResource(2131624191);
        ((FragmentPlaylistBinding) this.getBinding()).daySelectorSpinner.setOnItemSelectedListener(new PlaylistSpinnerListener(now, this));
        ((FragmentPlaylistBinding) this.getBinding()).daySelectorSpinner.setAdapter(adapter);
        // A fresh controller is made on each view creation, replacing any controller from an
        // earlier view of this fragment.
        this.controller = new PlaylistController(this.requireContext());
        EpoxyRecyclerView itemsList = ((FragmentPlaylistBinding) this.getBinding()).itemsList;
        itemsList.setController(this.controller);
        PageErrorView errorView = ((FragmentPlaylistBinding) this.getBinding()).errorView;
        String retryText = this.getString(2132017312);
        errorView.setAction(retryText, new PlaylistActionRunnable(this, 0));
        String pageHref = this.requireArguments().getString("page_href");
        // requireArguments throws if the fragment has no arguments, and this throws if page_href
        // is absent, so callers must always supply it.
        Objects.requireNonNull(pageHref);
        this.getViewModel().loadHref(new Href(pageHref), null);
        this.getViewModel().setLoading(true);
    }

    public final PlaylistViewModel getViewModel() {
        // The first call creates or fetches the view model through viewModelLazy; later calls
        // return that same instance.
        return (PlaylistViewModel) this.viewModelLazy.getValue();
    }
}

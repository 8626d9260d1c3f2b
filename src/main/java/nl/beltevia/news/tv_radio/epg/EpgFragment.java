/*
 * Sets up the guide screen in onViewCreated. It wires the toolbar, the scroll buttons and
 * pull-to-refresh, creates the controller for the programme list and fills the date pager. It then
 * observes the view model's page state, selected channel, content state and selected date before
 * asking it to load a page. The controller is created before the observers because the
 * EpgCallbacks instances are given that same controller. updateLiveIndicator is the one place that
 * moves the jump-to-now button and sets its click handler; it is called once with Hidden so the
 * button starts out of sight.
 */
package nl.beltevia.news.tv_radio.epg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.contactform.CallbackDelegate;
import app.home.SwitchLambda;
import app.home.ViewModelStoreLazy;
import app.href.AppUtils;
import app.indicator.PageChangeDispatcher;
import app.settings2.LazyProvider;

import epg.EpgCallback;
import epg.EpgCallbacks;
import epg.EpgFragmentAction;
import epg.EpgNavClickListener;
import epg.EpgSelectListener;
import epg.EpgViewModel;
import epg.EpgWeekAdapter;
import epg.LiveIndicatorState;
import epg.LiveVisibilityListener;
import epg.NetCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.FragmentEpgBinding;
import nl.beltevia.news.models.Href;

import styling.ViewStyles;

import ui.listeners.ClickDispatcher;

/**
 * The TV or radio guide: the channel tabs, a week picker of dates and the programme list of the
 * chosen channel and day, with a button that jumps to the live programme or back to today. The page
 * comes from the "href" argument; without one, "for_tv" picks the TV or the radio guide page.
 */
public final class EpgFragment extends Hilt_EpgFragment<FragmentEpgBinding> {
    /**
     * Resolves the EpgViewModel on the first getValue call and returns the same instance
     * afterwards.
     */
    public final ViewModelLazy viewModelLazy;
    public EpgController controller;
    // Whether the chosen date is another day than today; EpgCallbacks sets it with the indicator.
    public boolean isDifferentDay;

    public EpgFragment() {
        super();
        LazyProvider ownerProducer = new LazyProvider(this, 22);
        // The owner lazy uses LazyThreadSafetyMode.NONE, so it is not synchronised and is meant to
        // be read from one thread; the store, extras and factory producers all share this one
        // owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(ownerProducer, 23));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EpgViewModel.class);
        ViewModelStoreLazy storeProducer = new ViewModelStoreLazy(owner, 22);
        ViewModelStoreLazy extrasProducer = new ViewModelStoreLazy(owner, 23);
        SwitchLambda factoryProducer = new SwitchLambda(22, this, owner);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final EpgViewModel getViewModel() {
        return (EpgViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        this.setBinding(FragmentEpgBinding.inflate(inflater, container, false));
        return this.getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentEpgBinding binding = this.getBinding();
        binding.toolbar.setNavigationOnClickListener(new EpgNavClickListener(this, 0));
        binding.scrollLeft.setOnClickListener(new EpgNavClickListener(this, 1));
        binding.scrollRight.setOnClickListener(new EpgNavClickListener(this, 2));
        ViewStyles.styleSwipeRefresh(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> this.getViewModel().refreshEpg());
        // A new controller is made for every view and tied to the view lifecycle rather than the
        // fragment's, so it does not outlive the views it fills.
        this.controller = new EpgController(this.requireContext(), this.getViewLifecycleOwner().getLifecycle(), this.getViewModel());
        this.controller.setLiveVisibilityChangedListener(new LiveVisibilityListener(this, this.controller));
        binding.programsList.setController(this.controller);
        EpgWeekAdapter weekAdapter = new EpgWeekAdapter(AppUtils.INSTANCE.currentDateTime(), new EpgSelectListener(this));
        binding.dateSelector.setAdapter(weekAdapter);
        binding.dateSelector.setCurrentItem(weekAdapter.selectedPosition, false);
        binding.dateSelector.registerOnPageChangeCallback(new PageChangeDispatcher(this, 1));
        binding.errorView.setAction(this.getString(R.string.page_error_back), new EpgFragmentAction(this, 1));
        this.updateLiveIndicator(LiveIndicatorState.Hidden, this.controller);

        // The observers use the view lifecycle owner, so they stop with the view and a recreated
        // view does not receive duplicate callbacks.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        this.getViewModel().getPageState().observe(owner, new CallbackDelegate(22, new NetCallback(this)));
        this.getViewModel().getSelectedChannel().observe(owner, new CallbackDelegate(22, new EpgCallback(this)));
        this.getViewModel().getContentStateView().observe(owner, new CallbackDelegate(22, new EpgCallbacks(this, this.controller, 1)));
        this.getViewModel().getSelectedDate().observe(owner, new CallbackDelegate(22, new EpgCallbacks(this, this.controller, 2)));

        Bundle arguments = this.getArguments();
        String href = arguments != null ? arguments.getString("href") : null;
        // An href argument wins; with no arguments, or with for_tv false, the radio guide is
        // loaded.
        if (href != null) {
            this.getViewModel().loadHref(new Href(href), null);
        } else {
            // The guide pages go by id, as the programme lists ("tv/programs", "radio/programs").
            this.getViewModel().loadPageById(arguments != null && arguments.getBoolean("for_tv") ? "tv/epg" : "radio/epg", null);
        }
    }

    /**
     * Slides the jump-to-now button out for Hidden, else in, with an arrow up to a live programme
     * above the visible items, down to one below them, or no arrow for the way back to today.
     */
    public final void updateLiveIndicator(LiveIndicatorState state, EpgController controller) {
        FragmentEpgBinding binding = this.getBinding();
        // Cancelling first keeps an older slide that is still running from finishing after this
        // one and leaving the button in the wrong place.
        binding.jumpToNow.animate().cancel();
        // Hidden moves the button by epg_jump_to_now_hidden_offset pixels; every other state puts
        // it back at its laid-out position, 0.
        float translationY = state == LiveIndicatorState.Hidden ? this.getResources().getDimensionPixelOffset(R.dimen.epg_jump_to_now_hidden_offset) : 0.0f;
        binding.jumpToNow.animate().translationY(translationY).setDuration(150L).start();
        // When hiding, the icon is left as it was, so the button keeps its last arrow while it
        // slides out.
        if (state != LiveIndicatorState.Hidden) {
            // For example, Live gives arrow_up_float and Past gives arrow_down_float; any other
            // state gives 0, which removes the left drawable.
            int icon = state == LiveIndicatorState.Live ? android.R.drawable.arrow_up_float : state == LiveIndicatorState.Past ? android.R.drawable.arrow_down_float : 0;
            binding.jumpToNow.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        }
        // The listener is replaced on every call with that call's state, so a tap acts on the most
        // recent state.
        binding.jumpToNow.setOnClickListener(new ClickDispatcher(state, controller, this, 3));
    }
}

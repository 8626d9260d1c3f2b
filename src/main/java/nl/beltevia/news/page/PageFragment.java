/*
 * Shows a sectioned page whose data lives in PageViewModel2 and is drawn by PageController into an
 * Epoxy list. The constructor only sets up lazies; onViewCreated does the wiring. It sets
 * back-button visibility, observes page info, results and live updates, and picks a page loader
 * from the arguments and runs it, reusing it for swipe-to-refresh. It then adds a scroll tracker
 * and links the page to the home view models when they exist. The pause, resume and destroy-view
 * callbacks undo or refresh that wiring, and showJumpToNow drives the floating "jump to now"
 * button.
 */
package nl.beltevia.news.page;

import app.contactform.CallbackDelegate;

import app.flow2.CallbackFunction;

import app.home.DelegatingLambda;
import app.home.HomeViewModel;
import app.home.HomeViewModel2;
import app.home.SwitchLambda;
import app.home.ViewModelStoreLazy;

import adplayer.NativePlayerView;
import adplayer.PlayerController;

import app.page.LiveVisibilityListener;
import app.page.NavClickListener;
import app.page.PageComponentProvider;
import app.page.PageLoadAction;
import pages.PageResultHandler;
import app.page.PageStateObserver;
import app.page.PageViewModel2;


import scrolling.ScrollTracker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;

import epg.LiveIndicatorState;

import logging.AppLogger;

import kotlin.jvm.functions.Function0;

import app.fillform.NavigationListener;

import ui.listeners.ClickDispatcher;

import app.analytics.MessageSource;
import app.analytics.Result;
import app.analytics.BaseTrackingViewModel;

import tracking.TrackingListener;

import state.FormSubscriber;

import styling.ViewStyles;


import nl.beltevia.news.databinding.FragmentPageBinding;
import nl.beltevia.news.home.HomeFragment;

@SuppressLint({"RestrictedApi"})
public final class PageFragment extends Hilt_PageFragment<FragmentPageBinding> {
    public final ViewModelLazy viewModelLazy;
    // Kept so onDestroyView can remove the same listener that onViewCreated added. It stays null
    // if no view was created.
    public ScrollTracker scrollListener;
    // Declared as Object but holds a kotlin Lazy; getController() casts it back.
    public final Object controllerLazy;
    // Its value is itself a Lazy or null. Callers null-check both the outer value and the inner
    // view model before using them.
    public final Lazy carouselLazy;
    public final Lazy contentLazy;
    public LiveIndicatorState initialJumpState;
    public boolean jumpToNowPending;
    public boolean hasRestoredState;
    public LiveIndicatorState jumpToNowState;


    public PageFragment() {
        DelegatingLambda viewModelOwnerProvider = new DelegatingLambda(this, 15);
        // NONE skips synchronisation, so this lazy must only be read from one thread, the main
        // thread here.
        Lazy ownerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new DelegatingLambda(viewModelOwnerProvider, 16));

        // Store, factory and extras all come from the same ownerLazy, so the view model is scoped
        // to whatever owner that lazy resolves to.
        viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(PageViewModel2.class),
            new ViewModelStoreLazy(ownerLazy, 12),
            new SwitchLambda(5, this, ownerLazy),
            new ViewModelStoreLazy(ownerLazy, 13));

        controllerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new PageComponentProvider(this, 0));

        // Unlike controllerLazy, these use the default synchronized Kotlin lazy.
        carouselLazy = LazyKt.lazy(new PageComponentProvider(this, 1));
        contentLazy = LazyKt.lazy(new PageComponentProvider(this, 2));

        // The button state starts Hidden, and showJumpToNow records later states in
        // jumpToNowState.
        initialJumpState = LiveIndicatorState.Hidden;
        jumpToNowState = initialJumpState;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // -1 is the default when the extra is missing. Only values of 0 and up reach the
            // controller, which stores the index and rebuilds the list.
            int intExtra = data.getIntExtra("result_carousel_index", -1);
            if (intExtra >= 0) {
                getController().setUserChangedCarouselIndexTo(intExtra);
            }
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding must be set before getBinding() is used below and in onViewCreated.
        setBinding(FragmentPageBinding.inflate(inflater, container, false));
        ConstraintLayout root = ((FragmentPageBinding) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The listener is set again in onViewCreated, so the view model only holds it while a view
        // exists.
        getViewModel().trackingListener = null;
        ScrollTracker trackerListener = scrollListener;
        if (trackerListener != null) {
            ((FragmentPageBinding) getBinding()).recyclerView.removeOnScrollListener(trackerListener);
        }
    }


    @Override
    public final void onPause() {
        super.onPause();
        // shouldScrollToTop() checks this flag, so a paused page never handles its result there.
        getViewModel().isActive = false;
        ArrayList<NativePlayerView> videoViews = (ArrayList<NativePlayerView>) getViewModel().playerViews;
        Iterator<NativePlayerView> it = videoViews.iterator();
        while (it.hasNext()) {
            NativePlayerView next = it.next();
            // The delegate is detached before pause and release so callbacks stop reaching this
            // page. The list itself is not emptied here.
            next.setDelegate(null);
            PlayerController player = next.getPlayer();
            // A view with no player attached is still released.
            if (player != null) {
                player.pause();
            }
            next.release();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().onPageResumed(requireContext());
        // The boolean result is ignored here; only the handler's side effects matter.
        shouldScrollToTop();
        // Increments the controller's resumeCounter and requests a model build, so the list is
        // rebuilt on every resume.
        getController().onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MutableLiveData backVisible = getViewModel().showBackButton;
        boolean shouldShowBack;
        // Back is shown when this fragment manager has back-stack entries, or when the activity
        // exists and is not the task root. With an empty stack and a task-root activity it is
        // hidden.
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            shouldShowBack = true;
        } else {
            Activity activity = getActivity();
            if (activity == null || activity.isTaskRoot()) {
                shouldShowBack = false;
            } else {
                shouldShowBack = true;
            }
        }
        backVisible.setValue(shouldShowBack);

        getViewModel().pageInfo.observe(getViewLifecycleOwner(), new CallbackDelegate(8, new PageStateObserver(this, 0)));
        getViewModel().showBackButton.observe(getViewLifecycleOwner(), new CallbackDelegate(8, new PageStateObserver(this, 3)));

        MessageSource openedFrom = (MessageSource) requireArguments().getParcelable("opened_from");
        Function0 loadPage;
        // "page_id" wins over "page_href". With neither key the fragment fails with a
        // RuntimeException.
        if (requireArguments().containsKey("page_id")) {
            loadPage = new PageLoadAction(this, openedFrom, 0);
        } else {
            if (!requireArguments().containsKey("page_href")) {
                throw new RuntimeException("Neither href or ID found for titled page!");
            }
            loadPage = new PageLoadAction(this, openedFrom, 1);
        }
        // Loads the page at once. The same loadPage instance is later given to the swipe-refresh
        // listener, so a refresh repeats this exact load.
        loadPage.invoke();

        View searchContainer = ((FragmentPageBinding) getBinding()).searchContainer;
        Intrinsics.checkNotNullExpressionValue(searchContainer, "searchContainer");
        String string = requireArguments().getString("page_id");
        // 0 and 8 are View.VISIBLE and View.GONE. The search bar shows only when page_id equals
        // "latest", and a null page_id simply compares unequal.
        searchContainer.setVisibility(Intrinsics.areEqual(string, "latest") ? 0 : 8);

        ((FragmentPageBinding) getBinding()).searchContainer.setOnClickListener(new NavClickListener(this, 0));

        SwipeRefreshLayout swipeRefreshLayout = ((FragmentPageBinding) getBinding()).swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
        ViewStyles.styleSwipeRefresh(swipeRefreshLayout);

        ((FragmentPageBinding) getBinding()).swipeRefreshLayout.setOnRefreshListener(new NavigationListener(loadPage, 7));

        EpoxyRecyclerView recyclerView = ((FragmentPageBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setController(getController());

        // The tracker reports to the view model and is stored in scrollListener so onDestroyView
        // can detach it.
        ScrollTracker trackerListener = new ScrollTracker(getViewModel());
        ((FragmentPageBinding) getBinding()).recyclerView.addOnScrollListener(trackerListener);
        scrollListener = trackerListener;

        AppBarLayout appBar = ((FragmentPageBinding) getBinding()).appBar;
        Intrinsics.checkNotNullExpressionValue(appBar, "appBar");
        // The title bar is hidden only when "hide_title" is true; a missing key reads as false.
        appBar.setVisibility(requireArguments().getBoolean("hide_title") ? 8 : 0);

        ((FragmentPageBinding) getBinding()).toolbar.setNavigationOnClickListener(new NavClickListener(this, 1));

        getViewModel().pageResult.observe(getViewLifecycleOwner(), new CallbackDelegate(8, new PageStateObserver(this, 4)));

        // Replaced on each view creation, so navigation callbacks reach the current instance.
        getViewModel().navigationCallback = new CallbackFunction(this, 2);

        // The tracking listener is created only when both lazies and both home view models are
        // non-null; otherwise the one cleared in onDestroyView stays null.
        Lazy carouselValue = (Lazy) carouselLazy.getValue();
        if (carouselValue != null) {
            HomeViewModel carouselViewModel = (HomeViewModel) carouselValue.getValue();
            if (carouselViewModel != null) {
                Lazy contentValue = (Lazy) contentLazy.getValue();
                if (contentValue != null) {
                    HomeViewModel2 contentViewModel = (HomeViewModel2) contentValue.getValue();
                    if (contentViewModel != null) {
                        getViewModel().trackingListener = new TrackingListener(6, contentViewModel, carouselViewModel);
                    }
                }
            }
        }

        // Subscribes the controller to the view model's streams and may install the home link
        // proxy.
        bindFragmentLinks(getController(), getViewModel());

        // Gives the controller a listener bound to this fragment, for EPG episodes entering or
        // leaving view.
        getController().setLiveVisibilityChangedListener(new LiveVisibilityListener(this));

        getViewModel().liveUpdates.observe(getViewLifecycleOwner(), new CallbackDelegate(8, new PageStateObserver(this, 5)));
    }


    // Collapses the app bar with animation and smooth-scrolls the list back to the first item.
    @Override
    public final void onBindingReady() {
        ((FragmentPageBinding) getBinding()).appBar.setExpanded(false, true);
        ((FragmentPageBinding) getBinding()).recyclerView.smoothScrollToPosition(0);
    }


    public final BaseTrackingViewModel getPageViewModel() {
        return getViewModel();
    }


    /**
     * The list follows the view model's controller streams (BaseFragment.observeViewModel: a page
     * loaded for a chosen dropdown item, a rebuild). Inside the home screen the page's links go to the
     * home tab's view models first (the parent HomeFragment's, then the HomeActivity's); elsewhere the
     * page keeps them.
     */
    public final void bindFragmentLinks(PageController controller, PageViewModel2 viewModel) {
        // Runs whether or not the home view models exist. Only the link proxy below depends on
        // them.
        observeViewModel(controller, viewModel);
        Lazy carouselValue = (Lazy) carouselLazy.getValue();
        Lazy contentValue = (Lazy) contentLazy.getValue();
        // The proxy is installed only when both outer lazies are non-null; the view models inside
        // them are passed without a null check.
        if (carouselValue != null && contentValue != null) {
            viewModel.setLinkProxy(new linkproxy.LinkProxy((HomeViewModel) carouselValue.getValue(), (HomeViewModel2) contentValue.getValue()));
        }
    }

    public final PageController getController() {
        return (PageController) ((Lazy) controllerLazy).getValue();
    }


    public final PageViewModel2 getViewModel() {
        return (PageViewModel2) viewModelLazy.getValue();
    }

    // force lets a Hidden state through even while a jump is pending.
    public final void showJumpToNow(LiveIndicatorState state, PageController controller, boolean force) {
        // A Hidden call while jumpToNowPending is set and force is off is logged and ignored, so
        // jumpToNowState and the button stay unchanged.
        if (state == LiveIndicatorState.Hidden && jumpToNowPending && !force) {
            AppLogger.instance.log("Show called on 'jump to now' button, but it is a fake call, dismissing.");
            return;
        }
        jumpToNowState = state;
        ((FragmentPageBinding) getBinding()).jumpToNow.animate().cancel();
        // Hidden moves the button down by a dimension resource offset; every other state brings it
        // back to 0 over 150 ms.
        float translationY = state == LiveIndicatorState.Hidden ? getResources().getDimensionPixelOffset(2131165401) : 0.0f;
        ((FragmentPageBinding) getBinding()).jumpToNow.animate().translationY(translationY).setDuration(150L).start();
        Integer drawable = null;
        // Ordinal 0 leaves the current icon. Ordinals 1 and 2 each set their own start icon, and
        // any higher ordinal passes 0, which clears the icon.
        switch (state.ordinal()) {
            case 0:
                drawable = null;
                break;
            case 1:
                drawable = 2131231161;
                break;
            case 2:
                drawable = 2131231158;
                break;
            default:
                drawable = 0;
                break;
        }
        if (drawable != null) {
            ((FragmentPageBinding) getBinding()).jumpToNow.setCompoundDrawablesWithIntrinsicBounds(drawable.intValue(), 0, 0, 0);
        }
        ((FragmentPageBinding) getBinding()).jumpToNow.setOnClickListener(new ClickDispatcher(state, controller, this, 1));
    }

    // Returns true only if the result handler sets the shared BooleanRef. An inactive page or a
    // null pageResult gives false.
    public final boolean shouldScrollToTop() {
        Ref.BooleanRef ref = new Ref.BooleanRef();
        // Both branches need isActive. Inside a HomeFragment the result goes to handler variant 0,
        // and anywhere else to variant 1.
        if (getParentFragment() instanceof HomeFragment && getViewModel().isActive) {
            Result value = (Result) getViewModel().pageResult.getValue();
            if (value != null) {
                FormSubscriber.handleResult(value, new PageResultHandler(ref, this, 0), null, 6);
            }
        } else if (getViewModel().isActive) {
            Result value = (Result) getViewModel().pageResult.getValue();
            if (value != null) {
                FormSubscriber.handleResult(value, new PageResultHandler(ref, this, 1), null, 6);
            }
        }
        return ref.element;
    }

}

/*
 * Hosts the home screen: a toolbar, section tabs and a ViewPager whose pages are child fragments.
 * onViewCreated starts HomeViewModel, observes its page and navigation data, wires toolbar, app
 * bar and pager listeners, and sets up the tip and radio buttons from the config held by
 * HomeViewModel2. onResume refreshes the page when it is more than ten minutes old and reloads
 * HomeViewModel2 every time. openDeeplink handles a link at once when the page has loaded;
 * otherwise it stores the link in pendingLink. onBindingReady passes readiness on to the fragment
 * of the first page.
 */
package nl.beltevia.news.home;

import app.home.HomeViewModel;
import app.home.SectionPagerAdapter;
import app.home.HomeViewModel2;
import app.home.HomeCallback;
import app.home.HomeClickHandler;
import app.home.FragmentLazyAccessor;
import app.home.DelegatingLambda;
import app.home.ViewModelStoreLazy;
import app.home.SwitchLambda;
import app.home.PagerCallback;

import app.imagery.ContactLinkType;

import app.page.AppBarOffsetListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import app.href.AppUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.lifecycle.ViewModelLazy;

import java.util.Collection;

import logging.AppLogger;
import logging.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import nl.beltevia.news.base.BaseFragment;
import nl.beltevia.news.databinding.FragmentHomeBinding;
import nl.beltevia.news.databinding.UiItemHomeToolbarBinding;
import nl.beltevia.news.home.frontpage.FrontPageFragment;
import nl.beltevia.news.models.AudioSettings;
import nl.beltevia.news.models.HALLink;

import app.analytics.MessageSource;
import app.analytics.Success;
import app.analytics.BaseTrackingViewModel;
import app.analytics.ContentFilters;

import app.contactform.CallbackDelegate;

import app.fillform.PlayerClickListener;

import dispatch.LayoutChangeListener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import kotlin.NoWhenBranchMatchedException;

import com.google.android.material.tabs.TabLayout;

import touch.TouchListener;

import ui.listeners.ClickDispatcher;

public final class HomeFragment extends Hilt_HomeFragment<FragmentHomeBinding> {
    public final ViewModelLazy homeViewModelLazy;
    public final ViewModelLazy homeViewModel2Lazy;
    /**
     * The three enabled flags all start true in the constructor.
     */
    public boolean pagerEnabled;
    public boolean tabsEnabled;
    public boolean toolbarEnabled;
    /** Set once the section tabs have been built from a loaded page (HomeCallback). */
    public boolean tabsInitialized;
    /** Whether the next page change is a swipe to track; a tab click clears it for that change. */
    public boolean trackPageSwipe = true;
    /** While set, tab selections are ignored (the tabs are being changed by the code). */
    public boolean ignoreTabSelection;
    /** Whether the next tab selection is a menu click to track; a swipe clears it. */
    public boolean trackTabClick = true;
    /**
     * Replaced in each onViewCreated by an adapter with an empty section list, so the pager starts
     * with no pages.
     */
    public SectionPagerAdapter sectionPagerAdapter;
    /**
     * Holds a (HALLink, MessageSource) pair for a link that arrived before the page loaded. A
     * later link overwrites an earlier one.
     */
    public Pair pendingLink;

    public HomeFragment() {
        // The owner lazy uses LazyThreadSafetyMode.NONE, so it has no locking and must be first
        // read on one thread. Here that is the main thread, through the fragment callbacks.
        Lazy parentFragment = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DelegatingLambda(new FragmentLazyAccessor(this, 3), 0));

        final KClass homeViewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        final ViewModelStoreLazy storeProducer = new ViewModelStoreLazy(parentFragment, 0);
        final ViewModelStoreLazy extrasProducer = new ViewModelStoreLazy(parentFragment, 1);
        final SwitchLambda factoryProducer = new SwitchLambda(0, this, parentFragment);
        // ViewModelLazy takes class, store, factory and extras; the store and extras come from the
        // shared owner, and SwitchLambda mode 0 builds the factory.
        this.homeViewModelLazy = new ViewModelLazy(homeViewModelClass, storeProducer, factoryProducer, extrasProducer);
        final KClass feedInfoViewModelsClass = Reflection.getOrCreateKotlinClass(HomeViewModel2.class);
        // HomeViewModel2 is scoped to the activity, so HomeActivity shares it.
        final FragmentLazyAccessor storeProducer2 = new FragmentLazyAccessor(this, 0);
        final FragmentLazyAccessor extrasProducer2 = new FragmentLazyAccessor(this, 1);
        final FragmentLazyAccessor factoryProducer2 = new FragmentLazyAccessor(this, 2);
        this.homeViewModel2Lazy = new ViewModelLazy(feedInfoViewModelsClass, storeProducer2, factoryProducer2, extrasProducer2);
        this.tabsEnabled = true;
        this.toolbarEnabled = true;
        this.pagerEnabled = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container, because the fragment manager adds the returned root; the
        // binding is stored before onViewCreated reads it.
        setBinding(FragmentHomeBinding.inflate(inflater, container, false));
        ViewAnimator root = ((FragmentHomeBinding) getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        HomeViewModel homeViewModel = getHomeViewModel();
        // Age in whole seconds, truncated. For example, 600,999 ms gives 600, which is not above
        // 600L, so a refresh first happens at 601 seconds.
        long l = (System.currentTimeMillis() - homeViewModel.lastLoadTime) / 1000;

        final Logger logger = AppLogger.logger;
        final String message = "Page is " + l + " seconds old.";
        logger.log(message);
        if (l > 600L) {
            logger.log("Refreshing homepage, because it is out of date.");
            getHomeViewModel().refresh();
        }
        final boolean isMain = this.getActivity() instanceof HomeActivity;
        ((HomeViewModel2) homeViewModel2Lazy.getValue()).reload();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((FragmentHomeBinding) getBinding()).errorView.setEnvironmentSwitcherVisible(true);
        // start() runs before the observers are added. LiveData hands each new active observer the
        // latest value, so nothing start sets is lost.
        getHomeViewModel().start();
        HomeViewModel homeViewModel = this.getHomeViewModel();
        LifecycleOwner homeView = this.getViewLifecycleOwner();
        // HomeCallback mode 0 handles page data and mode 1 handles navigation. Both observers stop
        // when the view is destroyed.
        homeViewModel.pageLiveData.observe(homeView, new CallbackDelegate(3 , new HomeCallback(this , 0)));

        HomeViewModel homeViewModel2 = this.getHomeViewModel();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        homeViewModel2.navigationFlow.observe(viewLifecycleOwner, new CallbackDelegate(3 , new HomeCallback(this , 1)));
        ((FragmentHomeBinding) getBinding()).toolbar.appLogo.setOnClickListener(new HomeClickHandler(this , 0));
        FragmentHomeBinding binding = (FragmentHomeBinding) this.getBinding();
        binding.appBarLayoutSpecialTabs.background.setOnTouchListener(new TouchListener(binding , 1));
        binding.appBarLayoutSpecialTabs.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(binding));
        // Two page-change listeners run on every page change: one holds only the binding, the
        // other holds this fragment.
        binding.fragmentPager.addOnPageChangeListener(new PagerCallback(binding , 1));
        ((FragmentHomeBinding) this.getBinding()).fragmentPager.addOnPageChangeListener(new PagerCallback(this , 0));
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // The adapter works with the child fragment manager, so page fragments belong to this
        // fragment.
        SectionPagerAdapter adapter1 = new SectionPagerAdapter(childFragmentManager , 1);
        adapter1.sections = kotlin.collections.CollectionsKt.emptyList();
        this.sectionPagerAdapter = adapter1;
        ((FragmentHomeBinding) this.getBinding()).fragmentPager.setAdapter(this.sectionPagerAdapter);
        UiItemHomeToolbarBinding tb = ((FragmentHomeBinding) this.getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(tb, "toolbar");

        HomeViewModel homeViewModel01 = this.getHomeViewModel();
        HomeViewModel2 second = (HomeViewModel2) this.homeViewModel2Lazy.getValue();
        final AudioSettings audioSettings = second.configRepository.getSettings().audioSettings;
        // Only an explicit TRUE turns audio on; missing audio settings or a null flag count as
        // off.
        final boolean audioEnabled = audioSettings != null ? Intrinsics.areEqual(audioSettings.showMiniPlayer, Boolean.TRUE) : false;
        final Object filters = ContentFilters.INSTANCE;
        final ContactLinkType configMode = second.configRepository.getSettings().general.contactLinkType;
        // A missing contact link type falls back to UNKNOWN, so the switch below always gets a
        // value.
        final ContactLinkType tipMode = configMode != null ? configMode : ContactLinkType.UNKNOWN;

        // Ordinal 0 has its own text and icon, ordinals 1 and 2 share another pair, and any other
        // ordinal throws NoWhenBranchMatchedException. A ContactLinkType with a higher ordinal
        // therefore needs its own case.
        switch (tipMode.ordinal()) {
            case 0: {
                tb.titleTipText.setText(2132017529);
                tb.tipIcon.setImageResource(2131231469);
                break;
            }
            case 1: {
                tb.titleTipText.setText(2132017525);
                tb.tipIcon.setImageResource(2131231295);
                break;
            }
            case 2: {
                tb.titleTipText.setText(2132017525);
                tb.tipIcon.setImageResource(2131231295);
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        // The handler gets the resolved mode, so the click action matches the text and icon chosen
        // above.
        tb.tipContainer.setOnClickListener(new ClickDispatcher(this , tipMode , homeViewModel01 , 10));

        final Collection radioItems;
        // The radio button needs audio on and a non-empty radio list. A null list counts as empty,
        // and getRadioItems runs only when audio is on.
        if (audioEnabled && (radioItems = second.getRadioItems()) != null && !radioItems.isEmpty()) {
            View radioPlayerContainer = tb.radioPlayerContainer;
            Intrinsics.checkNotNullExpressionValue(radioPlayerContainer, "radioPlayerContainer");
            // 0 is View.VISIBLE.
            radioPlayerContainer.setVisibility(0);
            tb.radioPlayerText.setText(2132017524);
            tb.radioPlayerContainer.setOnClickListener(new ClickDispatcher(second , tb , homeViewModel01 , 11));
        } else {
            View radioPlayerContainer = tb.radioPlayerContainer;
            Intrinsics.checkNotNullExpressionValue(radioPlayerContainer, "radioPlayerContainer");
            radioPlayerContainer.setVisibility(View.GONE);
        }

        View debugContainer = tb.debugContainer;
        Intrinsics.checkNotNullExpressionValue(debugContainer, "debugContainer");
        debugContainer.setVisibility(View.GONE);
        tb.debugContainer.setOnClickListener(new HomeClickHandler(this , 1));
        tb.toolbarSearchContainer.setOnClickListener(new PlayerClickListener(22 , homeViewModel01 , this));
        View radioPlayerContainer2 = tb.radioPlayerContainer;
        Intrinsics.checkNotNullExpressionValue(radioPlayerContainer2, "radioPlayerContainer");
        // This check comes after the visibility was set above, so the layout listener is added
        // only when the radio button shows.
        if (radioPlayerContainer2.getVisibility() == View.VISIBLE) {
            View root = tb.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            root.addOnLayoutChangeListener(new LayoutChangeListener(tb , 3));
        }
    }

    @Override
    public final void onBindingReady() {
        if (((FragmentHomeBinding) getBinding()).fragmentPager.getCurrentItem() == 0) {
            // Builds the switcher tag under which the pager's adapter registers the fragment of
            // the current page; the tag ends in the page position, 0 here.
            String tag = "android:switcher:2131427867:" + ((FragmentHomeBinding) getBinding()).fragmentPager.getCurrentItem();
            Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
            // Only a BaseFragment page is told, and the top app bar is expanded only in that case.
            // A missing page is skipped.
            if (fragment instanceof BaseFragment) {
                ((FragmentHomeBinding) getBinding()).appBarLayoutTopMenu.setExpanded(true);
                ((BaseFragment<?>)fragment).onBindingReady();
            }
        } else {
            // On any other page, the first tab is selected first. The fragment at position 0 is
            // told only if it is a FrontPageFragment.
            selectTab(0);
            String tag = "android:switcher:2131427867:0";
            Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
            if (fragment instanceof FrontPageFragment) {
                ((FrontPageFragment)fragment).onBindingReady();
            }
        }
    }

    /**
     * Tracking uses the same HomeViewModel instance as the page.
     */
    public final BaseTrackingViewModel getTrackingViewModel() {
        return getHomeViewModel();
    }

    public final HomeViewModel getHomeViewModel() {
        return (HomeViewModel)homeViewModelLazy.getValue();
    }

    public final void openDeeplink(HALLink deeplink, MessageSource msgSource) {
        Intrinsics.checkNotNullParameter(deeplink, "deeplink");
        // Only a Success page state counts as loaded; any other state defers the link.
        if (getHomeViewModel().pageLiveData.getValue() instanceof Success) {
            // A false result means the view model did not take the link, so it is opened through
            // AppUtils with the host activity.
            if (!getHomeViewModel().handleLink(deeplink)) {
                final FragmentActivity accountInfoToastEvent = getActivity();
                // When no activity is attached, the link is dropped.
                if (accountInfoToastEvent == null) {
                    return;
                }
                AppUtils.openHalLink(deeplink, accountInfoToastEvent, null, null, null, msgSource, 14);
            }
        } else {
            // Storing link A and then link B before loading leaves only (B, its source) in
            // pendingLink.
            this.pendingLink = new Pair((Object)deeplink, (Object)msgSource);
        }
    }

    /**
     * An index outside the tab range gives a null tab and nothing happens. Selecting a tab runs
     * the TabLayout's selection listeners.
     */
    public final void selectTab(int tabIndex) {
        TabLayout.Tab tab = ((FragmentHomeBinding) getBinding()).pageCategoryTabs.getTabAt(tabIndex);
        if (tab != null) {
            tab.select();
        }
    }

}

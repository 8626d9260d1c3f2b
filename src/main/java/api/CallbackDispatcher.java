package api;

import ui.adapters.TopicAdapter;
import analytics.AnalyticsTracker;
import analytics.AudioNodeRepository;
import analytics.PollRepository;
import analytics.ScreenObserver;
import app.article.ArticleActionHandler;
import app.article.ArticleBottomSheet;
import app.article.ArticlePagerAdapter;
import article.ArticleViewModel;
import components.ComponentEpoxyController;
import components.ItemPredicate;
import components.LoadMoreMatcher;
import components.PageComponentBinder;
import components.TvDetailController;
import nl.beltevia.news.models.AssetReferenceType;
import dispatch.LayoutChangeListener;
import app.share.internal.HexEncoder;
import app.mraid.EventValidator;
import jobs.TrackingTask;
import app.viewcompat.PageLanguage;
import app.layout.ConstructedColumn;
import app.layout.ConstructedLayout;
import app.layout.ConstructedSection;
import ui.listeners.ClickDispatcher;
import live.ContentPayload;
import media.MediaItems;
import puzzle.PuzzleHost;
import app.player.tasks.DispatchTask;
import text.HashCombinerKt;
import app.settings.regions.SelectableTopic;
import app.analytics.BaseTrackingViewModel;
import app.analytics.Failure;
import app.analytics.Loading;
import viewmodel.PageType;
import viewmodel.PollVoteCoroutine;
import app.analytics.Result;
import app.analytics.Success;
import app.work.DelegatingRunnable;

import androidx.lifecycle.F_2;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import nl.beltevia.news.CalbeliaApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.base.sticky_video.BaseRenleVikFragment;
import nl.beltevia.news.databinding.FragmentArticleBinding;
import nl.beltevia.news.databinding.FragmentSearchBinding;
import nl.beltevia.news.databinding.ListComponentLiveProgramWidgetBinding;
import nl.beltevia.news.databinding.ListComponentLumiqWidgetBinding;
import nl.beltevia.news.databinding.ListComponentNewslettersBinding;
import nl.beltevia.news.databinding.UiItemSearchFilterBinding;
import nl.beltevia.news.models.AlternateLanguages;
import nl.beltevia.news.models.AudioNode;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.LinkPagination;
import nl.beltevia.news.models.LoadMore;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.models.ParallaxImage;
import nl.beltevia.news.models.Poll;
import nl.beltevia.news.models.PollOption;
import nl.beltevia.news.models.PollResults;
import nl.beltevia.news.models.SearchBar;
import nl.beltevia.news.models.SearchBarFilter;
import nl.beltevia.news.models.SearchBarFilterChip;
import nl.beltevia.news.models.SearchBarFilterChipOption;
import nl.beltevia.news.models.SearchListGroup;
import nl.beltevia.news.models.SpotlightHeaderItem;
import nl.beltevia.news.models.lumiq.LumiqResponse;
import nl.beltevia.news.news.NewsArticleActivity;
import nl.beltevia.news.news.NewsArticleFragment;
import nl.beltevia.news.search.SearchFragment;
import nl.beltevia.news.settings.interests.SettingsRegionsFragment;
import nl.beltevia.news.settings.notifications.SettingsNotificationsFragment;
import nl.beltevia.news.settings.subjects.SettingsSubjectsFragment;
import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;
import nl.beltevia.news.views.epoxy.models.BbwNativeVideoModel;
import nl.beltevia.news.views.epoxy.models.LiveProgramWidgetModel;
import nl.beltevia.news.views.epoxy.models.LumiqModel;
import nl.beltevia.news.views.epoxy.models.NewslettersModel;
import nl.beltevia.news.views.epoxy.models.PollModel;
import nl.beltevia.news.views.epoxy.models.PuzzleWebviewModel;

/**
 * A single callback type that serves many unrelated call sites. caseIndex picks the behaviour, and
 * target and payload hold the two values that behaviour captured; their types depend on the case.
 */
public final class CallbackDispatcher implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final Object payload;
    public final Object target;

    public CallbackDispatcher(int caseIndex, Object target, Object payload) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs the behaviour for caseIndex on the given input. Each case casts target, payload and
     * input to the types it expects, so a mismatched combination throws ClassCastException.
     * Unknown indices fall into the default case.
     */
    @Override
    public final Object invoke(Object input) {
        List list = a9.r_2.a_2;
        String clickType = "page";
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        // Each caseIndex is a separate callback; target and payload are the values it captured.
        switch (this.caseIndex) {
            case 0:
                g8.g_2 clientConfig = (g8.g_2) input;
                n9.i_2.e(clientConfig, "it");
                p8.c_2 contentNegotiation = p8.g_2.c;
                ApiClient apiClient = (ApiClient) payload;
                clientConfig.a(contentNegotiation, new PluginInstaller(apiClient, 1));
                clientConfig.a(s8.l_2.e, (PluginInstaller) target);
                // The auth plugin is installed only when the client is enabled; the other two
                // plugins are always installed, in this order.
                if (apiClient.enabled) {
                    clientConfig.a(io.ktor.client.plugins.auth.h_2.b, new PluginInstaller(apiClient, 2));
                }
                return unit;
            case 1:
                ((H9.c_2) target).f(null);
                return unit;
            case 2:
                LinkPagination linkPagination = (LinkPagination) input;
                n9.i_2.e(linkPagination, "it");
                List pageLinks = linkPagination.pageLinks;
                // With no page links nothing is posted, so the pager keeps its current URLs.
                if (!pageLinks.isEmpty()) {
                    NewsArticleActivity newsArticleActivity = (NewsArticleActivity) target;
                    newsArticleActivity.getClass();
                    ArrayList hrefs = new ArrayList();
                    for (HALLink halLink : (List<HALLink>) pageLinks) {
                        Href href = halLink.page;
                        String url = null;
                        if (href != null) {
                            url = href.href;
                        }
                        // Links without a page or without an href are skipped, so the array can be
                        // shorter than the link list.
                        if (url != null) {
                            hrefs.add(url);
                        }
                    }
                    String[] urls = (String[]) hrefs.toArray(new String[0]);
                    // The URLs are handed to the pager on the UI thread because this callback may
                    // run elsewhere.
                    newsArticleActivity.runOnUiThread(new DispatchTask(4, (ArticlePagerAdapter) payload, urls));
                }
                return unit;
            case 3:
                Page page = (Page) input;
                n9.i_2.e(page, "page");
                NewsArticleFragment newsArticleFragment = (NewsArticleFragment) target;
                if (newsArticleFragment.isAdded()) {
                    newsArticleFragment.getPageViewModel().pageLiveData.k(page);
                }
                try {
                    PageMetadata pageMetadata = page.pageMetadata;
                    if ((pageMetadata != null ? pageMetadata.selritia : null) != null) {
                        newsArticleFragment.getFeedViewModel().pageType = PageType.Selritia;
                        newsArticleFragment.applySelritiaLayout(page);
                        View recyclerView = ((FragmentArticleBinding) newsArticleFragment.getBinding()).recyclerView;
                        n9.i_2.d(recyclerView, "recyclerView");
                        // The selritia layout drops the list's top padding and keeps the other
                        // three sides. The selritia branch skips the controller, screen observer,
                        // header and autoplay steps of the other branch.
                        recyclerView.setPadding(recyclerView.getPaddingLeft(), 0, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                    } else {
                        BaseController baseController = newsArticleFragment.controller;
                        if (baseController == null) {
                            // A controller that was never set ends this case with an exception
                            // before any page is bound.
                            n9.i_2.i("controller");
                            throw null;
                        }
                        baseController.setPageMetadata(pageMetadata);
                        BaseController baseController2 = newsArticleFragment.controller;
                        if (baseController2 == null) {
                            n9.i_2.i("controller");
                            throw null;
                        }
                        baseController2.setPage(page);
                        ScreenObserver screenObserver = newsArticleFragment.screenObserver;
                        if (screenObserver != null) {
                            screenObserver.page = page;
                        }
                        BaseController baseController3 = newsArticleFragment.controller;
                        if (baseController3 == null) {
                            n9.i_2.i("controller");
                            throw null;
                        }
                        ConstructedLayout constructedLayout = baseController3.getConstructedLayout();
                        ContentItem2 contentItem2 = constructedLayout != null ? (ContentItem2) a9.i_2.Z(constructedLayout.getComponents()) : null;
                        if (newsArticleFragment.isAdded()) {
                            if (contentItem2 instanceof ParallaxImage) {
                                androidx.fragment.app.FragmentActivity hostActivity = newsArticleFragment.getActivity();
                                NewsArticleActivity newsArticleActivity2 = hostActivity instanceof NewsArticleActivity ? (NewsArticleActivity) hostActivity : null;
                                if (newsArticleActivity2 != null) {
                                    newsArticleActivity2.applyParallaxHeader();
                                }
                            } else {
                                androidx.fragment.app.FragmentActivity hostActivity2 = newsArticleFragment.getActivity();
                                NewsArticleActivity newsArticleActivity3 = hostActivity2 instanceof NewsArticleActivity ? (NewsArticleActivity) hostActivity2 : null;
                                if (newsArticleActivity3 != null) {
                                    newsArticleActivity3.setHeaderProgress(0.0f, true);
                                }
                            }
                        }
                        // The last argument is true whenever the snapshot lacks a section id or a
                        // section index; only when both are present is resolveSection consulted.
                        newsArticleFragment.bindPage(newsArticleFragment.getFeedViewModel(), contentItem2, newsArticleFragment.getFeedViewModel().pageType, n9.i_2.a(newsArticleFragment.getFeedViewModel().showAds.d(), Boolean.TRUE), (newsArticleFragment.getFeedViewModel().contentState.snapshot().metadata.sectionId == null || newsArticleFragment.getFeedViewModel().contentState.snapshot().metadata.sectionIndex == null) ? true : newsArticleFragment.getFeedViewModel().resolveSection(newsArticleFragment.getFeedViewModel().contentState.snapshot().metadata.sectionIndex));
                        // Autoplay starts only when the boolean resource allows it and the player
                        // view model already holds an initialized native player with a player.
                        if (newsArticleFragment.A() && newsArticleFragment.q().getBoolean(R.bool.allow_bbw_native_player_autoplay)) {
                            I1.y initializedNativePlayer = newsArticleFragment.getPlayerViewModel().getInitializedNativePlayer();
                            if (initializedNativePlayer != null) {
                                I1.h_2 player = initializedNativePlayer.getPlayer();
                                if (player != null) {
                                    player.c();
                                }
                            }
                        }
                    }
                } catch (Exception exception) {
                    lc.c_2.a.b(exception, "Unable to lay out page!");
                    BaseController baseController4 = newsArticleFragment.controller;
                    if (baseController4 == null) {
                        n9.i_2.i("controller");
                        throw null;
                    }
                    baseController4.setConstructedLayout(ConstructedLayout.empty);
                    ((n9.p_2) payload).a = true;
                }
                ((FragmentArticleBinding) newsArticleFragment.getBinding()).recyclerView.post(new DelegatingRunnable(newsArticleFragment, 13));
                View recyclerView2 = ((FragmentArticleBinding) newsArticleFragment.getBinding()).recyclerView;
                n9.i_2.d(recyclerView2, "recyclerView");
                recyclerView2.addOnLayoutChangeListener(new LayoutChangeListener(newsArticleFragment, 1));
                return unit;
            case 4:
                AlternateLanguages alternateLanguages = (AlternateLanguages) input;
                n9.i_2.e(alternateLanguages, "selectedLanguage");
                ((ArticleActionHandler) target).selectLanguage(alternateLanguages);
                ((ArticleBottomSheet) payload).dismiss();
                return unit;
            case 5:
                Result result = (Result) input;
                boolean isLoading = result instanceof Loading;
                SearchFragment searchFragment = (SearchFragment) target;
                if (isLoading) {
                    ((FragmentSearchBinding) searchFragment.getBinding()).stateAnimator.setDisplayedChild(1);
                } else {
                    if (result instanceof Success) {
                        Page resultPage = (Page) ((Success) result).data;
                        ((BaseController) payload).setPage(resultPage);
                        Object searchBarItem = null;
                        for (Object item : (Iterable) resultPage.contentItems) {
                            if (item instanceof SearchBar) {
                                searchBarItem = item;
                                break;
                            }
                        }
                        SearchBar searchBar = searchBarItem instanceof SearchBar ? (SearchBar) searchBarItem : null;
                        Object listGroupItem = null;
                        for (Object item : (Iterable) resultPage.contentItems) {
                            if (item instanceof SearchListGroup) {
                                listGroupItem = item;
                                break;
                            }
                        }
                        SearchListGroup searchListGroup = listGroupItem instanceof SearchListGroup ? (SearchListGroup) listGroupItem : null;
                        // The no-results message shows only when a list group exists and is empty;
                        // a page without any list group shows the content child.
                        if (searchListGroup != null && searchListGroup.items.isEmpty()) {
                            ((FragmentSearchBinding) searchFragment.getBinding()).noResultsText.setText(searchFragment.t(R.string.search_no_results, searchFragment.getViewModel().searchQuery.d()));
                            ((FragmentSearchBinding) searchFragment.getBinding()).stateAnimator.setDisplayedChild(2);
                        } else {
                            ((FragmentSearchBinding) searchFragment.getBinding()).stateAnimator.setDisplayedChild(0);
                        }
                        List filters;
                        SearchBarFilter searchBarFilter = null;
                        // Only the first SearchBar, the first SearchListGroup and the first chip
                        // filter on the page are considered; later ones are ignored.
                        if (searchBar != null && (filters = searchBar.filters) != null) {
                            for (Object filter : (Iterable) filters) {
                                if (filter instanceof SearchBarFilterChip) {
                                    searchBarFilter = (SearchBarFilter) filter;
                                    break;
                                }
                            }
                        }
                        SearchBarFilterChip searchBarFilterChip = searchBarFilter instanceof SearchBarFilterChip ? (SearchBarFilterChip) searchBarFilter : null;
                        androidx.lifecycle.MutableLiveData selectedFilters = searchFragment.getViewModel().selectedFilters;
                        List chipOptions;
                        ArrayList activeOptions;
                        if (searchBarFilterChip != null && (chipOptions = searchBarFilterChip.options) != null) {
                            activeOptions = new ArrayList();
                            for (SearchBarFilterChipOption chipOption : (Iterable<SearchBarFilterChipOption>) chipOptions) {
                                if (chipOption.active) {
                                    activeOptions.add(chipOption);
                                }
                            }
                        } else {
                            activeOptions = null;
                        }
                        // Receives null rather than an empty list when the page has no chip filter
                        // or the chip has no options.
                        selectedFilters.setValue(activeOptions);
                        if (searchBarFilterChip != null) {
                            List options = searchBarFilterChip.options;
                            if (options != null) {
                                list = options;
                            }
                        }
                        LinearLayout linearLayout = ((FragmentSearchBinding) searchFragment.getBinding()).filterContainer;
                        // Filter views are rebuilt from scratch on every success, so old chips and
                        // their click listeners are discarded.
                        linearLayout.removeAllViews();
                        for (SearchBarFilterChipOption searchBarFilterChipOption : (List<SearchBarFilterChipOption>) list) {
                            Context context = linearLayout.getContext();
                            // A view without a context ends the case here, which also skips the
                            // delayed scroll task below.
                            if (context == null) {
                                return unit;
                            }
                            UiItemSearchFilterBinding inflate = UiItemSearchFilterBinding.inflate(LayoutInflater.from(context), linearLayout, false);
                            n9.i_2.d(inflate, "inflate(...)");
                            inflate.title.setText(searchBarFilterChipOption.label);
                            inflate.getRoot().setActivated(searchBarFilterChipOption.active);
                            inflate.container.setOnClickListener(new ClickDispatcher(inflate, searchFragment, searchBarFilterChipOption, 2));
                            linearLayout.addView(inflate.getRoot());
                        }
                        View filterScroller = ((FragmentSearchBinding) searchFragment.getBinding()).filterScroller;
                        // The scroll task waits 200 ms so the newly added chip views can be
                        // measured first.
                        filterScroller.postDelayed(new TrackingTask(searchFragment, list, filterScroller, 2), 200L);
                        return unit;
                    }
                    // Any result type other than Loading, Success or Failure throws.
                    if (!(result instanceof Failure)) {
                        throw new D9.y();
                    }
                    ((FragmentSearchBinding) searchFragment.getBinding()).stateAnimator.setDisplayedChild(3);
                }
                return unit;
            case 6:
                List list2 = (List) input;
                n9.i_2.b(list2);
                ArrayList regionIds = new ArrayList(a9.k_2.K(list2, 10));
                for (SelectableTopic selectableTopic : (Iterable<SelectableTopic>) list2) {
                    regionIds.add(selectableTopic.topic.id);
                }
                Set set = a9.i_2.w0(regionIds);
                SettingsRegionsFragment settingsRegionsFragment = (SettingsRegionsFragment) target;
                // The adapter and the stored selection change only when the set of ids differs.
                // Set comparison ignores order and duplicate ids, so a reordered list with the
                // same regions leaves the adapter untouched.
                if (!set.equals(settingsRegionsFragment.selectedRegions)) {
                    ((TopicAdapter) payload).setItems(list2);
                    settingsRegionsFragment.selectedRegions.clear();
                    settingsRegionsFragment.selectedRegions.addAll(set);
                }
                return unit;
            case 7:
                List list3 = (List) input;
                n9.i_2.b(list3);
                ArrayList notificationTopicIds = new ArrayList(a9.k_2.K(list3, 10));
                for (SelectableTopic selectableTopic : (Iterable<SelectableTopic>) list3) {
                    notificationTopicIds.add(selectableTopic.topic.id);
                }
                Set set2 = a9.i_2.w0(notificationTopicIds);
                ((TopicAdapter) target).setItems(list3);
                SettingsNotificationsFragment settingsNotificationsFragment = (SettingsNotificationsFragment) payload;
                settingsNotificationsFragment.selectedTopics.clear();
                settingsNotificationsFragment.selectedTopics.addAll(set2);
                return unit;
            case 8:
                List list4 = (List) input;
                n9.i_2.b(list4);
                ArrayList subjectIds = new ArrayList(a9.k_2.K(list4, 10));
                for (SelectableTopic selectableTopic : (Iterable<SelectableTopic>) list4) {
                    subjectIds.add(selectableTopic.topic.id);
                }
                Set set3 = a9.i_2.w0(subjectIds);
                SettingsSubjectsFragment settingsSubjectsFragment = (SettingsSubjectsFragment) target;
                // Same rule as the regions case: adapter and selection change only when the set of
                // subject ids differs.
                if (!set3.equals(settingsSubjectsFragment.selectedTopics)) {
                    ((TopicAdapter) payload).setItems(list4);
                    settingsSubjectsFragment.selectedTopics.clear();
                    settingsSubjectsFragment.selectedTopics.addAll(set3);
                }
                return unit;
            case 9:
                boolean booleanValue = (Boolean) input;
                G0.i_2 mediaResult = (G0.i_2) payload;
                AudioPlayerService audioPlayerService = (AudioPlayerService) target;
                if (booleanValue) {
                    AudioNodeRepository audioNodeRepository = audioPlayerService.audioRepository;
                    List audioNodes;
                    List mediaItems;
                    if (audioNodeRepository != null && (audioNodes = audioNodeRepository.audioNodes) != null) {
                        ArrayList mappedItems = new ArrayList(a9.k_2.K(audioNodes, 10));
                        for (AudioNode audioNode : (Iterable<AudioNode>) audioNodes) {
                            mappedItems.add(MediaItems.toMediaItem(audioNode));
                        }
                        mediaItems = mappedItems;
                    } else {
                        mediaItems = null;
                    }
                    // When no repository or no audio node list exists, the shared default list in
                    // list is delivered rather than null.
                    mediaResult.d((List) (mediaItems != null ? mediaItems : list));
                } else {
                    // A false input reports failure: the session event goes out to connected
                    // controllers first, then the result is completed with null.
                    android.support.v4.media.session.y mediaSession = audioPlayerService.getMediaSession();
                    if (TextUtils.isEmpty("nl.rtvutrecht.android.media.session.NETWORK_FAILURE")) {
                        throw new IllegalArgumentException("event cannot be null or empty");
                    }
                    ((android.support.v4.media.session.t_2) mediaSession.a_2).a.sendSessionEvent("nl.rtvutrecht.android.media.session.NETWORK_FAILURE", null);
                    mediaResult.d(null);
                }
                return unit;
            case 10:
                return BbwNativeVideoModel.bind((BbwNativeVideoModel) target, (I1.y) payload, (List) input);
            case 11:
                return LiveProgramWidgetModel.bind((ListComponentLiveProgramWidgetBinding) target, (LiveProgramWidgetModel) payload, (ContentPayload) input);
            case 12:
                return LumiqModel.bind((LumiqModel) target, (ListComponentLumiqWidgetBinding) payload, (LumiqResponse) input);
            case 13:
                return NewslettersModel.postSubmitResult((kotlin.Unit) input, (ListComponentNewslettersBinding) target, (Resources) payload);
            case 14:
                return PollModel.bind((PollModel) target, (ArrayList) payload, (PollOption) input);
            case 15:
                return PuzzleWebviewModel.bind((PuzzleHost) target, (PuzzleWebviewModel) payload, (String) input);
            case 16:
                H6.b_2 keyValueBuilder = (H6.b_2) input;
                n9.i_2.e(keyValueBuilder, "$this$setCustomKeys");
                t6.b_2 crashlytics = keyValueBuilder.a;
                PackageInfo packageInfo = (PackageInfo) target;
                x6.p_2 crashlyticsCore = crashlytics.a;
                // Web view version keys are written only when package info exists; the install,
                // update, read-count and rating keys are always written.
                if (packageInfo != null) {
                    String versionName = packageInfo.versionName;
                    n9.i_2.d(versionName, "versionName");
                    crashlyticsCore.d("webview_version_name", versionName);
                    crashlytics.a.d("webview_version_code", Integer.toString(packageInfo.versionCode));
                }
                CalbeliaApplication calbeliaApplication = (CalbeliaApplication) payload;
                crashlytics.a.d("app_first_install", Long.toString(calbeliaApplication.getAnalyticsTracker().firstInstallSeconds));
                crashlytics.a.d("app_last_update", Long.toString(calbeliaApplication.getAnalyticsTracker().lastUpdateSeconds));
                // A missing read counter is reported as "0" and a missing rating flag as "false".
                crashlytics.a.d("articles_read", Integer.toString(calbeliaApplication.getAnalyticsTracker().getPreferences().getInt("articles_read_counter", 0)));
                crashlyticsCore.d("rating_popup_shown", Boolean.toString(calbeliaApplication.getAnalyticsTracker().getPreferences().getBoolean("rating_popup_shown", false)));
                return unit;
            case 17:
                w8.a formBuilder = (w8.a) input;
                n9.i_2.e(formBuilder, "$this$formData");
                // Parts are added in the map's insertion order. Checks run in order, so a filename
                // provider wins over every other type. A value matching none of the branches adds
                // no part.
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) target).entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof InputProviderWithFilename) {
                        HexEncoder.appendFile(formBuilder, (String) entry.getKey(), (InputProviderWithFilename) value);
                    } else if (value instanceof String) {
                        w8.a.b(formBuilder, (String) entry.getKey(), (String) value);
                    } else if (value instanceof Number) {
                        w8.a.a(formBuilder, (String) entry.getKey(), (Number) value);
                    } else {
                        A8.l_2 partHeaders = A8.l_2.c;
                        ArrayList parts = formBuilder.a;
                        if (value instanceof Boolean) {
                            String key = (String) entry.getKey();
                            Boolean booleanPart = (Boolean) value;
                            A8.s_2.a.getClass();
                            n9.i_2.e(key, "key");
                            parts.add(new w8.f_2(key, booleanPart, partHeaders));
                        } else if (value instanceof byte[]) {
                            String key = (String) entry.getKey();
                            byte[] bytes = (byte[]) value;
                            A8.s_2.a.getClass();
                            n9.i_2.e(key, "key");
                            n9.i_2.e(bytes, "value");
                            parts.add(new w8.f_2(key, bytes, partHeaders));
                        } else if (n9.v_2.e(value)) {
                            // Values in this branch are joined with ", " inside square brackets
                            // and sent as one string part.
                            w8.a.b(formBuilder, (String) entry.getKey(), "[" + a9.i_2.d0((Iterable) value, ", ", null, null, new SingleArgCallback(22), 30) + "]");
                        }
                    }
                }
                Integer timestamp = (Integer) payload;
                // The timestamp part is appended after all map entries and only when one was
                // captured.
                if (timestamp != null) {
                    w8.a.a(formBuilder, "timestamp", timestamp);
                }
                return unit;
            case 18:
                n9.p_2 skipNext = (n9.p_2) target;
                // The flag suppresses exactly one value: the input is dropped and the flag is
                // cleared, so the next input is forwarded again.
                if (skipNext.a) {
                    skipNext.a = false;
                } else {
                    ((F_2) payload).k(input);
                }
                return unit;
            case 19:
                int scrollY = (Integer) input;
                if (((ArticleViewModel) target).scrollTrackingEnabled) {
                    BaseRenleVikFragment renleVikFragment = (NewsArticleFragment) payload;
                    // maxScrollY only ever grows, keeping the deepest scroll position seen, and
                    // only while scroll tracking is enabled.
                    renleVikFragment.maxScrollY = Math.max(renleVikFragment.maxScrollY, scrollY);
                }
                return unit;
            case 20:
                // Replaces the load-more item with the loaded content, or drops it when nothing was loaded.
                kotlin.Pair pair = (kotlin.Pair) input;
                PageComponentBinder pageComponentBinder = (PageComponentBinder) target;
                ConstructedLayout constructedLayout2 = pageComponentBinder.controller.getConstructedLayout();
                BaseController baseController5 = pageComponentBinder.controller;
                Iterable sections = (Iterable) baseController5.getConstructedLayout().sections;
                ArrayList newSections = new ArrayList(a9.k_2.K(sections, 10));
                for (ConstructedSection constructedSection : (Iterable<ConstructedSection>) sections) {
                    Iterable columns = (Iterable) constructedSection.columns;
                    ArrayList newColumns = new ArrayList(a9.k_2.K(columns, 10));
                    for (ConstructedColumn constructedColumn : (Iterable<ConstructedColumn>) columns) {
                        ArrayList components = a9.i_2.t0((Collection) constructedColumn.components);
                        LoadMore loadedMore = pair != null ? (LoadMore) pair.getSecond() : null;
                        LoadMore loadMore = (LoadMore) payload;
                        if (loadedMore != null) {
                            Iterator componentIterator = components.iterator();
                            int loadMoreIndex = 0;
                            while (true) {
                                if (!componentIterator.hasNext()) {
                                    loadMoreIndex = -1;
                                    break;
                                } else if (n9.i_2.a(((ContentItem2) componentIterator.next()).getId(), loadMore.id)) {
                                    break;
                                } else {
                                    loadMoreIndex++;
                                }
                            }
                            if (loadMoreIndex >= 0) {
                                Object replacement = pair.getSecond();
                                n9.i_2.b(replacement);
                                components.set(loadMoreIndex, replacement);
                            }
                        } else {
                            // With nothing loaded, or a null pair, the load-more entry is removed
                            // from every column instead of being replaced.
                            LoadMoreMatcher loadMoreMatcher = new LoadMoreMatcher(loadMore, 1);
                            Collection$_EL.removeIf(components, new ItemPredicate(1, loadMoreMatcher));
                        }
                        // The updated item is applied after the load-more swap, so it also sees
                        // the freshly inserted content. It replaces only the first component with
                        // the same id, and nothing happens if no id matches.
                        if (pair != null) {
                            ContentItem2 updatedItem = (ContentItem2) pair.getFirst();
                            if (updatedItem != null) {
                                Iterator updateIterator = components.iterator();
                                int updateIndex = 0;
                                while (true) {
                                    if (!updateIterator.hasNext()) {
                                        updateIndex = -1;
                                        break;
                                    } else if (n9.i_2.a(((ContentItem2) updateIterator.next()).getId(), updatedItem.getId())) {
                                        break;
                                    } else {
                                        updateIndex++;
                                    }
                                }
                                if (updateIndex >= 0) {
                                    components.set(updateIndex, updatedItem);
                                }
                            }
                        }
                        // Sections and columns are rebuilt as new objects from copied component
                        // lists, and the controller gets a whole new layout at the end, so the
                        // previous layout is never changed in place.
                        newColumns.add(new ConstructedColumn(components));
                    }
                    newSections.add(ConstructedSection.copyWithColumns(constructedSection, newColumns));
                }
                constructedLayout2.getClass();
                baseController5.setConstructedLayout(new ConstructedLayout(newSections));
                return unit;
            case 21:
                PollOption pollOption = (PollOption) input;
                n9.i_2.b(pollOption);
                TvDetailController tvDetailController = (TvDetailController) target;
                BaseTrackingViewModel baseTrackingViewModel = tvDetailController.viewModel;
                baseTrackingViewModel.getClass();
                Poll poll = (Poll) payload;
                n9.i_2.e(poll, "poll");
                baseTrackingViewModel.pollRepository.getClass();
                String pollId = PollRepository.extractPollId(poll);
                // The model is rebuilt before the vote is launched; the results callback built
                // below rebuilds it again once results arrive.
                tvDetailController.controller.requestModelBuild();
                // The results callback captures the poll id so the results are stored under the
                // same key used for this vote.
                CallbackDispatcher onPollResults = new CallbackDispatcher(22, tvDetailController, pollId);
                y9.D_2.w(androidx.lifecycle.T_2.h(baseTrackingViewModel), baseTrackingViewModel.dispatchers.io, new PollVoteCoroutine(baseTrackingViewModel, poll, pollOption, onPollResults, null), 2);
                ArticleViewModel articleViewModel = baseTrackingViewModel instanceof ArticleViewModel ? (ArticleViewModel) baseTrackingViewModel : null;
                Page currentPage;
                // article_id is only added when the view model is an ArticleViewModel that has a
                // current page.
                String articleId = (articleViewModel == null || (currentPage = articleViewModel.getCurrentPage()) == null) ? null : currentPage.id;
                String contentId = poll.pollId;
                // Without a poll id no click event is sent, though the vote itself has already
                // been launched.
                if (contentId != null) {
                    AnalyticsTracker analyticsTracker = baseTrackingViewModel.tracking;
                    LinkedHashMap baseProperties = analyticsTracker.getBaseProperties();
                    baseProperties.put("click", "poll_vote");
                    baseProperties.put("content_id", contentId);
                    if (articleId != null) {
                        baseProperties.put("article_id", articleId);
                    }
                    // Page properties are added after the base ones, so a key present in both
                    // takes the page value.
                    baseProperties.putAll(analyticsTracker.getPageProperties());
                    T8.u_2 tracker = analyticsTracker.getTracker();
                    LinkedHashSet properties = new LinkedHashSet();
                    // A true result from the validator aborts with an exception instead of sending
                    // the event.
                    if (EventValidator.validate(baseProperties, properties, "click.action")) {
                        throw new IllegalStateException("Event name should be filled");
                    }
                    Set unmodifiableProperties = Collections.unmodifiableSet(properties);
                    n9.i_2.d(unmodifiableProperties, "unmodifiableSet(properties)");
                    tracker.b(new W8.c_2("click.action", unmodifiableProperties));
                }
                return unit;
            case 22:
                PollResults pollResults = (PollResults) input;
                TvDetailController tvDetailController2 = (TvDetailController) target;
                // Null results leave the stored results unchanged, but the model is still rebuilt.
                if (pollResults != null) {
                    ((LinkedHashMap) tvDetailController2.pollResults).put((String) payload, pollResults);
                }
                tvDetailController2.controller.requestModelBuild();
                return unit;
            case 23:
                SpotlightHeaderItem spotlightHeaderItem = (SpotlightHeaderItem) input;
                if (spotlightHeaderItem != null) {
                    HALLink link = spotlightHeaderItem.link;
                    if (link != null) {
                        ComponentEpoxyController componentEpoxyController = (ComponentEpoxyController) target;
                        // The navigation call and the click event happen only for a link that
                        // isTracked does not already report; a repeated click on a tracked link
                        // does nothing here.
                        if (!componentEpoxyController.viewModel.isTracked(link)) {
                            PageLanguage pageLanguage = componentEpoxyController.controller.getPageLanguage();
                            app.href.AppUtils.openHalLink(link, componentEpoxyController.context, pageLanguage, spotlightHeaderItem.title, null, null, 24);
                            // Position is 1-based: an item at index 2 of the payload list is
                            // tracked as position 3. An item missing from the list gives indexOf
                            // -1, so it is tracked as position 0.
                            int position = ((List) payload).indexOf(spotlightHeaderItem) + 1;
                            BaseTrackingViewModel baseTrackingViewModel2 = componentEpoxyController.viewModel;
                            baseTrackingViewModel2.getClass();
                            AssetReferenceType contentType = spotlightHeaderItem.contentType;
                            n9.i_2.e(contentType, "type");
                            AnalyticsTracker analyticsTracker2 = baseTrackingViewModel2.tracking;
                            analyticsTracker2.getClass();
                            lc.c_2.a.d(HashCombinerKt.buildMessage(position, "Tracking event: click.navigation [spotlight slide click - index: ", "]"));
                            // Maps the content type to the prefix of the tracked click name.
                            switch (contentType.ordinal()) {
                                case 0:
                                case 1:
                                    clickType = "article";
                                    break;
                                case 2:
                                case 3:
                                    clickType = "video";
                                    break;
                                case 4:
                                case 5:
                                    clickType = "tv";
                                    break;
                                case 6:
                                case 7:
                                    clickType = "radio";
                                    break;
                                case 8:
                                    break;
                                case 9:
                                    clickType = "youtube_video";
                                    break;
                                case 10:
                                case 11:
                                    clickType = "podcast";
                                    break;
                                case 12:
                                    clickType = "image";
                                    break;
                                case 13:
                                    clickType = null;
                                    break;
                                default:
                                    throw new D9.y();
                            }
                            LinkedHashMap baseProperties2 = analyticsTracker2.getBaseProperties();
                            baseProperties2.put("click", clickType + "_click");
                            baseProperties2.put("click_chapter1", "horizontal_slider");
                            baseProperties2.put("content_position", String.valueOf(position));
                            // As in the poll case, page properties overwrite base properties with
                            // the same key.
                            baseProperties2.putAll(analyticsTracker2.getPageProperties());
                            T8.u_2 tracker2 = analyticsTracker2.getTracker();
                            LinkedHashSet properties2 = new LinkedHashSet();
                            if (EventValidator.validate(baseProperties2, properties2, "click.navigation")) {
                                throw new IllegalStateException("Event name should be filled");
                            }
                            Set unmodifiableProperties2 = Collections.unmodifiableSet(properties2);
                            n9.i_2.d(unmodifiableProperties2, "unmodifiableSet(properties)");
                            tracker2.b(new W8.c_2("click.navigation", unmodifiableProperties2));
                        }
                    }
                }
                return unit;
            default:
                ((z9.d_2) target).c.removeCallbacks((y2.e_2) payload);
                return unit;
        }
    }
}

/*
 * Bundles a set of unrelated one-argument callbacks into a single Kotlin Function1, with caseIndex
 * choosing which behaviour invoke runs. Each instance holds a target and a payload whose runtime
 * types depend on the case. invoke casts them and its input to those types before acting. The
 * cases cover article paging links, laying out an article page, language choice, search results
 * and filter chips, topic settings lists, newsletter submission, load-more replacement, poll votes
 * with their results, and spotlight header clicks. Case 21 creates a case 22 instance that holds
 * the same controller and the poll id, so vote results come back through a second dispatcher. All
 * three fields are final and set only by the constructor, so an instance's behaviour is fixed once
 * it is created.
 */
package api;

import ui.adapters.TopicAdapter;
import analytics.AnalyticsTracker;
import analytics.ScreenObserver;
import app.article.ArticleActionHandler;
import app.article.ArticleBottomSheet;
import app.article.ArticlePagerAdapter;
import app.article.ArticleViewModel;
import app.player.tasks.DispatchTask;
import components.ComponentEpoxyController;
import components.ItemPredicate;
import components.LoadMoreMatcher;
import components.PageComponentBinder;
import components.TvDetailController;
import nl.beltevia.news.models.AssetReferenceType;
import dispatch.LayoutChangeListener;
import app.mraid.EventValidator;
import jobs.TrackingTask;
import app.viewcompat.PageLanguage;
import app.layout.ConstructedColumn;
import app.layout.ConstructedLayout;
import app.layout.ConstructedSection;
import ui.listeners.ClickDispatcher;
import app.settings.regions.SelectableTopic;
import app.analytics.BaseTrackingViewModel;
import app.analytics.Failure;
import app.analytics.Loading;
import viewmodel.PageType;
import viewmodel.PollVoteCoroutine;
import app.analytics.Result;
import app.analytics.Success;
import app.work.DelegatingRunnable;
import app.prefs.EventBuilder;
import events.EventRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import nl.beltevia.news.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentArticleBinding;
import nl.beltevia.news.databinding.FragmentSearchBinding;
import nl.beltevia.news.databinding.ListComponentNewslettersBinding;
import nl.beltevia.news.databinding.UiItemSearchFilterBinding;
import nl.beltevia.news.models.AlternateLanguages;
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
import nl.beltevia.news.news.NewsArticleActivity;
import nl.beltevia.news.news.NewsArticleFragment;
import nl.beltevia.news.search.SearchFragment;
import nl.beltevia.news.settings.interests.SettingsRegionsFragment;
import nl.beltevia.news.settings.notifications.SettingsNotificationsFragment;
import nl.beltevia.news.settings.subjects.SettingsSubjectsFragment;
import nl.beltevia.news.views.epoxy.models.NewslettersModel;

/**
 * Implements the raw Kotlin Function1 interface, so an instance can be passed wherever a
 * one-argument Kotlin lambda is expected, and invoke receives an untyped argument.
 */
public final class CallbackDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Handled values are 2 through 8, 13, and 20 through 23; any other value falls through the
     * switch.
     */
    public final int caseIndex;
    /**
     * Its type depends on the case. For example, case 2 expects an ArticlePagerAdapter, case 3 a
     * Kotlin Ref.BooleanRef, and case 22 the poll id String.
     */
    public final Object payload;
    /**
     * Usually the screen or controller the callback acts on, such as NewsArticleActivity for case
     * 2 or TvDetailController for cases 21 and 22. Case 7 instead uses an adapter here.
     */
    public final Object target;

    /**
     * The constructor takes target before payload, the reverse of the field order above; case 21
     * follows this order when it passes the controller and then the poll id.
     */
    public CallbackDispatcher(int caseIndex, Object target, Object payload) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs the behaviour for caseIndex on the given input. Each case casts target, payload and
     * input to the types it expects, so a mismatched combination throws ClassCastException.
     * Unknown indices return Unit.
     */
    @Override
    public final Object invoke(Object input) {
        // Default chip options for case 5. It stays empty when the search bar has no chip filter,
        // so no chip views are built.
        List list = kotlin.collections.CollectionsKt.emptyList();
        // Default click prefix for case 23. Ordinal 8 has no mapping of its own, so it keeps this
        // value and is tracked as "page_click".
        String clickType = "page";
        // Every case except 13 returns this value.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        // Each caseIndex is a separate callback; target and payload are the values it captured.
        switch (this.caseIndex) {
            // Collects the page hrefs from the pagination links and hands them to the pager
            // adapter; an empty link list does nothing at all.
            case 2:
                LinkPagination linkPagination = (LinkPagination) input;
                n9.i_2.e(linkPagination, "it");
                List pageLinks = linkPagination.pageLinks;
                if (!pageLinks.isEmpty()) {
                    NewsArticleActivity newsArticleActivity = (NewsArticleActivity) target;
                    newsArticleActivity.getClass();
                    ArrayList hrefs = new ArrayList();
                    for (HALLink halLink : (List<HALLink>) pageLinks) {
                        Href href = halLink.page;
                        // Links with no page, or a page with no href, are skipped, so urls can be
                        // shorter than pageLinks. For example, three links where one lacks a page
                        // yield two urls.
                        String url = null;
                        if (href != null) {
                            url = href.href;
                        }
                        if (url != null) {
                            hrefs.add(url);
                        }
                    }
                    // Passing a zero-length array to toArray makes it return a new String array
                    // sized to the list.
                    String[] urls = (String[]) hrefs.toArray(new String[0]);
                    // DispatchTask kind 4 receives the adapter and the urls. runOnUiThread runs
                    // the task at once when already on the UI thread, and posts it otherwise.
                    newsArticleActivity.runOnUiThread(new DispatchTask(4, (ArticlePagerAdapter) payload, urls));
                }
                return unit;
            // Applies a loaded page to the article fragment. A selritia entry in the metadata
            // selects the selritia layout; otherwise the page goes to the controller and is bound
            // with its header and autoplay steps.
            case 3:
                Page page = (Page) input;
                n9.i_2.e(page, "page");
                NewsArticleFragment newsArticleFragment = (NewsArticleFragment) target;
                // The page is published to the LiveData only while the fragment is attached, but
                // the layout work below runs either way.
                if (newsArticleFragment.isAdded()) {
                    newsArticleFragment.getPageViewModel().pageLiveData.setValue(page);
                }
                try {
                    PageMetadata pageMetadata = page.metadata;
                    // Missing metadata is treated the same as metadata without a selritia entry,
                    // so it takes the controller branch.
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
                        // A null controller ends this branch in throw null, which raises a
                        // NullPointerException that the catch below receives.
                        BaseController baseController = newsArticleFragment.controller;
                        if (baseController == null) {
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
                        // The screen observer is optional; when it is absent, the page is simply
                        // not recorded there.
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
                        // contentItem2 is null when there is no constructed layout. It decides the
                        // header style below and is passed on to bindPage.
                        ContentItem2 contentItem2 = constructedLayout != null ? (ContentItem2) a9.i_2.Z(constructedLayout.getComponents()) : null;
                        if (newsArticleFragment.isAdded()) {
                            // A ParallaxImage component makes the hosting NewsArticleActivity show
                            // its parallax header. Any other value, including null, resets the
                            // header progress to zero. Both steps are skipped if the fragment is
                            // detached or hosted by another activity type.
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
                        // The showAds value is compared with Boolean.TRUE. The last argument is
                        // true when the content snapshot lacks a section id or a section index;
                        // otherwise it is resolveSection's answer for that index.
                        newsArticleFragment.bindPage(newsArticleFragment.getFeedViewModel(), contentItem2, newsArticleFragment.getFeedViewModel().pageType, n9.i_2.a(newsArticleFragment.getFeedViewModel().showAds.getValue(), Boolean.TRUE), (newsArticleFragment.getFeedViewModel().contentState.snapshot().metadata.sectionId == null || newsArticleFragment.getFeedViewModel().contentState.snapshot().metadata.sectionIndex == null) ? true : newsArticleFragment.getFeedViewModel().resolveSection(newsArticleFragment.getFeedViewModel().contentState.snapshot().metadata.sectionIndex));
                        // Autoplay needs three things: the fragment must be attached, the resource
                        // flag must allow it, and an initialised native player must hold a player.
                        if (newsArticleFragment.isAdded() && newsArticleFragment.getResources().getBoolean(R.bool.allow_bbw_native_player_autoplay)) {
                            adplayer.NativePlayerView initializedNativePlayer = newsArticleFragment.getPlayerViewModel().getInitializedNativePlayer();
                            if (initializedNativePlayer != null) {
                                adplayer.PlayerController player = initializedNativePlayer.getPlayer();
                                if (player != null) {
                                    player.play();
                                }
                            }
                        }
                    }
                } catch (Exception exception) {
                    // Any exception during layout is logged, and the controller then receives the
                    // empty layout. The shared BooleanRef payload is set to true, and a Kotlin
                    // Ref.BooleanRef shares that flag with whoever created this callback.
                    timber.log.Timber.Forest.e(exception, "Unable to lay out page!");
                    BaseController baseController4 = newsArticleFragment.controller;
                    if (baseController4 == null) {
                        n9.i_2.i("controller");
                        throw null;
                    }
                    baseController4.setConstructedLayout(ConstructedLayout.empty);
                    ((kotlin.jvm.internal.Ref.BooleanRef) payload).element = true;
                }
                ((FragmentArticleBinding) newsArticleFragment.getBinding()).recyclerView.post(new DelegatingRunnable(newsArticleFragment, 13));
                // The runnable posted just above and this layout-change listener both follow the
                // try block, so they run after a successful layout and after a failed one.
                View recyclerView2 = ((FragmentArticleBinding) newsArticleFragment.getBinding()).recyclerView;
                n9.i_2.d(recyclerView2, "recyclerView");
                recyclerView2.addOnLayoutChangeListener(new LayoutChangeListener(newsArticleFragment, 1));
                return unit;
            // selectLanguage runs before dismiss, so the handler gets the chosen language before
            // the bottom sheet closes.
            case 4:
                AlternateLanguages alternateLanguages = (AlternateLanguages) input;
                n9.i_2.e(alternateLanguages, "selectedLanguage");
                ((ArticleActionHandler) target).selectLanguage(alternateLanguages);
                ((ArticleBottomSheet) payload).dismiss();
                return unit;
            // Drives the search screen from a Result. Loading shows animator child 1 and Failure
            // child 3. Success shows child 2 for an empty result group or child 0 otherwise, then
            // rebuilds the filter chips.
            case 5:
                Result result = (Result) input;
                boolean isLoading = result instanceof Loading;
                SearchFragment searchFragment = (SearchFragment) target;
                if (isLoading) {
                    ((FragmentSearchBinding) searchFragment.getBinding()).stateAnimator.setDisplayedChild(1);
                } else {
                    if (result instanceof Success) {
                        // The Success data is cast to Page and given to the controller payload
                        // before any view is updated.
                        Page resultPage = (Page) ((Success) result).data;
                        ((BaseController) payload).setPage(resultPage);
                        Object searchBarItem = null;
                        // Only the first SearchBar and the first SearchListGroup among the page
                        // components are used; any later ones are ignored.
                        for (Object item : (Iterable) resultPage.components) {
                            if (item instanceof SearchBar) {
                                searchBarItem = item;
                                break;
                            }
                        }
                        SearchBar searchBar = searchBarItem instanceof SearchBar ? (SearchBar) searchBarItem : null;
                        Object listGroupItem = null;
                        for (Object item : (Iterable) resultPage.components) {
                            if (item instanceof SearchListGroup) {
                                listGroupItem = item;
                                break;
                            }
                        }
                        SearchListGroup searchListGroup = listGroupItem instanceof SearchListGroup ? (SearchListGroup) listGroupItem : null;
                        // A page with no SearchListGroup counts as having results and shows child
                        // 0. Only a group that exists but is empty shows the no-results text,
                        // which is formatted with the current search query.
                        if (searchListGroup != null && searchListGroup.results.isEmpty()) {
                            ((FragmentSearchBinding) searchFragment.getBinding()).noResultsText.setText(searchFragment.getString(R.string.search_no_results, searchFragment.getViewModel().getSearchQuery().getValue()));
                            ((FragmentSearchBinding) searchFragment.getBinding()).stateAnimator.setDisplayedChild(2);
                        } else {
                            ((FragmentSearchBinding) searchFragment.getBinding()).stateAnimator.setDisplayedChild(0);
                        }
                        List filters;
                        SearchBarFilter searchBarFilter = null;
                        // Picks the first filter that is a SearchBarFilterChip; a missing search
                        // bar or filter list leaves it null.
                        if (searchBar != null && (filters = searchBar.filters) != null) {
                            for (Object filter : (Iterable) filters) {
                                if (filter instanceof SearchBarFilterChip) {
                                    searchBarFilter = (SearchBarFilter) filter;
                                    break;
                                }
                            }
                        }
                        SearchBarFilterChip searchBarFilterChip = searchBarFilter instanceof SearchBarFilterChip ? (SearchBarFilterChip) searchBarFilter : null;
                        androidx.lifecycle.MutableLiveData selectedFilters = searchFragment.getViewModel().getSelectedFilters();
                        List chipOptions;
                        ArrayList activeOptions;
                        // selectedFilters receives only the active options, or null when there is
                        // no chip filter or it has no option list. For example, options A
                        // (active), B and C (active) give [A, C].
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
                        selectedFilters.setValue(activeOptions);
                        // With a chip filter that has options, list becomes all of them, active or
                        // not, so every option gets a chip view.
                        if (searchBarFilterChip != null) {
                            List options = searchBarFilterChip.options;
                            if (options != null) {
                                list = options;
                            }
                        }
                        LinearLayout linearLayout = ((FragmentSearchBinding) searchFragment.getBinding()).filterContainer;
                        // Old chip views are removed first, so each new result replaces the chips
                        // instead of adding to them.
                        linearLayout.removeAllViews();
                        for (SearchBarFilterChipOption searchBarFilterChipOption : (List<SearchBarFilterChipOption>) list) {
                            Context context = linearLayout.getContext();
                            // A null context ends the callback early. This keeps any chips added
                            // so far and skips the delayed tracking post.
                            if (context == null) {
                                return unit;
                            }
                            // The view is inflated with attachToRoot false and then added to the
                            // container explicitly below.
                            UiItemSearchFilterBinding inflate = UiItemSearchFilterBinding.inflate(LayoutInflater.from(context), linearLayout, false);
                            n9.i_2.d(inflate, "inflate(...)");
                            inflate.title.setText(searchBarFilterChipOption.label);
                            // The activated state mirrors the option's active flag, so selected
                            // chips are shown as activated.
                            inflate.getRoot().setActivated(searchBarFilterChipOption.active);
                            // ClickDispatcher kind 2 receives the chip binding, the fragment and
                            // the option it belongs to.
                            inflate.container.setOnClickListener(new ClickDispatcher(inflate, searchFragment, searchBarFilterChipOption, 2));
                            linearLayout.addView(inflate.getRoot());
                        }
                        View filterScroller = ((FragmentSearchBinding) searchFragment.getBinding()).filterScroller;
                        // TrackingTask kind 2 runs 200 milliseconds after the chips are built,
                        // with the fragment, the full option list and the scroller.
                        filterScroller.postDelayed(new TrackingTask(searchFragment, list, filterScroller, 2), 200L);
                        return unit;
                    }
                    // The Result is expected to be Loading, Success or Failure; any other subtype
                    // raises NoWhenBranchMatchedException.
                    if (!(result instanceof Failure)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    ((FragmentSearchBinding) searchFragment.getBinding()).stateAnimator.setDisplayedChild(3);
                }
                return unit;
            // Compares the set of region topic ids with the fragment's itemSet. The list is
            // submitted and itemSet refreshed only when the sets differ, so a list whose ids match
            // the stored set is not resubmitted.
            case 6:
                List list2 = (List) input;
                n9.i_2.b(list2);
                // The id list is pre-sized to the input's size when it is a Collection, and to 10
                // otherwise.
                ArrayList regionIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (SelectableTopic selectableTopic : (Iterable<SelectableTopic>) list2) {
                    regionIds.add(selectableTopic.topic.id);
                }
                Set set = a9.i_2.w0(regionIds);
                SettingsRegionsFragment settingsRegionsFragment = (SettingsRegionsFragment) target;
                // Set.equals ignores order, so the same ids in a different order count as
                // unchanged.
                if (!set.equals(settingsRegionsFragment.itemSet)) {
                    ((TopicAdapter) payload).submitList(list2);
                    // itemSet is cleared and refilled in place, keeping the same set object in the
                    // fragment rather than replacing it.
                    settingsRegionsFragment.itemSet.clear();
                    settingsRegionsFragment.itemSet.addAll(set);
                }
                return unit;
            // Unlike cases 6 and 8, this case submits the list every time without comparing. Here
            // target is the adapter and payload is the fragment, the reverse of those two cases.
            case 7:
                List list3 = (List) input;
                n9.i_2.b(list3);
                ArrayList notificationTopicIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list3, 10));
                for (SelectableTopic selectableTopic : (Iterable<SelectableTopic>) list3) {
                    notificationTopicIds.add(selectableTopic.topic.id);
                }
                Set set2 = a9.i_2.w0(notificationTopicIds);
                ((TopicAdapter) target).submitList(list3);
                SettingsNotificationsFragment settingsNotificationsFragment = (SettingsNotificationsFragment) payload;
                // topicSet is refilled in place so it matches the ids of the list just submitted.
                settingsNotificationsFragment.topicSet.clear();
                settingsNotificationsFragment.topicSet.addAll(set2);
                return unit;
            // Uses the same id-set comparison as case 6, but against the subjects fragment's
            // topicSet.
            case 8:
                List list4 = (List) input;
                n9.i_2.b(list4);
                ArrayList subjectIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list4, 10));
                for (SelectableTopic selectableTopic : (Iterable<SelectableTopic>) list4) {
                    subjectIds.add(selectableTopic.topic.id);
                }
                Set set3 = a9.i_2.w0(subjectIds);
                SettingsSubjectsFragment settingsSubjectsFragment = (SettingsSubjectsFragment) target;
                if (!set3.equals(settingsSubjectsFragment.topicSet)) {
                    ((TopicAdapter) payload).submitList(list4);
                    settingsSubjectsFragment.topicSet.clear();
                    settingsSubjectsFragment.topicSet.addAll(set3);
                }
                return unit;
            case 13:
                // The only case whose return value is not Unit: it returns whatever
                // postSubmitResult gives for the binding and resources.
                return NewslettersModel.postSubmitResult((kotlin.Unit) input, (ListComponentNewslettersBinding) target, (Resources) payload);
            case 20:
                // Replaces the load-more item with the loaded content, or drops it when nothing was loaded.
                kotlin.Pair pair = (kotlin.Pair) input;
                // pair.first is an updated content item and pair.second the loaded LoadMore.
                // Either may be null, and so may the pair itself.
                PageComponentBinder pageComponentBinder = (PageComponentBinder) target;
                ConstructedLayout constructedLayout2 = pageComponentBinder.controller.getConstructedLayout();
                BaseController baseController5 = pageComponentBinder.controller;
                // Every section and column is rebuilt as a new object, and the result is installed
                // with setConstructedLayout instead of editing the current layout.
                Iterable sections = (Iterable) baseController5.getConstructedLayout().sections;
                ArrayList newSections = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sections, 10));
                for (ConstructedSection constructedSection : (Iterable<ConstructedSection>) sections) {
                    Iterable columns = (Iterable) constructedSection.columns;
                    ArrayList newColumns = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(columns, 10));
                    for (ConstructedColumn constructedColumn : (Iterable<ConstructedColumn>) columns) {
                        // components holds this column's items as an ArrayList, which the steps
                        // below edit before it is wrapped in a new ConstructedColumn.
                        ArrayList components = a9.i_2.t0((Collection) constructedColumn.components);
                        LoadMore loadedMore = pair != null ? (LoadMore) pair.getSecond() : null;
                        // The payload is the LoadMore item this callback was created for, and it
                        // is found in each column by its id.
                        LoadMore loadMore = (LoadMore) payload;
                        // With a loaded LoadMore, the component whose id equals the original
                        // load-more id is replaced in the same position. With none, matching items
                        // are removed through the predicate built from LoadMoreMatcher.
                        if (loadedMore != null) {
                            Iterator componentIterator = components.iterator();
                            int loadMoreIndex = 0;
                            // A linear search for the first component with a matching id; running
                            // out of items sets -1. For example, ids [a, lm, b] with load-more id
                            // lm give index 1.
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
                            // Columns without the load-more item are left as they are. In a column
                            // that has it, only the first match is replaced.
                            if (loadMoreIndex >= 0) {
                                Object replacement = pair.getSecond();
                                n9.i_2.b(replacement);
                                components.set(loadMoreIndex, replacement);
                            }
                        } else {
                            LoadMoreMatcher loadMoreMatcher = new LoadMoreMatcher(loadMore, 1);
                            components.removeIf(new ItemPredicate(1, loadMoreMatcher));
                        }
                        // Separately from the load-more step, pair.first replaces the first
                        // component that has the same id. If no component has that id, the column
                        // is unchanged.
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
                        newColumns.add(new ConstructedColumn(components));
                    }
                    // Each section is rebuilt with copyWithColumns using the new column list.
                    newSections.add(ConstructedSection.copyWithColumns(constructedSection, newColumns));
                }
                constructedLayout2.getClass();
                // The new layout is built only from the rebuilt sections and is set on the same
                // controller it was read from.
                baseController5.setConstructedLayout(new ConstructedLayout(newSections));
                return unit;
            // Handles a poll vote in three steps. It requests a model build, starts the vote with
            // a case 22 callback for the results, and sends a click.action event when the poll has
            // a tracking id.
            case 21:
                PollOption pollOption = (PollOption) input;
                n9.i_2.b(pollOption);
                TvDetailController tvDetailController = (TvDetailController) target;
                BaseTrackingViewModel baseTrackingViewModel = tvDetailController.viewModel;
                baseTrackingViewModel.getClass();
                Poll poll = (Poll) payload;
                n9.i_2.e(poll, "poll");
                // The poll id is resolved before the vote starts, and the case 22 callback
                // captures it so the results are stored under that id.
                String pollId = baseTrackingViewModel.pollRepository.extractPollId(poll);
                // A model build is requested at once, before any results arrive; case 22 requests
                // another when they do.
                tvDetailController.controller.requestModelBuild();
                CallbackDispatcher onPollResults = new CallbackDispatcher(22, tvDetailController, pollId);
                // y9.D_2.w receives the view model scope, the io dispatcher and a
                // PollVoteCoroutine that carries the poll, the chosen option and the results
                // callback.
                y9.D_2.w(androidx.lifecycle.ViewModelKt.getViewModelScope(baseTrackingViewModel), baseTrackingViewModel.dispatchers.io, new PollVoteCoroutine(baseTrackingViewModel, poll, pollOption, onPollResults, null), 2);
                ArticleViewModel articleViewModel = baseTrackingViewModel instanceof ArticleViewModel ? (ArticleViewModel) baseTrackingViewModel : null;
                Page currentPage;
                // article_id is added only when the view model is an ArticleViewModel that has a
                // current page.
                String articleId = (articleViewModel == null || (currentPage = articleViewModel.getCurrentPage()) == null) ? null : currentPage.id;
                String contentId = poll.pollTrackingId;
                // A poll without a tracking id sends no event at all.
                if (contentId != null) {
                    AnalyticsTracker analyticsTracker = baseTrackingViewModel.tracking;
                    // Base properties come first, then the click and id keys, then page
                    // properties. Because putAll runs last, page properties overwrite any equal
                    // keys.
                    LinkedHashMap baseProperties = analyticsTracker.getBaseProperties();
                    baseProperties.put("click", "poll_vote");
                    baseProperties.put("content_id", contentId);
                    if (articleId != null) {
                        baseProperties.put("article_id", articleId);
                    }
                    baseProperties.putAll(analyticsTracker.getPageProperties());
                    EventBuilder tracker = analyticsTracker.getTracker();
                    LinkedHashSet properties = new LinkedHashSet();
                    // When validate returns true, an IllegalStateException is thrown instead of
                    // sending. Otherwise the properties set that was passed to validate is sent,
                    // wrapped as an unmodifiable view.
                    if (EventValidator.validate(baseProperties, properties, "click.action")) {
                        throw new IllegalStateException("Event name should be filled");
                    }
                    Set unmodifiableProperties = Collections.unmodifiableSet(properties);
                    n9.i_2.d(unmodifiableProperties, "unmodifiableSet(properties)");
                    tracker.send(new EventRecord("click.action", unmodifiableProperties));
                }
                return unit;
            case 22:
                // Stores non-null results under the captured poll id, replacing earlier results
                // for that id. A model build is requested in every case, including null results.
                PollResults pollResults = (PollResults) input;
                TvDetailController tvDetailController2 = (TvDetailController) target;
                if (pollResults != null) {
                    ((LinkedHashMap) tvDetailController2.pollResults).put((String) payload, pollResults);
                }
                tvDetailController2.controller.requestModelBuild();
                return unit;
            // Opens a spotlight header link and tracks the click; a null item, or one without a
            // link, does nothing.
            case 23:
                SpotlightHeaderItem spotlightHeaderItem = (SpotlightHeaderItem) input;
                if (spotlightHeaderItem != null) {
                    HALLink link = spotlightHeaderItem.link;
                    if (link != null) {
                        ComponentEpoxyController componentEpoxyController = (ComponentEpoxyController) target;
                        // The navigation call and the click event happen only for a link that
                        // the view model does not handle itself (handleLink).
                        if (!componentEpoxyController.viewModel.handleLink(link)) {
                            PageLanguage pageLanguage = componentEpoxyController.controller.getPageLanguage();
                            // The link opens with the controller's page language and the item's
                            // title.
                            app.href.AppUtils.openHalLink(link, componentEpoxyController.context, pageLanguage, spotlightHeaderItem.title, null, null, 24);
                            // The position is one-based: the item's index in the payload list plus
                            // one, so the third slide gives 3, and an item not found in the list
                            // gives 0.
                            int position = ((List) payload).indexOf(spotlightHeaderItem) + 1;
                            BaseTrackingViewModel baseTrackingViewModel2 = componentEpoxyController.viewModel;
                            baseTrackingViewModel2.getClass();
                            AssetReferenceType contentType = spotlightHeaderItem.contentType;
                            n9.i_2.e(contentType, "type");
                            AnalyticsTracker analyticsTracker2 = baseTrackingViewModel2.tracking;
                            analyticsTracker2.getClass();
                            timber.log.Timber.Forest.d("Tracking event: click.navigation [spotlight slide click - index: " + position + "]");
                            // Maps the content type to the prefix of the tracked click name.
                            switch (contentType.ordinal()) {
                                // Content type ordinals map in pairs: 0 and 1 to article, 2 and 3
                                // to video, 4 and 5 to tv, 6 and 7 to radio, 10 and 11 to podcast.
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
                                // Any ordinal above 13 raises NoWhenBranchMatchedException before
                                // any event is built.
                                default:
                                    throw new kotlin.NoWhenBranchMatchedException();
                            }
                            LinkedHashMap baseProperties2 = analyticsTracker2.getBaseProperties();
                            // The click name is the prefix plus "_click", for example
                            // "video_click" for ordinal 2.
                            baseProperties2.put("click", clickType + "_click");
                            baseProperties2.put("click_chapter1", "horizontal_slider");
                            // content_position holds the one-based position as a string, so the
                            // third slide is sent as "3".
                            baseProperties2.put("content_position", String.valueOf(position));
                            baseProperties2.putAll(analyticsTracker2.getPageProperties());
                            EventBuilder tracker2 = analyticsTracker2.getTracker();
                            LinkedHashSet properties2 = new LinkedHashSet();
                            // Follows the same validate-then-send steps as case 21, but under the
                            // click.navigation event name.
                            if (EventValidator.validate(baseProperties2, properties2, "click.navigation")) {
                                throw new IllegalStateException("Event name should be filled");
                            }
                            Set unmodifiableProperties2 = Collections.unmodifiableSet(properties2);
                            n9.i_2.d(unmodifiableProperties2, "unmodifiableSet(properties)");
                            tracker2.send(new EventRecord("click.navigation", unmodifiableProperties2));
                        }
                    }
                }
                return unit;
        }
        // The kinds that nothing creates any more stand in CallbackDispatcherOutKinds.
        return unit;
    }
}

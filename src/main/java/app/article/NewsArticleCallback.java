/*
 * Handles one-argument callbacks for an article fragment, where the kind decides how the argument
 * is cast and which fragment state it updates. The branches cover list changes with pending-update
 * counting, page loads and toolbar mode, reload on error, alternate languages, model rebuilds,
 * result visibility and page language. All branches read or write the same fragment's fields
 * (pendingItems, pendingUpdateCount, controller and binding). Branches that use the controller
 * throw if it has not been assigned yet. Case 5 builds a kind 8 instance, which is handled by the
 * default branch, as its error callback.
 */
package app.article;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.SimpleEpoxyController;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import api.CallbackDispatcher;
import app.analytics.Failure;
import app.analytics.Loading;
import app.analytics.Result;
import app.fillform.ActionInvoker;
import app.home.NewsBlock;
import app.href.AppUtils;
import app.layout.ConstructedLayout;
import app.selritia.ListChangeType;
import app.viewcompat.PageLanguage;
import kotlin.Pair;
import kotlin.Unit;
import state.FormSubscriber;
import kotlin.jvm.internal.Ref.BooleanRef;
import lang2.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.coroutines.CoroutineLauncher;

import nl.beltevia.news.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentArticleBinding;
import nl.beltevia.news.models.AlternateLanguages;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.ParallaxImage;
import nl.beltevia.news.models.ParallaxImageFullscreen;
import nl.beltevia.news.news.NewsArticleActivity;
import nl.beltevia.news.news.NewsArticleFragment;
import nl.beltevia.news.page.PageErrorView;

/**
 * Callbacks of {@link NewsArticleFragment}; {@code kind} selects which one this instance handles.
 */
public final class NewsArticleCallback implements Function1 {
    public final NewsArticleFragment fragment;
    public final int kind;

    public NewsArticleCallback(NewsArticleFragment newsArticleFragment, int kind) {
        this.kind = kind;
        this.fragment = newsArticleFragment;
    }

    @Override // poll.ArticleClickListener
    public final Object invoke(Object obj) {
        NewsArticleFragment newsArticleFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Pair pair2 = (Pair) obj;
                ListChangeType listChangeType = (ListChangeType) pair2.getFirst();
                List list = (List) pair2.getSecond();
                // ITEM_ADDED does not touch the layout: it stores the newest list, counts one more
                // pending update and asks the fragment to show pending updates.
                if (listChangeType == ListChangeType.ITEM_ADDED) {
                    newsArticleFragment.pendingItems = list;
                    newsArticleFragment.pendingUpdateCount++;
                    newsArticleFragment.showPendingUpdates();
                } else if (listChangeType == ListChangeType.ITEM_ADDED_IMMEDIATE_UPDATE) {
                    BaseController baseController = newsArticleFragment.controller;
                    if (baseController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("controller");
                        throw null;
                    }
                    ConstructedLayout constructedLayout = ConstructedLayout.empty;
                    Collection collection = (Collection) list;
                    // The list is copied to an array because buildComponents takes its items as an
                    // array.
                    ContentItem2[] contentItemArr = (ContentItem2[]) collection.toArray(new ContentItem2[0]);
                    baseController.setConstructedLayout(AppUtils.buildComponents((ContentItem2[]) Arrays.copyOf(contentItemArr, contentItemArr.length)));
                    newsArticleFragment.pendingItems = null;
                    newsArticleFragment.pendingUpdateCount = 0;
                } else if (newsArticleFragment.pendingUpdateCount == 0) {
                    BaseController baseController2 = newsArticleFragment.controller;
                    if (baseController2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("controller");
                        throw null;
                    }
                    ConstructedLayout constructedLayout2 = ConstructedLayout.empty;
                    Collection collection2 = (Collection) list;
                    ContentItem2[] contentItemArr2 = (ContentItem2[]) collection2.toArray(new ContentItem2[0]);
                    baseController2.setConstructedLayout(AppUtils.buildComponents((ContentItem2[]) Arrays.copyOf(contentItemArr2, contentItemArr2.length)));
                    newsArticleFragment.pendingItems = null;
                } else {
                    newsArticleFragment.pendingItems = list;
                }
                return unit;
            case 1:
                Page page = (Page) obj;
                Intrinsics.checkNotNullParameter(page, "page");
                // The page is published to the view model before the toolbar mode is chosen.
                newsArticleFragment.getArticleViewModel().pageRequest.setValue(page);
                Iterable<ContentItem2> iterable = (Iterable) page.components;
                // Only the first parallax component found matters: the parallax toolbar is shown
                // and the method returns. If the host is not a NewsArticleActivity, nothing is
                // changed.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (ContentItem2 contentItem2 : iterable) {
                        if ((contentItem2 instanceof ParallaxImage) || (contentItem2 instanceof ParallaxImageFullscreen)) {
                            FragmentActivity hostActivity = newsArticleFragment.getHostActivity();
                            NewsArticleActivity newsArticleActivity = hostActivity instanceof NewsArticleActivity ? (NewsArticleActivity) hostActivity : null;
                            if (newsArticleActivity != null) {
                                newsArticleActivity.showParallaxToolbar();
                            }
                            return unit;
                        }
                    }
                }
                // Reached when the page has no parallax image of either type, including when it
                // has no components. The toolbar offset is then reset to 0.
                FragmentActivity hostActivity2 = newsArticleFragment.getHostActivity();
                NewsArticleActivity newsArticleActivity2 = hostActivity2 instanceof NewsArticleActivity ? (NewsArticleActivity) hostActivity2 : null;
                if (newsArticleActivity2 != null) {
                    newsArticleActivity2.setToolbarOffset(0.0f, true);
                }
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                ArticleViewModel articleViewModel = newsArticleFragment.getArticleViewModel();
                // The error itself is ignored. A reload task is launched in the view model's scope
                // on its background dispatcher. Unlike the default branch, this one does not check
                // that the fragment is still added.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(articleViewModel), articleViewModel.dispatchers.background, new ReloadArticleTask(articleViewModel, null), 2);
                return unit;
            case 3:
                // The second argument is always null from this path.
                newsArticleFragment.setAlternateLanguages((AlternateLanguages) obj, null);
                return unit;
            case 4:
                Pair pair22 = (Pair) obj;
                // The pair's contents are ignored. Any change only triggers a model rebuild.
                EpoxyController epoxyController = newsArticleFragment.controller;
                if (epoxyController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                epoxyController.requestModelBuild();
                return unit;
            case 5:
                Result result = (Result) obj;
                // The flag is passed to the subscriber's dispatcher and is read only after
                // subscribe returns, so the visibility below can use anything the callbacks set on
                // it.
                BooleanRef errorShown = new BooleanRef();
                Intrinsics.checkNotNull(result);
                FormSubscriber.subscribe(result, new CallbackDispatcher(3, newsArticleFragment, errorShown), new NewsArticleCallback(newsArticleFragment, 8), 4);
                View view = ((FragmentArticleBinding) newsArticleFragment.getBinding()).progressBar;
                Intrinsics.checkNotNullExpressionValue(view, "progressBar");
                // The progress bar is shown only while loading. A Failure or a set flag shows the
                // error view and hides the list; every other result shows the list. For example, a
                // Failure hides the progress bar, shows the error view and hides the list.
                view.setVisibility(result instanceof Loading ? 0 : 8);
                View view2 = ((FragmentArticleBinding) newsArticleFragment.getBinding()).errorView;
                Intrinsics.checkNotNullExpressionValue(view2, "errorView");
                view2.setVisibility(((result instanceof Failure) || errorShown.element) ? 0 : 8);
                View view3 = ((FragmentArticleBinding) newsArticleFragment.getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(view3, "recyclerView");
                view3.setVisibility(((result instanceof Failure) || errorShown.element) ? 8 : 0);
                PageErrorView pageErrorView = ((FragmentArticleBinding) newsArticleFragment.getBinding()).errorView;
                String message = newsArticleFragment.getString(R.string.article_loading_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // The retry action is set again on every result, with its text taken from
                // resources.
                pageErrorView.setAction(message, new ActionInvoker(newsArticleFragment, 4));
                return unit;
            case 6:
                NewsBlock newsBlock = (NewsBlock) obj;
                // The instanceof test also rejects null, so a null block does nothing.
                if (newsBlock instanceof NewsBlock) {
                    // Drop all current views and rebuild the list from the controller
                    ((FragmentArticleBinding) newsArticleFragment.getBinding()).recyclerView.clear();
                    ((FragmentArticleBinding) newsArticleFragment.getBinding()).recyclerView.getRecycledViewPool().clear();
                    // Because the views and the recycled pool were cleared first, setting the
                    // controller again and rebuilding makes every row from fresh views.
                    EpoxyRecyclerView epoxyRecyclerView = ((FragmentArticleBinding) newsArticleFragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(epoxyRecyclerView, "recyclerView");
                    BaseController baseController3 = newsArticleFragment.controller;
                    if (baseController3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("controller");
                        throw null;
                    }
                    epoxyRecyclerView.setController(baseController3);
                    EpoxyController epoxyController2 = baseController3;
                    if (epoxyController2 == null) {
                        throw new IllegalStateException("A controller must be set before requesting a model build.");
                    }
                    if (epoxyController2 instanceof SimpleEpoxyController) {
                        throw new IllegalStateException("Models were set with #setModels, they can not be rebuilt.");
                    }
                    epoxyController2.requestModelBuild();
                }
                return unit;
            case 7:
                String str = (String) obj;
                // A non-null code becomes the controller's page language, and null clears it.
                if (str != null) {
                    BaseController baseController4 = newsArticleFragment.controller;
                    if (baseController4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("controller");
                        throw null;
                    }
                    baseController4.setPageLanguage(new PageLanguage(str));
                } else {
                    BaseController baseController5 = newsArticleFragment.controller;
                    if (baseController5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("controller");
                        throw null;
                    }
                    baseController5.setPageLanguage(null);
                }
                return unit;
            default:
                // The reload starts only while the fragment is still added, so an error delivered
                // after removal does not launch one.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                if (newsArticleFragment.isAdded()) {
                    ArticleViewModel articleViewModel2 = newsArticleFragment.getArticleViewModel();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(articleViewModel2), articleViewModel2.dispatchers.background, new ReloadArticleTask(articleViewModel2, null), 2);
                }
                return unit;
        }
    }
}

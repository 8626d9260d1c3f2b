/*
 * Reacts to the page screen's observed values, with index picking the kind: 0 sets the title, 1
 * renders a loaded Page, 2 shows a load error, 3 toggles the toolbar's back icon, 4 handles a
 * Result, and other indexes update the jump-to-now indicator from a date. Case 4 is the entry
 * point for load results: it hands the Result to FormSubscriber with fresh index 1 and 2 observers
 * as the success and failure handlers, then switches which of the list, progress bar and error
 * view is shown. Every case reads views through the fragment's binding, so each must run while the
 * view exists.
 */
package app.page;

import adplayer.ScrollListener;
import scrolling.ScrollTracker;
import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import app.analytics.Failure;
import app.analytics.Loading;
import app.analytics.Result;
import app.analytics.Success;
import app.imagery.ArticleType;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import nl.beltevia.news.databinding.FragmentPageBinding;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.home.HomeFragment;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.models.Section;
import nl.beltevia.news.news.NewsArticleActivity;
import nl.beltevia.news.page.PageActivity;
import nl.beltevia.news.page.PageFragment;
import nl.beltevia.news.page.PageWithSectionsFragment;
import kotlinx.datetime.LocalDate;
import epg.LiveIndicatorState;
import state.FormSubscriber;

public final class PageStateObserver implements Function1 {
    
    public final int index;
    public final PageFragment fragment;
    /**
     * Remembers the scroll listener that case 4 added last, so the next Result can remove it
     * before adding a new one; without the removal, listeners would pile up on the RecyclerView.
     * Only case 4 on this instance uses it.
     */
    private ScrollListener addedScrollListener;

    public PageStateObserver(PageFragment pageFragment, int index) {
        
        this.index = index;
        this.fragment = pageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                String title = (String) obj;
                ((FragmentPageBinding) fragment.getBinding()).titleView.setText(title);
                return Unit.INSTANCE;
            case 1:
                Page page = (Page) obj;
                Intrinsics.checkNotNullParameter(page, "page");
                ArticleType articleType = ArticleType.photoMinusAlbum;
                PageFragment pageFragment = fragment;
                ArticleType type = page.type;
                // Photo albums drop the list's top padding while keeping the other three sides.
                if (type == articleType) {
                    View recyclerView = ((FragmentPageBinding) pageFragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    recyclerView.setPadding(recyclerView.getPaddingLeft(), 0, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                }
                ((FragmentPageBinding) pageFragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
                pageFragment.getController().setPage(page);
                // The fragment's scroll tracker, when present, is pointed at the new page.
                ScrollTracker pageScrollListener = pageFragment.scrollListener;
                if (pageScrollListener != null) {
                    pageScrollListener.page = page;
                }
                PageMetadata pageMetadata = page.metadata;
                // Immersive mode needs both the metadata and its immersive value to be non-null
                // and the host to be a NewsArticleActivity or PageActivity. It hides the toolbar
                // and sets window flag 512, passing it as both flags and mask so no other window
                // flag changes.
                if ((pageMetadata != null ? pageMetadata.immersive : null) != null && ((pageFragment.getActivity() instanceof NewsArticleActivity) || (pageFragment.getActivity() instanceof PageActivity))) {
                    View view = ((FragmentPageBinding) pageFragment.getBinding()).toolbar;
                    Intrinsics.checkNotNullExpressionValue(view, "toolbar");
                    view.setVisibility(8);
                    Activity activity = pageFragment.getActivity();
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            window.setFlags(512, 512);
                        }
                    }
                }
                // The scroll to the top is posted after setPage above and runs 300 ms later on the
                // RecyclerView's queue.
                if (pageFragment.shouldScrollToTop()) {
                    ((FragmentPageBinding) pageFragment.getBinding()).recyclerView.postDelayed(new PageLayoutRunnable(pageFragment, 1), 300L);
                }
                // Sub-categories are only shown when the fragment back stack is not empty.
                androidx.fragment.app.FragmentActivity hostActivity = pageFragment.getActivity();
                androidx.fragment.app.FragmentManager fragmentManager;
                int backStackCount;
                // A missing host activity counts as an empty back stack, so no sub-categories are
                // shown.
                if (hostActivity != null && (fragmentManager = hostActivity.getSupportFragmentManager()) != null) {
                    backStackCount = fragmentManager.getBackStackEntryCount();
                } else {
                    backStackCount = 0;
                }
                if (backStackCount > 0) {
                    List list = page.sections;
                    // createSection gets an empty list when sections is null, but
                    // showSubCategories receives the list as it is, null included.
                    Section section = PageWithSectionsFragment.createSection(page, list == null ? EmptyList.INSTANCE : list);
                    LinearLayout subCategoryContainer = ((FragmentPageBinding) pageFragment.getBinding()).subCategoryContainer;
                    Intrinsics.checkNotNullExpressionValue(subCategoryContainer, "subCategoryContainer");
                    HorizontalScrollView subCategoryScroller = ((FragmentPageBinding) pageFragment.getBinding()).subCategoryScroller;
                    Intrinsics.checkNotNullExpressionValue(subCategoryScroller, "subCategoryScroller");
                    pageFragment.showSubCategories(section, list, subCategoryContainer, subCategoryScroller);
                }
                return Unit.INSTANCE;
            case 2:
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                PageFragment pageFragment2 = fragment;
                ((FragmentPageBinding) pageFragment2.getBinding()).swipeRefreshLayout.setRefreshing(false);
                // True when the page lives in a HomeFragment or a HomeActivity; it picks the error
                // message resource and makes the error action switch to the first home tab instead
                // of pressing back.
                boolean z = (pageFragment2.getParentFragment() instanceof HomeFragment) || (pageFragment2.getActivity() instanceof HomeActivity);
                ((FragmentPageBinding) pageFragment2.getBinding()).errorView.show(pageFragment2.getString(z ? 2132017315 : 2132017312), new PageBackAction(z, pageFragment2, 0));
                return Unit.INSTANCE;
            case 3:
                // A null value fails on booleanValue with NullPointerException; true shows the
                // back icon and false clears it.
                Boolean canGoBack = (Boolean) obj;
                PageFragment pageFragment3 = fragment;
                ((FragmentPageBinding) pageFragment3.getBinding()).toolbar.setNavigationIcon(canGoBack.booleanValue() ? pageFragment3.getResources().getDrawable(2131231187) : null);
                return Unit.INSTANCE;
            case 4:
                Result result = (Result) obj;
                Intrinsics.checkNotNull(result);
                PageFragment pageFragment4 = fragment;
                // The success path goes to case 1 and the failure path to case 2, on new observers
                // for the same fragment.
                FormSubscriber.subscribe(result, new PageStateObserver(pageFragment4, 1), new PageStateObserver(pageFragment4, 2), 4);
                EpoxyRecyclerView recyclerView2 = ((FragmentPageBinding) pageFragment4.getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                // Each view is shown only for its own state: Success shows the list, Loading the
                // progress bar and Failure the error view; a Result that is none of these hides
                // all three.
                recyclerView2.setVisibility(result instanceof Success ? 0 : 8);
                ((FragmentPageBinding) pageFragment4.getBinding()).progressBar.setVisibility(result instanceof Loading ? 0 : 8);
                ((FragmentPageBinding) pageFragment4.getBinding()).errorView.setVisibility(result instanceof Failure ? 0 : 8);
                if (addedScrollListener != null) {
                    ((FragmentPageBinding) pageFragment4.getBinding()).recyclerView.removeOnScrollListener(addedScrollListener);
                }
                addedScrollListener = new ScrollListener(pageFragment4, 1);
                ((FragmentPageBinding) pageFragment4.getBinding()).recyclerView.addOnScrollListener(addedScrollListener);
                return Unit.INSTANCE;
            default:
                LocalDate resumedDateTime = (LocalDate) obj;
                Intrinsics.checkNotNull(resumedDateTime);
                PageFragment pageFragment5 = fragment;
                // When the date is the current one, the indicator is hidden and no jump is
                // pending; otherwise it shows Now and jumpToNowPending is set to true.
                if (app.href.AppUtils.INSTANCE.isCurrentDateTime(resumedDateTime)) {
                    pageFragment5.showJumpToNow(LiveIndicatorState.Hidden, pageFragment5.getController(), false);
                    pageFragment5.jumpToNowPending = false;
                } else {
                    pageFragment5.showJumpToNow(LiveIndicatorState.Now, pageFragment5.getController(), false);
                    pageFragment5.jumpToNowPending = true;
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Shows one article page of the pager as an Epoxy list fed by ArticleLiveblogViewModel, and hands
 * the loaded page to the screen only while this article is the one in view. onViewCreated builds
 * the controller, registers the LiveData observers on the view lifecycle and loads the article
 * from its href argument, and setAlternateLanguages loads it again in another language. For a
 * liveblog page, applySelritiaLayout inflates the update label once per view, connects the feed
 * once per fragment and collects the date dividers that showStickyHeader walks to pick the sticky
 * date. The Hilt members build a component and a wrapped context on attach, which getContext and
 * the layout inflater hand out.
 */
package nl.beltevia.news.news;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import analytics.ScreenObserver;
import app.article.ArticleController;
import app.article.ArticleDependencyProvider;
import app.article.ArticleFragmentInjector;
import app.article.ArticleLiveblogViewModel;
import app.article.ArticleViewModel;
import app.article.NewsArticleCallback;
import app.article.SelritiaInflateListener;
import app.content2.LocalizedResources;
import app.contactform.CallbackDelegate;
import app.page.PageViewModel2;
import logging.AppLogger;

import nl.beltevia.news.R;
import nl.beltevia.news.base.sticky_video.BaseRenleVikFragment;
import nl.beltevia.news.base.sticky_video.StickyVideoContainer;
import nl.beltevia.news.databinding.FragmentArticleBinding;
import nl.beltevia.news.databinding.UiItemSelritiaWidgetsBinding;
import nl.beltevia.news.models.AlternateLanguages;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.SelritiaDateDivider;
import nl.beltevia.news.models.VideoAssetRatingProperties;
import nl.beltevia.news.models.VideoRecommendationParams;

/**
 * One article of NewsArticleActivity's pager ("article_href" and "language_code" arguments): the
 * article's components in an Epoxy list, the live updates of a liveblog (selritia) page offered
 * through a label, and the sticky date header of a liveblog.
 */
public final class NewsArticleFragment extends BaseRenleVikFragment<FragmentArticleBinding> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the double-checked locking in componentManager never hands another thread a
     * manager that is not fully built; componentLock is the lock it takes.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once by inject and returned by getContext from then on, so every caller gets the same
     * wrapper.
     */
    public ContextWrapper contextWrapper;
    public boolean isHiltContext;
    public final Object componentLock = new Object();
    /**
     * Guards onAttach so the component is fetched once per fragment instance, even when the
     * fragment is attached again.
     */
    public boolean injected = false;

    public ScreenObserver screenObserver;
    public NewsArticleCallback languageCallback;
    public UiItemSelritiaWidgetsBinding selritiaBinding;
    /** Set half a second after the pending updates were applied, once the list has settled. */
    public boolean viewReady;
    public boolean hasNewItems;
    /** Live updates that came in but are not shown yet, and how many there are. */
    public List pendingItems;
    /**
     * showPendingUpdates shows the label only while this is above zero; applySelritiaLayout resets
     * it to zero together with pendingItems.
     */
    public int pendingUpdateCount;
    /** The date dividers of a liveblog page, in list order. */
    public final ArrayList dateDividers = new ArrayList();

    /** The video recommendations shown after a clip, and the rating state of the clip that plays. */
    public ArrayList recommendations;
    public VideoAssetRatingProperties ratingProperties;
    public VideoRecommendationParams recommendationParams;
    public int startPosition;
    public int endPosition;

    /** The article screen's view model, shared with the activity. */
    public final ViewModelLazy articleViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ArticleViewModel.class), new ArticleDependencyProvider(this, 0), new ArticleDependencyProvider(this, 2), new ArticleDependencyProvider(this, 1));
    /**
     * This and pageViewModel take their store from the same owner, provider 3, and each is looked
     * up by its class with the default key, so anything asking that store for the class gets the
     * same instance.
     */
    public final Lazy feedViewModel = LazyKt.lazy(() -> new ViewModelProvider((ViewModelStoreOwner) new ArticleDependencyProvider(this, 3).invoke()).get(ArticleLiveblogViewModel.class));
    public final Lazy pageViewModel = LazyKt.lazy(() -> new ViewModelProvider((ViewModelStoreOwner) new ArticleDependencyProvider(this, 3).invoke()).get(PageViewModel2.class));

    public final ArticleViewModel getArticleViewModel() {
        return (ArticleViewModel) this.articleViewModel.getValue();
    }

    /** The view model of this article's list. */
    public final ArticleLiveblogViewModel getFeedViewModel() {
        return (ArticleLiveblogViewModel) this.feedViewModel.getValue();
    }

    public final PageViewModel2 getPageViewModel() {
        return (PageViewModel2) this.pageViewModel.getValue();
    }

    /** The player connection lives with the activity, so video and audio go on across the pager. */
    public final ArticleViewModel getPlayerViewModel() {
        return getArticleViewModel();
    }

    public final ArticleController getController() {
        // Casts the base class's controller field, so whatever is stored there must be an
        // ArticleController.
        return (ArticleController) this.controller;
    }

    public final FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    public final StickyVideoContainer getStickyContainer() {
        return getBinding().stickyContainer;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        setBinding(FragmentArticleBinding.inflate(inflater, container, false));
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArticleLiveblogViewModel viewModel = getFeedViewModel();
        // The controller is tied to the view's lifecycle, not the fragment's, so a new one is
        // built each time the view is created.
        ArticleController articleController = new ArticleController(requireContext(), getViewLifecycleOwner().getLifecycle(), viewModel);
        getBinding().recyclerView.setController(articleController);
        observeViewModel(articleController, viewModel);
        this.languageCallback = new NewsArticleCallback(this, 2);

        LifecycleOwner owner = getViewLifecycleOwner();
        // Observers on the view lifecycle owner stop when the view is destroyed and are added
        // again with the next view, so none piles up across view recreation.
        viewModel.controllerUpdates.observe(owner, new CallbackDelegate(20, new NewsArticleCallback(this, 5)));
        // Only the article the pager shows hands its page to the screen (its menu, read aloud and tracking).
        getPageViewModel().pageLiveData.observe(owner, new CallbackDelegate(20, page -> isMenuVisible() ? new NewsArticleCallback(this, 1).invoke(page) : Unit.INSTANCE));
        getArticleViewModel().languageState.observe(owner, new CallbackDelegate(20, new NewsArticleCallback(this, 3)));
        getArticleViewModel().languageLiveData.observe(owner, new CallbackDelegate(20, new NewsArticleCallback(this, 7)));
        // Loads in the argument's language on every view creation, after the observers above are
        // in place.
        loadArticle(requireArguments().getString("language_code"));
        // Where the reader rests in the page is kept, so the page laid out again (a refresh, another
        // font size) starts there instead of at its top (bindPage).
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView list, int state) {
                Page page = controller.getPage();
                // Runs only when scrolling stops and a page is bound; the cast needs a
                // LinearLayoutManager on the list. Example: the reader stops with item 12 on top,
                // so sectionIndex becomes 12 and sectionId the page's id; an empty list gives
                // NO_POSITION, -1.
                if (state == RecyclerView.SCROLL_STATE_IDLE && page != null) {
                    ArticleLiveblogViewModel.SectionMetadata where = getFeedViewModel().contentState.snapshot().metadata;
                    where.sectionId = page.id;
                    where.sectionIndex = ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
                }
            }
        });
    }

    private void loadArticle(String languageCode) {
        String href = requireArguments().getString("article_href");
        // Without an href argument nothing is loaded and nothing is logged.
        if (href != null) {
            getFeedViewModel().loadHref(new Href(href), languageCode, message -> {
                AppLogger.log.e("Unable to load article " + href + ": " + message);
                return Unit.INSTANCE;
            });
        }
    }

    /** The article the pager turns to hands its page to the screen. */
    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // This can run before the view exists, so the page is read only with a view; the observer
        // in onViewCreated covers a page that arrives while this article is in view, this covers
        // turning to an article whose page is already loaded.
        Object page = getView() != null ? getPageViewModel().pageLiveData.getValue() : null;
        if (menuVisible && page != null) {
            new NewsArticleCallback(this, 1).invoke(page);
        }
    }

    /** The reader picked another language of this article: it is loaded again in that language. */
    public final void setAlternateLanguages(AlternateLanguages selected, Href href) {
        // A missing selection or code leaves the article as it is.
        if (selected == null || selected.code == null) {
            return;
        }
        if (href != null) {
            // A given href is loaded as it is and a failure is dropped without logging; without
            // one the argument href is loaded through loadArticle, which logs failures.
            getFeedViewModel().loadHref(href, selected.code, message -> Unit.INSTANCE);
        } else {
            loadArticle(selected.code);
        }
    }

    /**
     * A liveblog page: the live-update label is made ready (hidden until updates come in) and the
     * page's date dividers are kept for the sticky header.
     */
    public final void applySelritiaLayout(Page page) {
        // True only on the first liveblog page this fragment instance lays out, while no label
        // binding exists; the field is not cleared with the view, so it stays false after the view
        // is created again.
        boolean connect = this.selritiaBinding == null;
        // The stub is inflated only while it still sits in the layout, since inflating takes it
        // out and a second inflate would throw; a recreated view brings a new stub with a parent,
        // so the label and its observer are set up again for it.
        if (connect || getBinding().selritiaWidgets.getParent() != null) {
            getBinding().selritiaWidgets.setOnInflateListener(new SelritiaInflateListener(this));
            getBinding().selritiaWidgets.inflate();
            // The live updates arrive as (change, items) pairs once the page's socket is open.
            getFeedViewModel().selritiaUpdates.getItems().observe(getViewLifecycleOwner(), new CallbackDelegate(20, new NewsArticleCallback(this, 0)));
        }
        // The feed is connected once per fragment instance, not once per view.
        if (connect) {
            getFeedViewModel().connectSelritia(page, new LocalizedResources(requireContext(), null));
        }
        // Each page starts with the label hidden and no pending updates, so counts from an earlier
        // page are dropped.
        this.selritiaBinding.getRoot().setVisibility(View.GONE);
        this.pendingItems = null;
        this.pendingUpdateCount = 0;
        this.dateDividers.clear();
        // Example: components text, divider A, post, divider B give dateDividers A, B, the order
        // showStickyHeader walks.
        for (Object component : page.components) {
            if (component instanceof SelritiaDateDivider) {
                this.dateDividers.add(component);
            }
        }
        // The controller gets the page last, once the dividers are ready.
        this.controller.setPage(page);
    }

    /**
     * The laid-out article page: its first component, page type and ad setting are kept, and the
     * list starts at its top unless the reader's section was resolved elsewhere (fromTop false).
     */
    public final void bindPage(ArticleLiveblogViewModel viewModel, nl.beltevia.news.models.ContentItem2 firstComponent, viewmodel.PageType pageType, boolean showAds, boolean fromTop) {
        this.firstComponent = firstComponent;
        this.pageType = pageType;
        this.showAds = showAds;
        // With fromTop false the list keeps its position.
        if (fromTop) {
            getBinding().recyclerView.scrollToPosition(0);
        }
    }

    public nl.beltevia.news.models.ContentItem2 firstComponent;
    public viewmodel.PageType pageType;
    public boolean showAds;

    /** Offers the live updates that came in: the label shows their count. */
    public final void showPendingUpdates() {
        // Nothing happens with no updates or before the label is inflated. Example: 3 pending
        // updates put 3 into the article_new_updates string and show the label.
        if (this.pendingUpdateCount <= 0 || this.selritiaBinding == null) {
            return;
        }
        this.hasNewItems = true;
        this.selritiaBinding.updatesLabel.setText(getString(R.string.article_new_updates, this.pendingUpdateCount));
        this.selritiaBinding.getRoot().setVisibility(View.VISIBLE);
    }

    /** After the pending updates were applied: the label goes and the list is built again. */
    public final void refreshView() {
        if (this.selritiaBinding != null) {
            this.selritiaBinding.getRoot().setVisibility(View.GONE);
        }
        // requestModelBuild makes the Epoxy controller build its models again from its current
        // data.
        this.controller.requestModelBuild();
    }

    /** Shows the divider's date in the sticky header, or hides the header. */
    public final void selectDivider(SelritiaDateDivider divider, boolean visible) {
        // The text is set even when the header is hidden.
        getBinding().stickyHeader.setText(divider.title);
        getBinding().stickyHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A divider left the top half of the list (entering false): its date is the date of what is
     * now on top. It came back (entering true): the date of the divider before it is shown, or
     * none above the first one.
     */
    public final void showStickyHeader(SelritiaDateDivider header, boolean entering) {
        if (!entering) {
            selectDivider(header, true);
            return;
        }
        // Example: with dividers A, B, C, C coming back shows B; A coming back gives index 0 and a
        // divider not in the list gives -1, and both hide the header.
        int index = this.dateDividers.indexOf(header);
        if (index > 0) {
            selectDivider((SelritiaDateDivider) this.dateDividers.get(index - 1), true);
        } else {
            selectDivider(header, false);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // inject runs first, so the context wrapper exists before anything asks getContext.
        inject();
        if (!this.injected) {
            this.injected = true;
            ((ArticleFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see the fragment's component context
        // wrapper instead of the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models Hilt knows get their dependencies
        // and others fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Not attached and flag not set: null, as a plain fragment gives. Otherwise inject makes
        // sure the wrapper exists, and with the flag set the wrapper from the last attach is
        // returned even after detach.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }

    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists; the inner one keeps two threads
        // from both building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        // Runs once per instance; the flag is read from the same host context the wrapper is built
        // on.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

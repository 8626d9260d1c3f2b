/*
 * View model for a live-blog article, built on the radio view model. It passes almost every
 * dependency to the base and keeps the web socket handler and review repository itself. It owns
 * the live-blog update holder, the page type, the ad flag and the reading position.
 * connectSelritia starts the socket in the view model's scope, feeding selritiaUpdates, and
 * resolveSection reads a stored section index to decide whether the list starts at the top.
 */
package app.article;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsTracker;
import analytics.ArticleHistory;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.PostsRepository;
import analytics.SettingsRepository;
import analytics.TestHelperRepository;

import app.analytics.BaseTrackingViewModel;
import app.api.MoreComponentsLoader;
import app.api.PageService;
import app.content2.FavoritePhotoRepository;
import app.content2.LiveProgramCacheRepository;
import app.content2.LocalizedResources;
import app.content2.NewsletterRepository;
import app.content2.PersonalisationManager;
import app.content2.TopicSubscriptionManager;
import app.content2.UserPreferences;
import app.content2.WebPageConfig;
import app.debug.DebugSettingsStore;
import app.npo.session.AuthService;
import app.viewcompat.AppConfig;
import analytics.InAppReviewRepository;
import app.radio.RadioViewModel;
import app.repository.LiveblogUpdates;
import app.selritia.SelritiaWebSocketHandler;
import audio.carplayer.PlayerConnection;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import nl.beltevia.news.models.Page;

/**
 * View model of a live-blog article. Besides the player base it keeps the live-blog's web socket
 * handler, one per view model, and the in-app review repository.
 */
public final class ArticleLiveblogViewModel extends RadioViewModel {
    /**
     * Used only by connectSelritia, so every connect call of this view model goes through this one
     * handler.
     */
    public final SelritiaWebSocketHandler selritiaWebSocketHandler;
    public final InAppReviewRepository inAppReviewRepository;
    /** The live blog's items and failures, as the socket handler sets them. */
    public final LiveblogUpdates selritiaUpdates = new LiveblogUpdates();
    /** The kind of page the article lays out; its page callback sets Selritia for a liveblog page. */
    public viewmodel.PageType pageType;
    /** Whether ads are shown between the article's components; null (no ads) until it is set. */
    public final androidx.lifecycle.MutableLiveData showAds = new androidx.lifecycle.MutableLiveData();

    /**
     * Every dependency except the socket handler and the review repository goes straight to
     * RadioViewModel. They are passed in the base constructor's order, which differs from the
     * order of this one.
     */
    public ArticleLiveblogViewModel(AppConfig dispatcherProvider, PageService pageApi, AnalyticsTracker trackingRepository, LanguageManager languageRepository, SelritiaWebSocketHandler selritiaWebSocketHandler, ArticleHistory articleHistoryRepository, PollRepository pollRepository, FavoritePhotoRepository photoAlbumRepository, DebugSettingsStore debugSettingsRepository, Context context, LiveProgramCacheRepository liveProgramCacheRepository, UserPreferences settingsRepository, TopicSubscriptionManager notificationsRepository, SettingsRepository configRepository, CookieWallManager cookieWallRepository, MoreComponentsLoader loadMoreApi, TestHelperRepository testHelperRepository, PlayerConnection playerConnection, PersonalisationManager personalizationRepository, NewsletterRepository newsletterRepository, InAppReviewRepository inAppReviewRepository, PostsRepository lumiqRepository, AuthService authRepository, WebPageConfig urlRepository) {
        super(languageRepository, articleHistoryRepository, configRepository, cookieWallRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, urlRepository, authRepository, context, playerConnection, dispatcherProvider, loadMoreApi, pageApi, debugSettingsRepository);
        this.selritiaWebSocketHandler = selritiaWebSocketHandler;
        this.inAppReviewRepository = inAppReviewRepository;
    }

    /** Where the reader rests in the article: the page's id and the index of the list's first visible item, null until the list has scrolled. */
    public final ContentState contentState = new ContentState();

    /**
     * snapshot() returns the live Snapshot, not a copy, so a write to its metadata shows up in
     * every later read.
     */
    public static final class ContentState {
        public final Snapshot current = new Snapshot();

        public Snapshot snapshot() {
            return current;
        }
    }

    /**
     * Holds one SectionMetadata, created with the snapshot and never replaced, since the field is
     * final.
     */
    public static final class Snapshot {
        public final SectionMetadata metadata = new SectionMetadata();
    }

    /**
     * Both fields start null; sectionIndex is an Integer so that null can stand for no scroll yet.
     */
    public static final class SectionMetadata {
        public String sectionId;
        public Integer sectionIndex;
    }

    /** Whether the section at this index is the page's start (the first section), so the list shows from its top. */
    public final boolean resolveSection(Integer sectionIndex) {
        // For example, null gives true, 0 gives true and 3 gives false. Unboxing happens only
        // after the null check, so a null index never throws.
        return sectionIndex == null || sectionIndex.intValue() == 0;
    }

    /** Opens the live blog's socket for the page; it stays open, reconnecting, as long as this view model. */
    public final void connectSelritia(Page page, LocalizedResources strings) {
        // The coroutine runs on the background dispatcher in viewModelScope, so clearing the view
        // model cancels it. Each call starts a further coroutine, and the lambda returns connect's
        // result, so the coroutine suspends for as long as connect does.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.dispatchers.background, CoroutineStart.DEFAULT,
                (scope, continuation) -> this.selritiaWebSocketHandler.connect(page, this.selritiaUpdates, strings, "", "android", (Continuation) continuation));
    }
}

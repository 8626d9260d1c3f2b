package app.article;

import analytics.AnalyticsTracker;
import analytics.ArticleHistory;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.PostsRepository;
import analytics.SettingsRepository;
import analytics.TestHelperRepository;
import analytics.TooltipsRepository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.ArticleApi;
import app.api.MoreComponentsLoader;
import app.api.PageService;

import app.content2.FavoritePhotoRepository;
import app.content2.LiveProgramCacheRepository;
import app.content2.NewsletterRepository;
import app.content2.PersonalisationManager;
import app.content2.TopicSubscriptionManager;
import app.content2.UserPreferences;
import app.content2.WebPageConfig;

import app.debug.DebugSettingsStore;

import app.npo.session.AuthService;

import app.home.ActionDispatcher;

import app.viewcompat.AppConfig;
import app.viewcompat.SingleLiveEvent;

import audio.carplayer.PlayerConnection;

import lang2.Intrinsics;

import app.radio.RadioViewModel;

import api.MappingLambda;

/**
 * Article screen state. Most streams are built from pageIdRequest through a PageMapper or
 * PageValueMapper mode, so each page posted there feeds all of them.
 */
public final class ArticleViewModel extends RadioViewModel {
    public final ArticleApi articleApi;
    public final LiveData articleAccessLiveData;
    public final SingleLiveEvent articleFlow;
    public final MutableLiveData articleIdState;
    public final MutableLiveData articleLiveData;
    public final LiveData cookieWallLiveData;
    /**
     * The "nl" literals in PageMapper and PageFilter do not read this field; changing it alone
     * does not change their behaviour.
     */
    public final String defaultLanguage = "nl";
    public final LanguageManager languageRepository;
    public final LiveData languageLiveData;
    public final MutableLiveData languageState;
    public final LiveData liveProgramLiveData;
    public final TopicSubscriptionManager notificationsRepository;
    public final LiveData pageLiveData;
    public final MutableLiveData pageIdRequest = new MutableLiveData();
    public final LiveData photoAlbumLiveData;
    public final LiveData pollLiveData;
    public final MutableLiveData pageRequest = new MutableLiveData();
    /** Whether the radio header of the page is in its listening mode (null: not switched yet); its view-mode switch toggles it. */
    public final MutableLiveData radioState = new MutableLiveData();
    /** The player state of the page's radio header, reposted after a view-mode switch. */
    public final MutableLiveData playerState = new MutableLiveData();
    public final AnalyticsTracker trackingRepository;
    public final TooltipsRepository tooltipsRepository;
    /** The native players of the article's list, kept while their views are bound (MultiListener). */
    public final java.util.ArrayList<adplayer.NativePlayerView> players = new java.util.ArrayList<>();
    /** Events of the article's players; MultiListener observes it to pause the players (ViewModelAction 1). */
    public final MutableLiveData playerEvents = new MutableLiveData();

    /**
     * Every dependency goes to the base class first, because Java requires the super call before
     * any other statement. The null checks therefore run after it.
     */
    public ArticleViewModel(Context context, AppConfig dispatcherProvider, PageService pageApi, MoreComponentsLoader loadMoreApi, ArticleApi articleApi, DebugSettingsStore debugSettingsRepository, UserPreferences settingsRepository, SettingsRepository configRepository, CookieWallManager cookieWallRepository, LiveProgramCacheRepository liveProgramCacheRepository, ArticleHistory articleHistoryRepository, PollRepository pollRepository, FavoritePhotoRepository photoAlbumRepository, TestHelperRepository testHelperRepository, LanguageManager languageRepository, TopicSubscriptionManager notificationsRepository, AnalyticsTracker trackingRepository, PlayerConnection playerConnection, PersonalisationManager personalizationRepository, NewsletterRepository newsletterRepository, PostsRepository lumiqRepository, AuthService authRepository, WebPageConfig urlRepository, TooltipsRepository tooltipsRepository) {
        super(languageRepository, articleHistoryRepository, configRepository, cookieWallRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, urlRepository, authRepository, context, playerConnection, dispatcherProvider, loadMoreApi, pageApi, debugSettingsRepository);
        // Each check throws NullPointerException naming the parameter. context and
        // playerConnection are not checked here.
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(pageApi, "pageApi");
        Intrinsics.checkNotNullParameter(loadMoreApi, "loadMoreApi");
        Intrinsics.checkNotNullParameter(articleApi, "articleApi");
        Intrinsics.checkNotNullParameter(debugSettingsRepository, "debugSettingsRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(cookieWallRepository, "cookieWallRepository");
        Intrinsics.checkNotNullParameter(liveProgramCacheRepository, "liveProgramCacheRepository");
        Intrinsics.checkNotNullParameter(articleHistoryRepository, "articleHistoryRepository");
        Intrinsics.checkNotNullParameter(pollRepository, "pollRepository");
        Intrinsics.checkNotNullParameter(photoAlbumRepository, "photoAlbumRepository");
        Intrinsics.checkNotNullParameter(testHelperRepository, "testHelperRepository");
        Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        Intrinsics.checkNotNullParameter(trackingRepository, "trackingRepository");
        Intrinsics.checkNotNullParameter(personalizationRepository, "personalizationRepository");
        Intrinsics.checkNotNullParameter(newsletterRepository, "newsletterRepository");
        Intrinsics.checkNotNullParameter(lumiqRepository, "lumiqRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(urlRepository, "urlRepository");
        Intrinsics.checkNotNullParameter(tooltipsRepository, "tooltipsRepository");
        this.articleApi = articleApi;
        this.languageRepository = languageRepository;
        this.notificationsRepository = notificationsRepository;
        this.trackingRepository = trackingRepository;
        this.tooltipsRepository = tooltipsRepository;
        // pageIdRequest is set by its field initializer, which runs before this body, so these
        // streams can be built from it here.
        this.pageLiveData = Transformations.map(this.pageIdRequest, new MappingLambda(2));
        this.languageLiveData = Transformations.map(this.pageIdRequest, ArticleViewModel::pageLanguageCode);
        this.articleLiveData = new MutableLiveData(null);
        // Modes 0 and 1 return a new stream per page. They read articleLiveData and languageState
        // from this instance when a page arrives, not at construction.
        this.articleAccessLiveData = Transformations.distinctUntilChanged(Transformations.switchMap(this.pageIdRequest, new PageMapper(this, 0)));
        this.liveProgramLiveData = Transformations.distinctUntilChanged(Transformations.switchMap(this.pageIdRequest, new PageMapper(this, 1)));
        // Go by the PageMapper mode, not the field name: 2 yields the language-switch flag, 3 a
        // flag drawable, and 4 the feature check.
        this.pollLiveData = Transformations.map(this.pageIdRequest, new PageMapper(this, 2));
        this.photoAlbumLiveData = Transformations.map(this.pageIdRequest, new PageMapper(this, 3));
        this.cookieWallLiveData = Transformations.map(this.pageIdRequest, new PageMapper(this, 4));
        // Seeded with the repository's alternateLanguages at construction time.
        this.languageState = new MutableLiveData(languageRepository.alternateLanguages);
        this.articleIdState = new MutableLiveData(null);
        // Built from articleIdState, which holds null until an article ID is set.
        this.articleFlow = ActionDispatcher.toSingleLiveEvent(this.articleIdState);
    }

    /** The language of a translated page (its tracking info's alternate language), null for the original. */
    public static String pageLanguageCode(nl.beltevia.news.models.Page page) {
        nl.beltevia.news.models.PageMetadata metadata = page.metadata;
        return metadata == null || metadata.trackingInfo == null || metadata.trackingInfo.alternateLanguage == null ? null : metadata.trackingInfo.alternateLanguage.code;
    }

    /** The page the article shows (the last one set on pageIdRequest), or null before the first. */
    public final nl.beltevia.news.models.Page getCurrentPage() {
        return (nl.beltevia.news.models.Page) this.pageIdRequest.getValue();
    }

    /**
     * Loads the links of the articles around the article with this id (its first pagination page) on
     * the io dispatcher; the links go to onLoaded, a failure only to the log.
     */
    public final void loadPagination(String id, kotlin.jvm.functions.Function1 onLoaded) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), this.dispatchers.io, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                api.ResponseWrapper response = (api.ResponseWrapper) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (s, c) -> this.articleApi.getPagination(id, this.languageRepository.getAcceptHeader(), 1, c));
                onLoaded.invoke(kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, c) -> response.processResponse(c)));
            } catch (Exception e) {
                logging.AppLogger.log.e("Unable to load the pagination of " + id + ": " + e.getMessage());
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The first of the article's players whose player is set up, or null. */
    public final adplayer.NativePlayerView getInitializedNativePlayer() {
        for (Object view : this.players) {
            if (((adplayer.NativePlayerView) view).getPlayer() != null) {
                return (adplayer.NativePlayerView) view;
            }
        }
        return null;
    }

    /** The pages of this screen that were counted as read: an article counts once, however often the pager returns to it. */
    private final java.util.HashSet<String> countedPages = new java.util.HashSet<>();

    /**
     * An article the screen shows: the read counter (analytics_prefs' articles_read_counter, which the crash
     * keys report) goes up once for it, and its id, when it has the form of one, joins the article history
     * (article_history_preferences' history_id_set, which marks the lists' read articles): a repeated id is
     * skipped, and past 200 ids the oldest goes.
     */
    public final void recordArticleView(nl.beltevia.news.models.Page page) {
        if (page.id == null || !this.countedPages.add(page.id)) {
            return;
        }
        android.content.SharedPreferences analytics = this.trackingRepository.getPreferences();
        analytics.edit().putInt("articles_read_counter", analytics.getInt("articles_read_counter", 0) + 1).apply();
        String id = ArticleHistory.extractArticleId(page.id);
        java.util.ArrayList<String> history = this.articleHistoryRepository.historyIds;
        if (id != null && !history.contains(id)) {
            if (history.size() >= 200) {
                history.remove(0);
            }
            history.add(id);
            this.articleHistoryRepository.context.getSharedPreferences("article_history_preferences", Context.MODE_PRIVATE)
                    .edit().putString("history_id_set", String.join(",", history)).apply();
        }
    }

    /** An article opened directly (opened_from is DirectSource): tracked as a direct open of the current page. */
    public final void handleDirectOpen() {
        java.util.LinkedHashMap<String, Object> properties = this.trackingRepository.newEventProperties();
        nl.beltevia.news.models.Page page = getCurrentPage();
        if (page != null && page.id != null) {
            properties.put("content_id", page.id);
        }
        this.trackingRepository.track("direct_open", properties);
    }
}

/*
 * Holds the playlist screen's state on top of PageViewModel2. It passes every constructor
 * dependency to the superclass and keeps the dispatcher provider, language manager and page API in
 * its own fields. Four LiveData fields carry the playlist id, its items, a retry flag and a
 * loading flag. PlaylistFragmentCallback writes the id, posts the items and moves the retry flag
 * between FALSE and TRUE. Its retry path launches EpgLoader in this view model's scope on
 * dispatcherProvider2.background.
 */
package epg.load;

import lang2.Checks;
import analytics.AnalyticsTracker;
import analytics.ArticleHistory;
import analytics.CookieWallManager;
import analytics.EpgRepository;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.PostsRepository;
import analytics.SettingsRepository;
import analytics.TestHelperRepository;

import app.content2.FavoritePhotoRepository;
import app.content2.LiveProgramCacheRepository;
import app.content2.NewsletterRepository;
import app.content2.PersonalisationManager;
import app.content2.TopicSubscriptionManager;
import app.content2.UserPreferences;
import app.content2.WebPageConfig;
import app.npo.session.AuthService;
import app.page.PageViewModel2;
import app.api.MoreComponentsLoader;
import app.api.PageService;
import app.api.ProgramsApi;
import app.debug.DebugSettingsStore;
import app.viewcompat.AppConfig;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import audio.carplayer.PlayerConnection;


public final class PlaylistViewModel extends PageViewModel2 {
    /**
     * This is the same AppConfig passed to the superclass. getDispatcherProvider returns this
     * field, and the playlist callback reads its background dispatcher directly.
     */
    public final AppConfig dispatcherProvider2;
    public final LanguageManager languageRepository2;
    public final PageService pageApi2;
    /**
     * Created without a value, so it reads null until a page with a Playlist component has been
     * handled.
     */
    public final MutableLiveData playlistId;
    /**
     * Also starts empty. It is filled only with the items of a non-empty playlist, delivered
     * through postValue.
     */
    public final MutableLiveData playlistItems;
    /**
     * Starts at FALSE so the first empty playlist result can trigger the single retry. TRUE means
     * that retry has already been used.
     */
    public final MutableLiveData retryPending;
    /** Set by the playlist screen when it starts its first load. */
    public final MutableLiveData isLoading = new MutableLiveData(Boolean.FALSE);

    /**
     * Takes the full dependency set of PageViewModel2 in the same order and forwards it unchanged.
     */
    public PlaylistViewModel(LanguageManager languageRepository, ArticleHistory articleHistoryRepository, SettingsRepository configRepository, CookieWallManager cookieWallRepository, EpgRepository epgRepository, PostsRepository lumiqRepository, PollRepository pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository, LiveProgramCacheRepository liveProgramCacheRepository, NewsletterRepository newsletterRepository, TopicSubscriptionManager notificationsRepository, PersonalisationManager personalizationRepository, FavoritePhotoRepository photoAlbumRepository, UserPreferences settingsRepository, WebPageConfig urlRepository, AuthService authRepository, Context context, PlayerConnection playerConnection, AppConfig dispatcherProvider, MoreComponentsLoader loadMoreApi, PageService pageApi, ProgramsApi programsApi, DebugSettingsStore debugSettingsRepository) {
        super(languageRepository, articleHistoryRepository, configRepository, cookieWallRepository, epgRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, urlRepository, authRepository, context, playerConnection, dispatcherProvider, loadMoreApi, pageApi, programsApi, debugSettingsRepository);
        Checks.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Checks.checkNotNullParameter(trackingRepository, "trackingRepository");
        Checks.checkNotNullParameter(languageRepository, "languageRepository");
        Checks.checkNotNullParameter(settingsRepository, "settingsRepository");
        Checks.checkNotNullParameter(debugSettingsRepository, "debugSettingsRepository");
        Checks.checkNotNullParameter(cookieWallRepository, "cookieWallRepository");
        Checks.checkNotNullParameter(configRepository, "configRepository");
        Checks.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        Checks.checkNotNullParameter(liveProgramCacheRepository, "liveProgramCacheRepository");
        Checks.checkNotNullParameter(articleHistoryRepository, "articleHistoryRepository");
        Checks.checkNotNullParameter(pollRepository, "pollRepository");
        Checks.checkNotNullParameter(photoAlbumRepository, "photoAlbumRepository");
        Checks.checkNotNullParameter(loadMoreApi, "loadMoreApi");
        Checks.checkNotNullParameter(pageApi, "pageApi");
        Checks.checkNotNullParameter(testHelperRepository, "testHelperRepository");
        Checks.checkNotNullParameter(personalizationRepository, "personalizationRepository");
        Checks.checkNotNullParameter(newsletterRepository, "newsletterRepository");
        Checks.checkNotNullParameter(lumiqRepository, "lumiqRepository");
        Checks.checkNotNullParameter(authRepository, "authRepository");
        Checks.checkNotNullParameter(urlRepository, "urlRepository");
        Checks.checkNotNullParameter(programsApi, "programsApi");
        Checks.checkNotNullParameter(epgRepository, "epgRepository");
        // Only these three dependencies are kept here; the rest reach only the superclass.
        this.dispatcherProvider2 = dispatcherProvider;
        this.languageRepository2 = languageRepository;
        this.pageApi2 = pageApi;
        this.playlistId = new MutableLiveData();
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.playlistItems = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData(Boolean.FALSE);
        this.retryPending = mutableLiveData2;
    }

    /**
     * setValue updates isLoading at once and, as with any LiveData setValue, must be called on the
     * main thread. The boolean is boxed to a Boolean.
     */
    public final void setLoading(boolean loading) {
        this.isLoading.setValue(loading);
    }

    /**
     * Returns the field kept here rather than anything read from the superclass.
     */
    @Override
    public final AppConfig getDispatcherProvider() {
        return this.dispatcherProvider2;
    }
}

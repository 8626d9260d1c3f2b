/*
 * Adds no page behaviour of its own to PageViewModel2. It forwards all twenty-four injected
 * dependencies to the superclass constructor unchanged and in the same order. It then passes
 * twenty-two of them with their names to n9.i_2.e. Finally it keeps its own reference to the
 * dispatcher provider, so the overridden getter can return it.
 */
package epg;

import android.content.Context;

import analytics.AnalyticsTracker;
import analytics.ArticleHistory;
import analytics.CookieWallManager;
import analytics.EpgRepository;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.PostsRepository;
import analytics.SettingsRepository;
import analytics.TestHelperRepository;
import app.api.MoreComponentsLoader;
import app.api.PageService;
import app.api.ProgramsApi;
import audio.carplayer.PlayerConnection;
import app.content2.FavoritePhotoRepository;
import app.content2.LiveProgramCacheRepository;
import app.content2.NewsletterRepository;
import app.content2.PersonalisationManager;
import app.content2.TopicSubscriptionManager;
import app.content2.UserPreferences;
import app.content2.WebPageConfig;
import app.debug.DebugSettingsStore;
import app.page.PageViewModel2;
import app.npo.session.AuthService;
import app.viewcompat.AppConfig;

public final class EpgViewModel extends PageViewModel2 {

    /**
     * Held here as well as passed to the superclass constructor, so getDispatcherProvider returns
     * exactly the instance this constructor received.
     */
    public final AppConfig dispatcherProvider;

    /**
     * Returns null until the constructor's last line has run. Java finishes the superclass
     * constructor before this class assigns its own field, so a call made during PageViewModel2's
     * constructor would see that null.
     */
    @Override
    public AppConfig getDispatcherProvider() {
        return dispatcherProvider;
    }

    /**
     * Every argument is forwarded by position. Reordering these parameters without changing the
     * super call would hand dependencies to the wrong superclass slots.
     */
    public EpgViewModel(
            LanguageManager languageRepository,
            ArticleHistory articleHistoryRepository,
            SettingsRepository configRepository,
            CookieWallManager cookieWallRepository,
            EpgRepository epgRepository,
            PostsRepository lumiqRepository,
            PollRepository pollRepository,
            TestHelperRepository testHelperRepository,
            AnalyticsTracker trackingRepository,
            LiveProgramCacheRepository liveProgramCacheRepository,
            NewsletterRepository newsletterRepository,
            TopicSubscriptionManager notificationsRepository,
            PersonalisationManager personalizationRepository,
            FavoritePhotoRepository photoAlbumRepository,
            UserPreferences settingsRepository,
            WebPageConfig urlRepository,
            AuthService authRepository,
            Context context,
            PlayerConnection playerConnection,
            AppConfig dispatcherProvider,
            MoreComponentsLoader loadMoreApi,
            PageService pageApi,
            ProgramsApi programsApi,
            DebugSettingsStore debugSettingsRepository) {
        // Java requires this call to come first, so the superclass receives all 24 values before
        // any n9.i_2.e call below.
        super(languageRepository, articleHistoryRepository, configRepository, cookieWallRepository, epgRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, urlRepository, authRepository, context, playerConnection, dispatcherProvider, loadMoreApi, pageApi, programsApi, debugSettingsRepository);

        // Each of these 22 calls pairs a parameter with its own name as a string. Context and
        // playerConnection are the two parameters not passed here.
        n9.i_2.e(dispatcherProvider, "dispatcherProvider");
        n9.i_2.e(programsApi, "programsApi");
        n9.i_2.e(trackingRepository, "trackingRepository");
        n9.i_2.e(languageRepository, "languageRepository");
        n9.i_2.e(settingsRepository, "settingsRepository");
        n9.i_2.e(notificationsRepository, "notificationsRepository");
        n9.i_2.e(debugSettingsRepository, "debugSettingsRepository");
        n9.i_2.e(liveProgramCacheRepository, "liveProgramCacheRepository");
        n9.i_2.e(articleHistoryRepository, "articleHistoryRepository");
        n9.i_2.e(pollRepository, "pollRepository");
        n9.i_2.e(photoAlbumRepository, "photoAlbumRepository");
        n9.i_2.e(cookieWallRepository, "cookieWallRepository");
        n9.i_2.e(configRepository, "configRepository");
        n9.i_2.e(loadMoreApi, "loadMoreApi");
        n9.i_2.e(pageApi, "pageApi");
        n9.i_2.e(testHelperRepository, "testHelperRepository");
        n9.i_2.e(personalizationRepository, "personalizationRepository");
        n9.i_2.e(newsletterRepository, "newsletterRepository");
        n9.i_2.e(lumiqRepository, "lumiqRepository");
        n9.i_2.e(authRepository, "authRepository");
        n9.i_2.e(urlRepository, "urlRepository");
        n9.i_2.e(epgRepository, "epgRepository");

        this.dispatcherProvider = dispatcherProvider;
    }
}

/*
 * Builds the main-screen view model by passing twenty injected repositories, APIs and providers to
 * BaseTrackingViewModel and adding no state or methods of its own. Every behaviour comes from the
 * base class. The only local logic is a null check on each constructor argument.
 */
package app.zoom;

import kotlin.jvm.internal.Intrinsics;

import analytics.ArticleHistory;
import analytics.AnalyticsTracker;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.PostsRepository;
import analytics.SettingsRepository;
import analytics.TestHelperRepository;

import app.analytics.BaseTrackingViewModel;
import app.api.MoreComponentsLoader;
import app.api.PageService;
import app.content2.TopicSubscriptionManager;
import app.content2.FavoritePhotoRepository;
import app.content2.LiveProgramCacheRepository;
import app.content2.NewsletterRepository;
import app.content2.PersonalisationManager;
import app.content2.UserPreferences;
import app.content2.WebPageConfig;
import app.debug.DebugSettingsStore;
import app.npo.session.AuthService;
import app.viewcompat.AppConfig;

/**
 * Any state, tracking or data loading comes from BaseTrackingViewModel; this class adds nothing
 * beyond the constructor.
 */
public final class MainViewModel extends BaseTrackingViewModel {

    /**
     * The argument list is forwarded unchanged, so its order must match the base constructor's
     * parameter order. Callers must supply a non-null value for each of the twenty parameters.
     */
    public MainViewModel(LanguageManager languageRepository, ArticleHistory articleHistoryRepository, SettingsRepository configRepository, CookieWallManager cookieWallRepository, PostsRepository lumiqRepository, PollRepository pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository, LiveProgramCacheRepository liveProgramCacheRepository, NewsletterRepository newsletterRepository, TopicSubscriptionManager notificationsRepository, PersonalisationManager personalizationRepository, FavoritePhotoRepository photoAlbumRepository, UserPreferences settingsRepository, WebPageConfig urlRepository, AuthService authRepository, AppConfig dispatcherProvider, MoreComponentsLoader loadMoreApi, PageService pageApi, DebugSettingsStore debugSettingsRepository) {
        // Java requires the super call to come first, so the base constructor receives the
        // arguments before any of the null checks below run.
        super(languageRepository, articleHistoryRepository, configRepository, cookieWallRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, urlRepository, authRepository, dispatcherProvider, loadMoreApi, pageApi, debugSettingsRepository);
        // Each checkNotNullParameter throws a NullPointerException naming the parameter if that
        // argument is null. All twenty parameters are checked, in an order unrelated to the
        // parameter list, so construction with any null argument fails after the base constructor
        // has already run.
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(trackingRepository, "trackingRepository");
        Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        Intrinsics.checkNotNullParameter(pageApi, "pageApi");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        Intrinsics.checkNotNullParameter(debugSettingsRepository, "debugSettingsRepository");
        Intrinsics.checkNotNullParameter(cookieWallRepository, "cookieWallRepository");
        Intrinsics.checkNotNullParameter(liveProgramCacheRepository, "liveProgramCacheRepository");
        Intrinsics.checkNotNullParameter(articleHistoryRepository, "articleHistoryRepository");
        Intrinsics.checkNotNullParameter(pollRepository, "pollRepository");
        Intrinsics.checkNotNullParameter(photoAlbumRepository, "photoAlbumRepository");
        Intrinsics.checkNotNullParameter(loadMoreApi, "loadMoreApi");
        Intrinsics.checkNotNullParameter(testHelperRepository, "testHelperRepository");
        Intrinsics.checkNotNullParameter(personalizationRepository, "personalizationRepository");
        Intrinsics.checkNotNullParameter(newsletterRepository, "newsletterRepository");
        Intrinsics.checkNotNullParameter(lumiqRepository, "lumiqRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(urlRepository, "urlRepository");
    }
}

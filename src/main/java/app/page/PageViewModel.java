/*
 * Page screen view model that adds nothing of its own. It passes all twenty-two dependencies
 * straight to RadioViewModel, in the same order, and then only verifies that most of them are
 * non-null. Any page loading, state or behaviour comes from the superclass.
 */
package app.page;

import analytics.AnalyticsTracker;
import analytics.ArticleHistory;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.PostsRepository;
import analytics.SettingsRepository;
import analytics.TestHelperRepository;
import android.content.Context;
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
import app.radio.RadioViewModel;
import app.viewcompat.AppConfig;
import audio.carplayer.PlayerConnection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extending RadioViewModel means this class inherits whatever state and methods that class
 * defines; no member is overridden here.
 */
public final class PageViewModel extends RadioViewModel {
    
    /**
     * Arguments are forwarded by position, so reordering either this list or the super call
     * changes which dependency lands in which superclass slot.
     */
    public PageViewModel(LanguageManager languageRepository, ArticleHistory articleHistoryRepository, SettingsRepository configRepository, CookieWallManager cookieWallRepository, PostsRepository lumiqRepository, PollRepository pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository, LiveProgramCacheRepository liveProgramCacheRepository, NewsletterRepository newsletterRepository, TopicSubscriptionManager notificationsRepository, PersonalisationManager personalizationRepository, FavoritePhotoRepository photoAlbumRepository, UserPreferences settingsRepository, WebPageConfig urlRepository, AuthService authRepository, Context app, PlayerConnection playerConnection, AppConfig dispatcherProvider, MoreComponentsLoader loadMoreApi, PageService pageApi, DebugSettingsStore debugSettingsRepository) {
        // The super call runs before any check, so a null argument first reaches the
        // RadioViewModel constructor; the checks below only fire if that constructor returns
        // normally.
        super(languageRepository, articleHistoryRepository, configRepository, cookieWallRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, urlRepository, authRepository, app, playerConnection, dispatcherProvider, loadMoreApi, pageApi, debugSettingsRepository);
        
        // Twenty of the twenty-two parameters are null-checked here. app and playerConnection are
        // passed on without a check. A null checked argument fails with its parameter name.
        Intrinsics.checkNotNullParameter(trackingRepository, "trackingRepository");
        // The checks follow this order rather than parameter order, and the first null stops the
        // constructor. With pageApi and urlRepository both null, the exception names pageApi,
        // since it is checked before urlRepository.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        // debugSettingsRepository, the last constructor parameter, is checked fourth.
        Intrinsics.checkNotNullParameter(debugSettingsRepository, "debugSettingsRepository");
        Intrinsics.checkNotNullParameter(cookieWallRepository, "cookieWallRepository");
        Intrinsics.checkNotNullParameter(liveProgramCacheRepository, "liveProgramCacheRepository");
        Intrinsics.checkNotNullParameter(articleHistoryRepository, "articleHistoryRepository");
        Intrinsics.checkNotNullParameter(pollRepository, "pollRepository");
        Intrinsics.checkNotNullParameter(photoAlbumRepository, "photoAlbumRepository");
        Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(pageApi, "pageApi");
        Intrinsics.checkNotNullParameter(loadMoreApi, "loadMoreApi");
        Intrinsics.checkNotNullParameter(testHelperRepository, "testHelperRepository");
        Intrinsics.checkNotNullParameter(personalizationRepository, "personalizationRepository");
        Intrinsics.checkNotNullParameter(newsletterRepository, "newsletterRepository");
        Intrinsics.checkNotNullParameter(lumiqRepository, "lumiqRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        // urlRepository is checked last, so its message appears only when every other checked
        // argument is non-null.
        Intrinsics.checkNotNullParameter(urlRepository, "urlRepository");
    }
}

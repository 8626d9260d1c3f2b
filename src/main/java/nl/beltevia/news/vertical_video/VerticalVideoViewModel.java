/*
 * Forwards all eighteen constructor dependencies unchanged to BasePageViewModel and adds no
 * behaviour of its own. The only state it keeps is a public reference to the AnalyticsTracker.
 * That reference is the same object handed to the superclass, so code holding this concrete type
 * can reach the tracker directly.
 */
package nl.beltevia.news.vertical_video;

import android.content.Context;

import app.viewcompat.AppConfig;
import api.LoadMoreApi;
import api.PageApi;

import analytics.ArticleHistory;
import analytics.SettingsRepository;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.TestHelperRepository;
import analytics.AnalyticsTracker;
import app.content2.LiveProgramCacheRepository;
import app.content2.TopicSubscriptionManager;
import app.content2.FavoritePhotoRepository;
import app.content2.PersonalisationManager;
import app.content2.UserPreferences;
import app.debug.DebugSettingsStore;
import pages.BasePageViewModel;

import programs.ProgramsSource;

/**
 * Declared final, so no further subclass can override what BasePageViewModel provides through it.
 */
public final class VerticalVideoViewModel extends BasePageViewModel {
    public final AnalyticsTracker trackingRepository;

    /**
     * The parameter list and its order match the superclass constructor exactly; adding or
     * reordering a dependency means changing both in step.
     */
    public VerticalVideoViewModel(
            Context context,
            LoadMoreApi loadMoreApi,
            PageApi pageApi,
            DebugSettingsStore debugSettingsRepository,
            ArticleHistory articleHistoryRepository,
            SettingsRepository configRepository,
            CookieWallManager cookieWallRepository,
            LanguageManager languageRepository,
            PollRepository pollRepository,
            TestHelperRepository testHelperRepository,
            AnalyticsTracker trackingRepository,
            LiveProgramCacheRepository liveProgramCacheRepository,
            TopicSubscriptionManager notificationsRepository,
            PersonalisationManager personalizationRepository,
            FavoritePhotoRepository photoAlbumRepository,
            UserPreferences settingsRepository,
            ProgramsSource programsSource,
            AppConfig dispatcherProvider
    ) {
        // Runs before the xg.h_2.k calls below, as Java requires, so the superclass sees the
        // arguments first.
        super(
                context,
                loadMoreApi,
                pageApi,
                debugSettingsRepository,
                articleHistoryRepository,
                configRepository,
                cookieWallRepository,
                languageRepository,
                pollRepository,
                testHelperRepository,
                trackingRepository,
                liveProgramCacheRepository,
                notificationsRepository,
                personalizationRepository,
                photoAlbumRepository,
                settingsRepository,
                programsSource,
                dispatcherProvider
        );
        // Sixteen parameters are passed to xg.h_2.k here; context and programsSource are not.
        xg.h_2.k(trackingRepository, "trackingRepository");
        xg.h_2.k(settingsRepository, "settingsRepository");
        xg.h_2.k(notificationsRepository, "notificationsRepository");
        xg.h_2.k(debugSettingsRepository, "debugSettingsRepository");
        xg.h_2.k(cookieWallRepository, "cookieWallRepository");
        xg.h_2.k(liveProgramCacheRepository, "liveProgramCacheRepository");
        xg.h_2.k(articleHistoryRepository, "articleHistoryRepository");
        xg.h_2.k(pollRepository, "pollRepository");
        xg.h_2.k(photoAlbumRepository, "photoAlbumRepository");
        xg.h_2.k(languageRepository, "languageRepository");
        xg.h_2.k(configRepository, "configRepository");
        xg.h_2.k(dispatcherProvider, "dispatcherProvider");
        xg.h_2.k(pageApi, "pageApi");
        xg.h_2.k(loadMoreApi, "loadMoreApi");
        xg.h_2.k(testHelperRepository, "testHelperRepository");
        xg.h_2.k(personalizationRepository, "personalizationRepository");

        // Assigned last, after the superclass constructor and the sixteen calls above have
        // returned.
        this.trackingRepository = trackingRepository;
    }
}

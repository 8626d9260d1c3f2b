/*
 * A concrete, final view model for the page activity that adds no state or behaviour of its own.
 * Its constructor forwards every dependency to PageViewModel, which does all the loading and
 * tracking work.
 */
package nl.beltevia.news.page;

import android.content.Context;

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
import app.content2.PersonalisationManager;
import app.content2.FavoritePhotoRepository;
import app.content2.UserPreferences;
import app.debug.DebugSettingsStore;
import pagemodel.PageViewModel;

import programs.ProgramsSource;

import app.viewcompat.AppConfig;
public final class PageActivityViewModel extends PageViewModel {

    public PageActivityViewModel(Context context, LoadMoreApi loadMoreApi, PageApi pageApi, DebugSettingsStore debugSettingsRepository, ArticleHistory articleHistoryRepository, SettingsRepository configRepository, CookieWallManager cookieWallRepository, LanguageManager languageRepository, PollRepository pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository, LiveProgramCacheRepository liveProgramCacheRepository, TopicSubscriptionManager notificationsRepository, PersonalisationManager personalizationRepository, FavoritePhotoRepository photoAlbumRepository, UserPreferences settingsRepository, ProgramsSource programsSource, AppConfig dispatcherProvider) {
        // The arguments go to super in the order they arrive, and that order is positional, so
        // keep it matched to PageViewModel's parameter list. Some names do not match their types:
        // configRepository is a SettingsRepository, settingsRepository is a UserPreferences and
        // dispatcherProvider is an AppConfig. Go by type when inserting or reordering parameters.
        super(context, loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository, cookieWallRepository, languageRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, programsSource, dispatcherProvider);
    }
}

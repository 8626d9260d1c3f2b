package nl.beltevia.news.page;

import android.content.Context;

import api.LoadMoreApi;
import api.PageApi;

import repository.ArticleHistoryRepository;
import repository.ConfigRepository;
import repository.CookieWallRepository;
import repository.LanguageRepository;
import repository.PollRepository;
import repository.TestHelperRepository;
import repository.TrackingRepository;

import data.LiveProgramCacheRepository;
import data.NotificationsRepository;
import data.PersonalizationRepository;
import data.PhotoAlbumRepository;
import data.SettingsRepository;

import debug.DebugSettingsRepository;

import pagemodel.PageViewModel;

import programs.ProgramsSource;

import dispatchers.DispatcherProvider;

/**
 * Adds no state or behaviour of its own; every constructor argument goes to PageViewModel
 * unchanged and in the same order.
 */
public final class PageActivityViewModel extends PageViewModel {

    /**
     * This signature mirrors PageViewModel's constructor one to one, so a dependency added or
     * removed there means changing both this list and the super call.
     */
    public PageActivityViewModel(Context context, LoadMoreApi loadMoreApi, PageApi pageApi, DebugSettingsRepository debugSettingsRepository, ArticleHistoryRepository articleHistoryRepository, ConfigRepository configRepository, CookieWallRepository cookieWallRepository, LanguageRepository languageRepository, PollRepository pollRepository, TestHelperRepository testHelperRepository, TrackingRepository trackingRepository, LiveProgramCacheRepository liveProgramCacheRepository, NotificationsRepository notificationsRepository, PersonalizationRepository personalizationRepository, PhotoAlbumRepository photoAlbumRepository, SettingsRepository settingsRepository, ProgramsSource programsSource, DispatcherProvider dispatcherProvider) {
        super(context, loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository, cookieWallRepository, languageRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, programsSource, dispatcherProvider);
    }
}

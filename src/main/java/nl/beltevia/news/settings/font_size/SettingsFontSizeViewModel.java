package nl.beltevia.news.settings.font_size;

import androidx.lifecycle.MutableLiveData;

import api.LoadMoreApi;
import api.PageApi;

import viewmodel.BaseViewModel;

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

import dispatchers.DispatcherProvider;

/**
 * View model for the font size screen. The constructor takes the whole BaseViewModel dependency
 * set, although only settings and tracking are kept here.
 */
public final class SettingsFontSizeViewModel extends BaseViewModel {
    public final SettingsRepository settingsRepository;
    public final TrackingRepository trackingRepository;
    public final MutableLiveData fontSize;

    public SettingsFontSizeViewModel(LoadMoreApi loadMoreApi, PageApi pageApi, DebugSettingsRepository debugSettingsRepository, ArticleHistoryRepository articleHistoryRepository, ConfigRepository configRepository, CookieWallRepository cookieWallRepository, LanguageRepository languageRepository, PollRepository pollRepository, TestHelperRepository testHelperRepository, TrackingRepository trackingRepository, LiveProgramCacheRepository liveProgramCacheRepository, NotificationsRepository notificationsRepository, PersonalizationRepository personalizationRepository, PhotoAlbumRepository photoAlbumRepository, SettingsRepository settingsRepository, DispatcherProvider dispatcherProvider) {
        super(loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository, cookieWallRepository, languageRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, dispatcherProvider);
        // Both repositories are also exposed as public fields, besides going to the base class, so
        // the screen can use them directly.
        this.settingsRepository = settingsRepository;
        this.trackingRepository = trackingRepository;
        // Holds the font size read at construction. Later changes to this value are not saved
        // unless the repository is written as well.
        fontSize = new MutableLiveData(settingsRepository.getFontSize());
    }
}

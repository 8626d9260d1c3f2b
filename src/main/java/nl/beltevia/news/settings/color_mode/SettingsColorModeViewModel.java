package nl.beltevia.news.settings.color_mode;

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
 * View model for the colour mode screen. BaseViewModel needs the full dependency set, so the
 * constructor takes far more than colour mode itself uses.
 */
public final class SettingsColorModeViewModel extends BaseViewModel {
    public final SettingsRepository settingsRepository;
    public final TrackingRepository trackingRepository;
    public final MutableLiveData colorMode;

    public SettingsColorModeViewModel(LoadMoreApi loadMoreApi, PageApi pageApi, DebugSettingsRepository debugSettingsRepository, ArticleHistoryRepository articleHistoryRepository, ConfigRepository configRepository, CookieWallRepository cookieWallRepository, LanguageRepository languageRepository, PollRepository pollRepository, TestHelperRepository testHelperRepository, TrackingRepository trackingRepository, LiveProgramCacheRepository liveProgramCacheRepository, NotificationsRepository notificationsRepository, PersonalizationRepository personalizationRepository, PhotoAlbumRepository photoAlbumRepository, SettingsRepository settingsRepository, DispatcherProvider dispatcherProvider) {
        super(loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository, cookieWallRepository, languageRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, dispatcherProvider);
        // Settings and tracking are kept as public fields as well as passed to the base class, so
        // the screen can reach them directly.
        this.settingsRepository = settingsRepository;
        this.trackingRepository = trackingRepository;
        // Seeded once from the stored colour mode. Setting a new value on this LiveData does not
        // persist it; the repository has to be written separately.
        colorMode = new MutableLiveData(settingsRepository.getColorMode());
    }
}

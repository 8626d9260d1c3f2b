package nl.beltevia.news.settings.color_mode;

import androidx.lifecycle.MutableLiveData;

import api.LoadMoreApi;
import api.PageApi;

import viewmodel.BaseViewModel;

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
import app.viewcompat.AppConfig;
/**
 * View model for the colour mode screen. BaseViewModel needs the full dependency set, so the
 * constructor takes far more than colour mode itself uses.
 */
public final class SettingsColorModeViewModel extends BaseViewModel {
    public final UserPreferences settingsRepository;
    public final AnalyticsTracker trackingRepository;
    public final MutableLiveData colorMode;

    public SettingsColorModeViewModel(LoadMoreApi loadMoreApi, PageApi pageApi, DebugSettingsStore debugSettingsRepository, ArticleHistory articleHistoryRepository, SettingsRepository configRepository, CookieWallManager cookieWallRepository, LanguageManager languageRepository, PollRepository pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository, LiveProgramCacheRepository liveProgramCacheRepository, TopicSubscriptionManager notificationsRepository, PersonalisationManager personalizationRepository, FavoritePhotoRepository photoAlbumRepository, UserPreferences settingsRepository, AppConfig dispatcherProvider) {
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

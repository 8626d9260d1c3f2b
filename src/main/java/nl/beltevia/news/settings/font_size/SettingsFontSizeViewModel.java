package nl.beltevia.news.settings.font_size;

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
 * View model for the font size screen. The constructor takes the whole BaseViewModel dependency
 * set, although only settings and tracking are kept here.
 */
public final class SettingsFontSizeViewModel extends BaseViewModel {
    public final UserPreferences settingsRepository;
    public final AnalyticsTracker trackingRepository;
    public final MutableLiveData fontSize;

    public SettingsFontSizeViewModel(LoadMoreApi loadMoreApi, PageApi pageApi, DebugSettingsStore debugSettingsRepository, ArticleHistory articleHistoryRepository, SettingsRepository configRepository, CookieWallManager cookieWallRepository, LanguageManager languageRepository, PollRepository pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository, LiveProgramCacheRepository liveProgramCacheRepository, TopicSubscriptionManager notificationsRepository, PersonalisationManager personalizationRepository, FavoritePhotoRepository photoAlbumRepository, UserPreferences settingsRepository, AppConfig dispatcherProvider) {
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

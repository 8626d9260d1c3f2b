/*
 * Keeps the font size screen's state. Dependencies go through to BaseTrackingViewModel, the
 * preferences and tracker are kept for the screen, and the chosen size is exposed as live data.
 * That live data starts at the stored size and is moved by onFontSizeChanged.
 */
package nl.beltevia.news.settings.font_size;

import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;
import analytics.ArticleHistory;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.PostsRepository;
import analytics.SettingsRepository;
import analytics.TestHelperRepository;

import app.analytics.BaseTrackingViewModel;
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
import app.viewcompat.AppConfig;
import app.content2.FontSize;

/**
 * View model for the font size screen. The constructor takes the whole BaseTrackingViewModel
 * dependency set, although only settings and tracking are kept here.
 */
public final class SettingsFontSizeViewModel extends BaseTrackingViewModel {
    /**
     * This is the same object as settingsRepository, which the base class also received.
     */
    public final UserPreferences userPreferences;
    public final AnalyticsTracker analyticsTracker;
    /**
     * Holds a FontSize value. Its first value comes from the preferences at construction, and
     * later values arrive only through onFontSizeChanged.
     */
    public final MutableLiveData stateLiveData;

    public SettingsFontSizeViewModel(LanguageManager languageRepository, ArticleHistory articleHistoryRepository, SettingsRepository configRepository, CookieWallManager cookieWallRepository, PostsRepository lumiqRepository, PollRepository pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository, LiveProgramCacheRepository liveProgramCacheRepository, NewsletterRepository newsletterRepository, TopicSubscriptionManager notificationsRepository, PersonalisationManager personalizationRepository, FavoritePhotoRepository photoAlbumRepository, UserPreferences settingsRepository, WebPageConfig urlRepository, AuthService authRepository, AppConfig dispatcherProvider, MoreComponentsLoader loadMoreApi, PageService pageApi, DebugSettingsStore debugSettingsRepository) {
        // The same twenty arguments are passed positionally, in the same order as in the colour
        // mode view model. Keep both in step with BaseTrackingViewModel's parameter list.
        super(languageRepository, articleHistoryRepository, configRepository, cookieWallRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, urlRepository, authRepository, dispatcherProvider, loadMoreApi, pageApi, debugSettingsRepository);
        this.userPreferences = settingsRepository;
        this.analyticsTracker = trackingRepository;
        stateLiveData = new MutableLiveData(settingsRepository.getFontSize());
    }

    /**
     * Called after the screen stored a newly chosen size; observers of stateLiveData see it.
     */
    public final void onFontSizeChanged(FontSize fontSize) {
        // Only the live value changes; nothing is written to userPreferences here. setValue must
        // run on the main thread, and it notifies active observers even when the same size is set
        // again.
        stateLiveData.setValue(fontSize);
    }
}

/*
 * Keeps the colour mode screen's state. It passes its dependencies on to BaseTrackingViewModel,
 * keeps the preferences and tracker under short names, and exposes the stored colour mode as live
 * data for the view.
 */
package nl.beltevia.news.settings.color_mode;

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

/**
 * View model for the colour mode screen. BaseTrackingViewModel needs the full dependency set, so the
 * constructor takes far more than colour mode itself uses.
 */
public final class SettingsColorModeViewModel extends BaseTrackingViewModel {
    /**
     * This is the same object as the constructor's settingsRepository argument, which the base
     * class also received.
     */
    public final UserPreferences userPreferences;
    /**
     * This is the same object as trackingRepository, which was also handed to the base class.
     */
    public final AnalyticsTracker analyticsTracker;
    /**
     * It starts at the colour mode stored when the view model is created. Nothing in this class
     * updates it, so a new choice shows up here only if some caller sets it.
     */
    public final MutableLiveData modeLiveData;

    public SettingsColorModeViewModel(LanguageManager languageRepository, ArticleHistory articleHistoryRepository, SettingsRepository configRepository, CookieWallManager cookieWallRepository, PostsRepository lumiqRepository, PollRepository pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository, LiveProgramCacheRepository liveProgramCacheRepository, NewsletterRepository newsletterRepository, TopicSubscriptionManager notificationsRepository, PersonalisationManager personalizationRepository, FavoritePhotoRepository photoAlbumRepository, UserPreferences settingsRepository, WebPageConfig urlRepository, AuthService authRepository, AppConfig dispatcherProvider, MoreComponentsLoader loadMoreApi, PageService pageApi, DebugSettingsStore debugSettingsRepository) {
        // Twenty arguments are passed positionally in the base class's order. Names such as
        // configRepository (a SettingsRepository) and settingsRepository (a UserPreferences) don't
        // follow their types, so match by type when editing.
        super(languageRepository, articleHistoryRepository, configRepository, cookieWallRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, urlRepository, authRepository, dispatcherProvider, loadMoreApi, pageApi, debugSettingsRepository);
        this.userPreferences = settingsRepository;
        this.analyticsTracker = trackingRepository;
        modeLiveData = new MutableLiveData(settingsRepository.getColorMode());
    }
}

/*
 * An abstract base for view models. It hands twenty injected dependencies unchanged to
 * BaseTrackingViewModel and adds shared LiveData state: a loading flag that starts at false, and a
 * content holder that is also exposed as a one-shot event stream. Subclasses drive the UI by
 * posting to loading and content. Observers can read the flag through either of its two field
 * names, and they can read content as current state or as single events.
 */
package app.form;

import analytics.AnalyticsTracker;
import analytics.ArticleHistory;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.PostsRepository;
import analytics.SettingsRepository;
import analytics.TestHelperRepository;

import app.api.MoreComponentsLoader;
import app.api.PageService;
import app.npo.session.AuthService;
import app.content2.FavoritePhotoRepository;
import app.content2.LiveProgramCacheRepository;
import app.content2.NewsletterRepository;
import app.content2.PersonalisationManager;
import app.content2.TopicSubscriptionManager;
import app.content2.UserPreferences;
import app.content2.WebPageConfig;
import app.debug.DebugSettingsStore;
import app.home.ActionDispatcher;
import app.viewcompat.AppConfig;
import app.viewcompat.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

import app.analytics.BaseTrackingViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModel extends BaseTrackingViewModel {
    /**
     * Starts at Boolean.FALSE so an observer that attaches before any load begins still receives a
     * defined value instead of nothing.
     */
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);

    // Same instance as loading
    public final MutableLiveData loadingStatus = loading;

    /**
     * Holds no value until a subclass sets one. contentFlow below is built from this same object.
     */
    public final MutableLiveData content = new MutableLiveData();

    /**
     * Field initialisers run in declaration order, so content must stay declared above this line.
     * Otherwise null would be passed to toSingleLiveEvent.
     */
    public final SingleLiveEvent contentFlow = ActionDispatcher.toSingleLiveEvent(content);

    /**
     * Every argument goes to the superclass in the same order. This class keeps none of them
     * itself; its only own state is the three LiveData fields initialised above.
     */
    public BaseViewModel(LanguageManager languageRepository, ArticleHistory articleHistoryRepository, SettingsRepository configRepository, CookieWallManager cookieWallRepository, PostsRepository lumiqRepository, PollRepository pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository, LiveProgramCacheRepository liveProgramCacheRepository, NewsletterRepository newsletterRepository, TopicSubscriptionManager notificationsRepository, PersonalisationManager personalizationRepository, FavoritePhotoRepository photoAlbumRepository, UserPreferences settingsRepository, WebPageConfig urlRepository, AuthService authRepository, AppConfig dispatcherProvider, MoreComponentsLoader loadMoreApi, PageService pageApi, DebugSettingsStore debugSettingsRepository) {
        super(languageRepository, articleHistoryRepository, configRepository, cookieWallRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, urlRepository, authRepository, dispatcherProvider, loadMoreApi, pageApi, debugSettingsRepository);
        // All twenty parameters are checked, but only after the super call, and in an order
        // different from the parameter list. When several are null, the first one checked here is
        // the one named in the thrown exception.
        Intrinsics.checkNotNullParameter(testHelperRepository, "testHelperRepository");
        Intrinsics.checkNotNullParameter(personalizationRepository, "personalizationRepository");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(pageApi, "pageApi");
        Intrinsics.checkNotNullParameter(loadMoreApi, "loadMoreApi");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(articleHistoryRepository, "articleHistoryRepository");
        Intrinsics.checkNotNullParameter(pollRepository, "pollRepository");
        Intrinsics.checkNotNullParameter(photoAlbumRepository, "photoAlbumRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        Intrinsics.checkNotNullParameter(debugSettingsRepository, "debugSettingsRepository");
        Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        Intrinsics.checkNotNullParameter(cookieWallRepository, "cookieWallRepository");
        Intrinsics.checkNotNullParameter(liveProgramCacheRepository, "liveProgramCacheRepository");
        Intrinsics.checkNotNullParameter(trackingRepository, "trackingRepository");
        Intrinsics.checkNotNullParameter(newsletterRepository, "newsletterRepository");
        Intrinsics.checkNotNullParameter(lumiqRepository, "lumiqRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(urlRepository, "urlRepository");
    }
}

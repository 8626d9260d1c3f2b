/*
 * Supplies objects to a Dagger/Hilt component through a single Provider class whose get() switches
 * on an index. When providerId is 0, get() runs its own table of forty cases. These build, or read
 * from an AppEnvironment, the application-wide services: preferences, language and debug settings,
 * analytics, repositories and API clients. Any other providerId sends the call to create(), whose
 * thirty-one cases each construct a view model. Every case pulls its inputs from the AppComponent
 * it was given, through provider fields, static getters or methods such as getPlayerConnection and
 * getProfileRepository. This class keeps no cache, so each get() fetches again, and an index
 * outside the chosen table throws AssertionError at call time.
 */
package app.di;

import app.href.CollectionUtils2;
import analytics.AnalyticsTracker;
import analytics.ArticleHistory;
import analytics.AudioNodeRepository;
import analytics.CookieWallManager;
import analytics.EpgRepository;
import analytics.FcmTokenFetcher;
import analytics.InAppReviewRepository;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.PostsRepository;
import analytics.SettingsRepository;
import analytics.TestHelperRepository;
import analytics.TooltipsRepository;

import app.content2.PersonalisationManager;
import app.content2.FavoritePhotoRepository;
import app.content2.UserPreferences;
import app.content2.WebPageConfig;
import app.content2.TopicSubscriptionManager;
import app.content2.LiveProgramCacheRepository;
import app.content2.NewsletterRepository;

import app.api.PageService;
import app.api.ProgramsApi;
import app.api.PageSearchApi;
import app.api.SettingsApi;
import app.api.ConsentApi;
import app.api.TopicApi;
import app.api.PageEditorsApi;
import app.api.FormsApi;
import app.api.MoreComponentsLoader;
import app.api.ArticleApi;
import app.api.AudioNodesApi;
import app.api.PollService;
import app.api.NewsletterApi;
import app.api.LumiqApi;

import app.ui.screens.TextSubmitter;
import app.ui.screens.TextSubmitterAlt;

import app.analytics.FeedViewModel;
import app.analytics.ContentFilters;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import app.logging.CrashlyticsLogger;
import feedback.FragmentIntents;

import app.splash.SplashViewModel;
import app.fillform.FormViewModel;
import nl.beltevia.news.auth.AuthViewModel;
import app.flow3.SecurePreferences;
import app.home.HomeViewModel;
import app.home.HomeViewModel2;
import app.more.lambdas.SectionsViewModel;
import app.article.ArticleViewModel;
import app.article.ArticleLiveblogViewModel;
import app.zoom.MainViewModel;
import epg.EpgViewModel;
import epg.load.PlaylistViewModel;
import app.onboarding.OnboardingViewModel;
import app.page.PageViewModel;
import app.page.PageViewModel2;
import app.selritia.SelritiaWebSocketHandler;
import app.verticalvideo.VerticalVideoViewModel;
import audio.carplayer.PlayerConnection;
import app.settings.SettingsViewModel;
import nl.beltevia.news.form.submit_story.SubmitStoryFormViewModel;
import app.terms.TermsViewModel;
import nl.beltevia.news.form.contact.ContactFormViewModel;
import nl.beltevia.news.settings.color_mode.SettingsColorModeViewModel;
import nl.beltevia.news.settings.nos.SettingsNosViewModel;
import app.debug.DebugSettingsViewModel;
import app.debug.DebugSettingsStore;
import app.accessibility.Broadcaster;
import firebase.FirebaseHandler;
import kotlin.jvm.internal.Intrinsics;
import app.npo.session.AuthService;
import app.device.ProfileRepository;
import app.viewcompat.AppConfig;
import nl.beltevia.news.search.SearchViewModel;
import nl.beltevia.news.settings.font_size.SettingsFontSizeViewModel;
import db.NotificationsViewModel;
import nl.beltevia.news.page.web.WebPageViewModel;

import android.content.Context;

/**
 * The type argument is not checked. Every case ends in a (T) cast, which erasure reduces to no
 * check here. So a provider created with an index whose object does not match the caller's
 * expected type does not fail in this class; it fails with ClassCastException where the caller
 * first uses the value as its expected type.
 */
public final class SwitchingProvider<T> implements Provider<T> {
    // 0 selects the application-wide bindings, any other value the view models
    public final int providerId;
    /**
     * The component every case reads its dependencies from. It is held by reference, so each get()
     * sees whatever providers the component holds at the moment it runs, not at construction time.
     */
    public final AppComponent component;
    /**
     * Row number within the table that providerId selects, so the same index means different
     * things in the two tables. Worked example: index 3 gives an FcmTokenFetcher when providerId
     * is 0 but a FeedViewModel for any other providerId. Index 35 is valid only with providerId 0,
     * because create() stops at 30.
     */
    public final int index;

    /**
     * Only stores its arguments and validates none of them, so a bad index shows up on the first
     * get(), not here. The parameter order is component, index, providerId, which differs from the
     * order the fields are declared in; callers passing two ints must keep index before
     * providerId.
     */
    public SwitchingProvider(AppComponent component, int index, int providerId) {
        this.providerId = providerId;
        this.component = component;
        this.index = index;
    }

    /**
     * Builds a new view model on each call. The matching case asks the component for every
     * dependency, binds each to a typed local, then passes the locals to the constructor. The
     * fetch order is free to differ from the argument order, and it decides the order in which the
     * component's providers are asked. No call passes two arguments of the same type, so swapping
     * two of them usually fails to compile rather than wiring the wrong object.
     */
    private T create() {
        AppComponent component = this.component;
        int index = this.index;
        // Dispatches on index alone. get() has already tested providerId, so this switch runs only
        // for a non-zero value. Each dependency cast fails with ClassCastException inside the case
        // if a provider yields a different type than the case expects. Go by the cast, not the
        // getter's name, to see what each provider yields: getProgramProvider gives AuthService
        // and getArticleProvider gives AppConfig.
        switch(index) {
            // AuthViewModel needs only the AuthService. It is fetched inline, so the provider is
            // asked exactly once per view model built.
            case 0:
                return (T)(new AuthViewModel((AuthService)AppComponent.getProgramProvider(component).get()));
            // TextSubmitter takes the twenty dependencies that HomeViewModel takes in case 9, plus
            // PageEditorsApi, twenty-one in all. Case 2 passes the identical arguments in the
            // identical order to TextSubmitterAlt. If either constructor gains or loses a
            // parameter, the other case must be edited separately, because no helper is shared
            // between them.
            case 1: {
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                // Read through the component's liveProvider field rather than a static
                // AppComponent getter. Both routes end in a Provider.get() call, so the only
                // difference is how the provider is reached.
                PageEditorsApi pageEditorsApi = (PageEditorsApi)component.liveProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                // The arguments follow the constructor's order, not the fetch order above. For
                // example, languageManager is fetched ninth but passed first, and pageEditorsApi
                // is fetched third but passed eighteenth, between appConfig and
                // moreComponentsLoader.
                return (T)(new TextSubmitter(languageManager, articleHistory, settingsRepository, cookieWallManager, postsRepository, pollRepository, testHelperRepository, analyticsTracker, liveProgramCacheRepository, newsletterRepository, topicSubscriptionManager, personalisationManager, favoritePhotoRepository, userPreferences, webPageConfig, authService, appConfig, pageEditorsApi, moreComponentsLoader, pageService, debugSettingsStore));
            }
            // Same twenty-one dependencies as case 1, fetched in a different sequence:
            // moreComponentsLoader comes fifth here but sixteenth there. Only the class
            // constructed differs, and the argument list at the end matches case 1 position for
            // position.
            case 2: {
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                PageEditorsApi pageEditorsApi = (PageEditorsApi)component.liveProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                return (T)(new TextSubmitterAlt(languageManager, articleHistory, settingsRepository, cookieWallManager, postsRepository, pollRepository, testHelperRepository, analyticsTracker, liveProgramCacheRepository, newsletterRepository, topicSubscriptionManager, personalisationManager, favoritePhotoRepository, userPreferences, webPageConfig, authService, appConfig, pageEditorsApi, moreComponentsLoader, pageService, debugSettingsStore));
            }
            // FeedViewModel takes nineteen arguments: the twenty of case 9 without
            // TestHelperRepository. The fetch order equals the argument order here, so providers
            // are asked in the sequence the constructor lists them, starting with UserPreferences
            // and ending with PersonalisationManager.
            case 3: {
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                return (T)(new FeedViewModel(userPreferences, topicSubscriptionManager, debugSettingsStore, cookieWallManager, liveProgramCacheRepository, languageManager, articleHistory, pollRepository, favoritePhotoRepository, settingsRepository, analyticsTracker, appConfig, pageService, moreComponentsLoader, newsletterRepository, postsRepository, authService, webPageConfig, personalisationManager));
            }
            // Cases 4, 7 and 26 fetch the same twenty-one dependencies in the same order,
            // including FormsApi from formsProvider. They pass them in the same order to
            // ContactFormViewModel, FormViewModel and SubmitStoryFormViewModel.
            case 4: {
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                FormsApi formsApi = (FormsApi)component.wearProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                return (T)(new ContactFormViewModel(testHelperRepository, personalisationManager, appConfig, formsApi, analyticsTracker, languageManager, pageService, moreComponentsLoader, settingsRepository, userPreferences, topicSubscriptionManager, articleHistory, pollRepository, favoritePhotoRepository, debugSettingsStore, liveProgramCacheRepository, cookieWallManager, newsletterRepository, postsRepository, authService, webPageConfig));
            }
            // DebugSettingsViewModel needs only three dependencies, passed in the order fetched:
            // UserPreferences, the DebugSettingsStore and the TestHelperRepository. None of the
            // larger shared set is involved, so this case is unaffected when that set changes.
            case 5: {
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                return (T)(new DebugSettingsViewModel(userPreferences, debugSettingsStore, testHelperRepository));
            }
            // One of the three cases, with 15 and 17, that add EpgRepository and ProgramsApi to
            // the shared set. Context comes from the context module rather than a
            // provider's get().
            case 6: {
                // The Context goes through the Hilt context factory, which takes the holder
                // returned by getContextHolder. No Provider.get() is involved, and no null check
                // follows in this table, unlike get(), where each context passes through
                // CollectionUtils2.checkNotNullFromProvides.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.getContextHolder(component));
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                ProgramsApi programsApi = (ProgramsApi)component.castProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                // PlayerConnection also bypasses Provider.get(). getPlayerConnection is a static
                // AppComponent method, and every case in either table that needs the player calls
                // it this way.
                PlayerConnection playerConnection = AppComponent.getPlayerConnection(component);
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                // EpgRepository is fetched last, from auditProvider, yet it is passed fifth, right
                // after cookieWallManager. programsApi, fetched second from castProvider, goes
                // twenty-third, just before debugSettingsStore.
                EpgRepository epgRepository = (EpgRepository)component.auditProvider.get();
                return (T)(new EpgViewModel(languageManager, articleHistory, settingsRepository, cookieWallManager, epgRepository, postsRepository, pollRepository, testHelperRepository, analyticsTracker, liveProgramCacheRepository, newsletterRepository, topicSubscriptionManager, personalisationManager, favoritePhotoRepository, userPreferences, webPageConfig, authService, context, playerConnection, appConfig, moreComponentsLoader, pageService, programsApi, debugSettingsStore));
            }
            // FormViewModel mirrors case 4 exactly. When the three form constructors diverge, edit
            // only the case whose class changed, since each of the three lists is written out on
            // its own.
            case 7: {
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                FormsApi formsApi = (FormsApi)component.wearProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                return (T)(new FormViewModel(testHelperRepository, personalisationManager, appConfig, formsApi, analyticsTracker, languageManager, pageService, moreComponentsLoader, settingsRepository, userPreferences, topicSubscriptionManager, articleHistory, pollRepository, favoritePhotoRepository, debugSettingsStore, liveProgramCacheRepository, cookieWallManager, newsletterRepository, postsRepository, authService, webPageConfig));
            }
            // HomeViewModel2 takes twenty-four arguments: the core twenty of case 9 plus Context,
            // PlayerConnection, an InAppReviewRepository from settingsStoreProvider and a
            // TooltipsRepository from cacheProvider. Context is first both in the fetch sequence
            // and in the constructor call.
            case 8: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.getContextHolder(component));
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                PlayerConnection playerConnection = AppComponent.getPlayerConnection(component);
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                // Fetched between newsletterRepository and postsRepository, the same slot it
                // occupies in the constructor call, so this part of the fetch sequence lines up
                // with the argument list.
                InAppReviewRepository inAppReviewRepository = (InAppReviewRepository)component.settingsStoreProvider.get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                TooltipsRepository tooltipsRepository = (TooltipsRepository)component.cacheProvider.get();
                return (T)(new HomeViewModel2(context, analyticsTracker, testHelperRepository, userPreferences, debugSettingsStore, cookieWallManager, liveProgramCacheRepository, articleHistory, pollRepository, favoritePhotoRepository, settingsRepository, languageManager, appConfig, pageService, moreComponentsLoader, topicSubscriptionManager, playerConnection, personalisationManager, newsletterRepository, inAppReviewRepository, postsRepository, authService, webPageConfig, tooltipsRepository));
            }
            // HomeViewModel takes the core set of twenty that most cases here build on, in this
            // argument order: LanguageManager, ArticleHistory, SettingsRepository,
            // CookieWallManager, PostsRepository, PollRepository, TestHelperRepository,
            // AnalyticsTracker, LiveProgramCacheRepository, NewsletterRepository,
            // TopicSubscriptionManager, PersonalisationManager, FavoritePhotoRepository,
            // UserPreferences, WebPageConfig, AuthService, AppConfig, MoreComponentsLoader,
            // PageService, DebugSettingsStore. Cases 16, 19 and 20 pass exactly these twenty in
            // exactly this order.
            case 9: {
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                return (T)(new HomeViewModel(languageManager, articleHistory, settingsRepository, cookieWallManager, postsRepository, pollRepository, testHelperRepository, analyticsTracker, liveProgramCacheRepository, newsletterRepository, topicSubscriptionManager, personalisationManager, favoritePhotoRepository, userPreferences, webPageConfig, authService, appConfig, moreComponentsLoader, pageService, debugSettingsStore));
            }
            // SectionsViewModel takes twenty-two arguments: the core twenty plus a TopicApi from
            // getLocaleProvider and a TooltipsRepository from cacheProvider. The fetch sequence
            // matches the argument list one for one, so reading the fetches top to bottom gives
            // the constructor's parameter order.
            case 10: {
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                TopicApi topicApi = (TopicApi)AppComponent.getLocaleProvider(component).get();
                TooltipsRepository tooltipsRepository = (TooltipsRepository)component.cacheProvider.get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                return (T)(new SectionsViewModel(userPreferences, languageManager, analyticsTracker, settingsRepository, topicSubscriptionManager, appConfig, topicApi, tooltipsRepository, debugSettingsStore, cookieWallManager, pageService, testHelperRepository, moreComponentsLoader, articleHistory, pollRepository, favoritePhotoRepository, liveProgramCacheRepository, personalisationManager, newsletterRepository, postsRepository, authService, webPageConfig));
            }
            // ArticleViewModel takes twenty-four arguments: the core twenty plus Context, an
            // ArticleApi from getVideoProvider, PlayerConnection and TooltipsRepository. As in
            // case 10, each local is fetched in the position it is passed, Context first and
            // tooltipsRepository last.
            case 11: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.getContextHolder(component));
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                ArticleApi articleApi = (ArticleApi)AppComponent.getVideoProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                PlayerConnection playerConnection = AppComponent.getPlayerConnection(component);
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                TooltipsRepository tooltipsRepository = (TooltipsRepository)component.cacheProvider.get();
                return (T)(new ArticleViewModel(context, appConfig, pageService, moreComponentsLoader, articleApi, debugSettingsStore, userPreferences, settingsRepository, cookieWallManager, liveProgramCacheRepository, articleHistory, pollRepository, favoritePhotoRepository, testHelperRepository, languageManager, topicSubscriptionManager, analyticsTracker, playerConnection, personalisationManager, newsletterRepository, postsRepository, authService, webPageConfig, tooltipsRepository));
            }
            // The only case that takes a SelritiaWebSocketHandler. It is produced by a
            // new instance on each call, not a provider.
            case 12: {
                // ArticleLiveblogViewModel takes twenty-four arguments: the core twenty plus a
                // SelritiaWebSocketHandler, Context, PlayerConnection and InAppReviewRepository.
                // The fetches below run in the same order as the constructor's parameters.
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                // provideSelritiaHandler is called on every get(), so each
                // ArticleLiveblogViewModel receives whatever that factory returns for this call.
                // Nothing here shares a handler between view models.
                SelritiaWebSocketHandler selritiaWebSocketHandler = new SelritiaWebSocketHandler();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                // Context is fetched in the middle of the sequence here, tenth, matching its tenth
                // place in the constructor call rather than the first place it takes in cases 8
                // and 11.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.getContextHolder(component));
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                PlayerConnection playerConnection = AppComponent.getPlayerConnection(component);
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                InAppReviewRepository inAppReviewRepository = (InAppReviewRepository)component.settingsStoreProvider.get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                return (T)(new ArticleLiveblogViewModel(appConfig, pageService, analyticsTracker, languageManager, selritiaWebSocketHandler, articleHistory, pollRepository, favoritePhotoRepository, debugSettingsStore, context, liveProgramCacheRepository, userPreferences, topicSubscriptionManager, settingsRepository, cookieWallManager, moreComponentsLoader, testHelperRepository, playerConnection, personalisationManager, newsletterRepository, inAppReviewRepository, postsRepository, authService, webPageConfig));
            }
            // OnboardingViewModel takes twenty-two arguments: the core twenty plus TopicApi and a
            // ProfileRepository. The ProfileRepository comes from
            // component.getProfileRepository(), an instance method rather than a static getter.
            // Case 21 passes the same twenty-two in the same order to NotificationsViewModel.
            case 13: {
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                TopicApi topicApi = (TopicApi)AppComponent.getLocaleProvider(component).get();
                // The only dependency in this case reached through an instance method on
                // component. The other dependencies go through static AppComponent getters that
                // take the component as argument.
                ProfileRepository profileRepository = component.getProfileRepository();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                return (T)(new OnboardingViewModel(languageManager, articleHistory, settingsRepository, cookieWallManager, postsRepository, pollRepository, testHelperRepository, analyticsTracker, liveProgramCacheRepository, newsletterRepository, topicSubscriptionManager, personalisationManager, favoritePhotoRepository, userPreferences, webPageConfig, authService, profileRepository, appConfig, moreComponentsLoader, pageService, topicApi, debugSettingsStore));
            }
            // The shared set plus Context and PlayerConnection, without the EPG dependencies.
            // VerticalVideoViewModel in case 28 takes the same twenty-two arguments in the same order.
            case 14: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.getContextHolder(component));
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                PlayerConnection playerConnection = AppComponent.getPlayerConnection(component);
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                // Context and playerConnection sit after authService and before appConfig. This is
                // the same slot the EPG view models of cases 6, 15 and 17 give them, though those
                // also insert epgRepository and programsApi.
                return (T)(new PageViewModel(languageManager, articleHistory, settingsRepository, cookieWallManager, postsRepository, pollRepository, testHelperRepository, analyticsTracker, liveProgramCacheRepository, newsletterRepository, topicSubscriptionManager, personalisationManager, favoritePhotoRepository, userPreferences, webPageConfig, authService, context, playerConnection, appConfig, moreComponentsLoader, pageService, debugSettingsStore));
            }
            // PageViewModel2 repeats the dependency set and argument order of case 6. Here
            // programsApi and epgRepository are both fetched last, so only their positions in the
            // call, fifth and twenty-third, tie them to the constructor.
            case 15: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.getContextHolder(component));
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                PlayerConnection playerConnection = AppComponent.getPlayerConnection(component);
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                ProgramsApi programsApi = (ProgramsApi)component.castProvider.get();
                EpgRepository epgRepository = (EpgRepository)component.auditProvider.get();
                return (T)(new PageViewModel2(languageManager, articleHistory, settingsRepository, cookieWallManager, epgRepository, postsRepository, pollRepository, testHelperRepository, analyticsTracker, liveProgramCacheRepository, newsletterRepository, topicSubscriptionManager, personalisationManager, favoritePhotoRepository, userPreferences, webPageConfig, authService, context, playerConnection, appConfig, moreComponentsLoader, pageService, programsApi, debugSettingsStore));
            }
            // MainViewModel takes exactly the core twenty of case 9 in the same order, so any
            // change to that shared set has to be repeated here and in cases 9, 19 and 20.
            case 16: {
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                return (T)(new MainViewModel(languageManager, articleHistory, settingsRepository, cookieWallManager, postsRepository, pollRepository, testHelperRepository, analyticsTracker, liveProgramCacheRepository, newsletterRepository, topicSubscriptionManager, personalisationManager, favoritePhotoRepository, userPreferences, webPageConfig, authService, appConfig, moreComponentsLoader, pageService, debugSettingsStore));
            }
            // PlaylistViewModel has the same twenty-four arguments in the same order as cases 6
            // and 15. Only the fetch sequence and the class built differ.
            case 17: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.getContextHolder(component));
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                PlayerConnection playerConnection = AppComponent.getPlayerConnection(component);
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                ProgramsApi programsApi = (ProgramsApi)component.castProvider.get();
                EpgRepository epgRepository = (EpgRepository)component.auditProvider.get();
                return (T)(new PlaylistViewModel(languageManager, articleHistory, settingsRepository, cookieWallManager, epgRepository, postsRepository, pollRepository, testHelperRepository, analyticsTracker, liveProgramCacheRepository, newsletterRepository, topicSubscriptionManager, personalisationManager, favoritePhotoRepository, userPreferences, webPageConfig, authService, context, playerConnection, appConfig, moreComponentsLoader, pageService, programsApi, debugSettingsStore));
            }
            case 18:
                // Java evaluates arguments left to right, so the providers are asked in argument
                // order: PageSearchApi from getAccessibilityProvider first, then the core twenty
                // in SearchViewModel's own order. That makes twenty-one provider calls with no
                // locals in between.
                return (T)(new SearchViewModel((PageSearchApi)AppComponent.getAccessibilityProvider(component).get(), (AppConfig)AppComponent.getArticleProvider(component).get(), (AnalyticsTracker)AppComponent.getScheduleProvider(component).get(), (LanguageManager)AppComponent.getJsonProvider(component).get(), (PageService)AppComponent.getWorkerProvider(component).get(), (SettingsRepository)AppComponent.getRecommendProvider(component).get(), (UserPreferences)AppComponent.getStreamProvider(component).get(), (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get(), (DebugSettingsStore)AppComponent.getNotificationProvider(component).get(), (CookieWallManager)AppComponent.getDispatchersProvider(component).get(), (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get(), (ArticleHistory)AppComponent.getDataProvider(component).get(), (PollRepository)AppComponent.getTopicProvider(component).get(), (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get(), (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get(), (TestHelperRepository)AppComponent.getRadioProvider(component).get(), (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get(), (NewsletterRepository)AppComponent.getTrackingProvider(component).get(), (PostsRepository)AppComponent.getAdsProvider(component).get(), (AuthService)AppComponent.getProgramProvider(component).get(), (WebPageConfig)AppComponent.getAnalyticsProvider(component).get()));
            // SettingsColorModeViewModel takes the core twenty of case 9 in the same order; only
            // the fetch sequence, starting with UserPreferences, differs.
            case 19: {
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                return (T)(new SettingsColorModeViewModel(languageManager, articleHistory, settingsRepository, cookieWallManager, postsRepository, pollRepository, testHelperRepository, analyticsTracker, liveProgramCacheRepository, newsletterRepository, topicSubscriptionManager, personalisationManager, favoritePhotoRepository, userPreferences, webPageConfig, authService, appConfig, moreComponentsLoader, pageService, debugSettingsStore));
            }
            // SettingsFontSizeViewModel receives the same twenty arguments as case 19 in the same
            // order, with AppConfig fetched earlier in the sequence.
            case 20: {
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                return (T)(new SettingsFontSizeViewModel(languageManager, articleHistory, settingsRepository, cookieWallManager, postsRepository, pollRepository, testHelperRepository, analyticsTracker, liveProgramCacheRepository, newsletterRepository, topicSubscriptionManager, personalisationManager, favoritePhotoRepository, userPreferences, webPageConfig, authService, appConfig, moreComponentsLoader, pageService, debugSettingsStore));
            }
            // NotificationsViewModel takes the same twenty-two arguments as OnboardingViewModel in
            // case 13, so ProfileRepository sits after authService and TopicApi just before
            // debugSettingsStore.
            case 21: {
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                TopicApi topicApi = (TopicApi)AppComponent.getLocaleProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                ProfileRepository profileRepository = component.getProfileRepository();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                return (T)(new NotificationsViewModel(languageManager, articleHistory, settingsRepository, cookieWallManager, postsRepository, pollRepository, testHelperRepository, analyticsTracker, liveProgramCacheRepository, newsletterRepository, topicSubscriptionManager, personalisationManager, favoritePhotoRepository, userPreferences, webPageConfig, authService, profileRepository, appConfig, moreComponentsLoader, pageService, topicApi, debugSettingsStore));
            }
            // The settings-area TopicsViewModel is written with its full package because case 23
            // builds a different class with the same simple name. This one takes nine arguments,
            // including AuthService, which the other does not receive.
            case 22: {
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                TopicApi topicApi = (TopicApi)AppComponent.getLocaleProvider(component).get();
                ProfileRepository profileRepository = component.getProfileRepository();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                // The argument order equals the fetch order: preferences, config, subscriptions,
                // tracker, language, debug store, TopicApi, profile, auth.
                return (T)(new app.settings.regions.TopicsViewModel(userPreferences, appConfig, topicSubscriptionManager, analyticsTracker, languageManager, debugSettingsStore, topicApi, profileRepository, authService));
            }
            // app.topics.TopicsViewModel takes eight arguments in fetch order. Unlike case 22 it
            // has no AuthService, and LanguageManager comes before TopicSubscriptionManager rather
            // than after it.
            case 23: {
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                TopicApi topicApi = (TopicApi)AppComponent.getLocaleProvider(component).get();
                ProfileRepository profileRepository = component.getProfileRepository();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                return (T)(new app.topics.TopicsViewModel(userPreferences, appConfig, analyticsTracker, languageManager, topicSubscriptionManager, topicApi, profileRepository, debugSettingsStore));
            }
            // SettingsViewModel takes ten arguments in fetch order. It is the only view model here
            // that gets the FcmTokenFetcher, read through getLoggerProvider; it also receives
            // InAppReviewRepository and ProfileRepository but none of the content repositories.
            case 24: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.getContextHolder(component));
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                InAppReviewRepository inAppReviewRepository = (InAppReviewRepository)component.settingsStoreProvider.get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                FcmTokenFetcher fcmTokenFetcher = (FcmTokenFetcher)AppComponent.getLoggerProvider(component).get();
                ProfileRepository profileRepository = component.getProfileRepository();
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                return (T)(new SettingsViewModel(context, userPreferences, debugSettingsStore, cookieWallManager, analyticsTracker, inAppReviewRepository, authService, fcmTokenFetcher, profileRepository, appConfig));
            }
            // SplashViewModel takes ten arguments in fetch order, drawn from the core set plus
            // TopicApi. Of the core set it takes SettingsRepository, CookieWallManager, AppConfig,
            // LanguageManager, UserPreferences, DebugSettingsStore, PersonalisationManager,
            // AuthService and WebPageConfig, and leaves out the post, poll and page dependencies.
            case 25: {
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                TopicApi topicApi = (TopicApi)AppComponent.getLocaleProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                return (T)(new SplashViewModel(settingsRepository, cookieWallManager, appConfig, topicApi, languageManager, userPreferences, debugSettingsStore, personalisationManager, authService, webPageConfig));
            }
            // SubmitStoryFormViewModel mirrors cases 4 and 7 argument for argument, so its
            // parameter list must be kept in step with them by hand.
            case 26: {
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                FormsApi formsApi = (FormsApi)component.wearProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                return (T)(new SubmitStoryFormViewModel(testHelperRepository, personalisationManager, appConfig, formsApi, analyticsTracker, languageManager, pageService, moreComponentsLoader, settingsRepository, userPreferences, topicSubscriptionManager, articleHistory, pollRepository, favoritePhotoRepository, debugSettingsStore, liveProgramCacheRepository, cookieWallManager, newsletterRepository, postsRepository, authService, webPageConfig));
            }
            // TermsViewModel takes twenty-one arguments: a ConsentApi from getViewModelProvider,
            // then the core twenty in its own order. Each is fetched in the position it is passed.
            case 27: {
                // The same ConsentApi type that get() case 24 hands to CookieWallManager, reached
                // here through the static getter rather than the viewModelProvider field.
                ConsentApi consentApi = (ConsentApi)AppComponent.getViewModelProvider(component).get();
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                return (T)(new TermsViewModel(consentApi, appConfig, analyticsTracker, languageManager, userPreferences, topicSubscriptionManager, debugSettingsStore, settingsRepository, cookieWallManager, articleHistory, pollRepository, favoritePhotoRepository, liveProgramCacheRepository, pageService, moreComponentsLoader, testHelperRepository, personalisationManager, newsletterRepository, postsRepository, authService, webPageConfig));
            }
            // VerticalVideoViewModel fetches Context and PlayerConnection before everything else,
            // unlike case 14. Its argument list still matches PageViewModel's.
            case 28: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.getContextHolder(component));
                PlayerConnection playerConnection = AppComponent.getPlayerConnection(component);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)AppComponent.getScheduleProvider(component).get();
                UserPreferences userPreferences = (UserPreferences)AppComponent.getStreamProvider(component).get();
                TopicSubscriptionManager topicSubscriptionManager = (TopicSubscriptionManager)AppComponent.getDownloadProvider(component).get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)AppComponent.getNotificationProvider(component).get();
                CookieWallManager cookieWallManager = (CookieWallManager)AppComponent.getDispatchersProvider(component).get();
                LiveProgramCacheRepository liveProgramCacheRepository = (LiveProgramCacheRepository)AppComponent.getPushProvider(component).get();
                ArticleHistory articleHistory = (ArticleHistory)AppComponent.getDataProvider(component).get();
                PollRepository pollRepository = (PollRepository)AppComponent.getTopicProvider(component).get();
                FavoritePhotoRepository favoritePhotoRepository = (FavoritePhotoRepository)AppComponent.getThumbnailProvider(component).get();
                LanguageManager languageManager = (LanguageManager)AppComponent.getJsonProvider(component).get();
                SettingsRepository settingsRepository = (SettingsRepository)AppComponent.getRecommendProvider(component).get();
                AppConfig appConfig = (AppConfig)AppComponent.getArticleProvider(component).get();
                PageService pageService = (PageService)AppComponent.getWorkerProvider(component).get();
                MoreComponentsLoader moreComponentsLoader = (MoreComponentsLoader)AppComponent.getRemoteConfigProvider(component).get();
                TestHelperRepository testHelperRepository = (TestHelperRepository)AppComponent.getRadioProvider(component).get();
                PersonalisationManager personalisationManager = (PersonalisationManager)AppComponent.getImageLoaderProvider(component).get();
                NewsletterRepository newsletterRepository = (NewsletterRepository)AppComponent.getTrackingProvider(component).get();
                PostsRepository postsRepository = (PostsRepository)AppComponent.getAdsProvider(component).get();
                AuthService authService = (AuthService)AppComponent.getProgramProvider(component).get();
                WebPageConfig webPageConfig = (WebPageConfig)AppComponent.getAnalyticsProvider(component).get();
                return (T)(new VerticalVideoViewModel(languageManager, articleHistory, settingsRepository, cookieWallManager, postsRepository, pollRepository, testHelperRepository, analyticsTracker, liveProgramCacheRepository, newsletterRepository, topicSubscriptionManager, personalisationManager, favoritePhotoRepository, userPreferences, webPageConfig, authService, context, playerConnection, appConfig, moreComponentsLoader, pageService, debugSettingsStore));
            }
            // WebPageViewModel needs only the AnalyticsTracker, fetched once per call.
            case 29:
                return (T)(new WebPageViewModel((AnalyticsTracker)AppComponent.getScheduleProvider(component).get()));
            // The NOS setting's view model: the settings store and the tracker.
            case 30:
                return (T)(new SettingsNosViewModel((UserPreferences)AppComponent.getStreamProvider(component).get(), (AnalyticsTracker)AppComponent.getScheduleProvider(component).get()));
            // Reached by any index above 30 or below 0 when providerId is non-zero. Worked
            // example: index 35 with providerId 1 throws AssertionError(35), even though index 35
            // is valid with providerId 0.
            default:
                throw new AssertionError(index);
        }
    }

    /**
     * Entry point for every request. It picks the table by providerId, and in the application
     * table each case assigns instance and breaks, so one cast and return at the end serves all
     * forty. Cases that construct an object do so afresh on each call; any sharing of a single
     * instance has to come from whatever wraps this provider.
     */
    @Override
    public T get() {
        int providerId = this.providerId;
        // Any non-zero value, not only 1, routes to create(); only exactly 0 selects the
        // application table below.
        if (providerId != 0) {
            return this.create();
        }
        AppComponent component = this.component;
        int index = this.index;
        // Every case assigns this before break, and the default throws, so the return never sees
        // it unassigned; Java's definite-assignment rule rejects any new case that forgets to set
        // it.
        Object instance;
        switch(index) {
            // Returns the preferences field of the AppEnvironment that servicesProvider yields,
            // rather than a new object. Cases 10, 12, 13, 15, 20, 21, 23, 25 to 28, 31 to 34, 38
            // and 39 follow the same pattern for other fields. The field is read at call time, and
            // the value then passes through CollectionUtils2.checkNotNullFromProvides before it is
            // returned.
            case 0: {
                CrashlyticsLogger servicesModule = component.playerPrefsProvider;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                // Stops with the label servicesClass if the provider returned null, before the
                // field access could throw a bare NullPointerException with no name attached.
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.preferences;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // Builds an AppEnvironment, the type whose fields twenty cases of this table read
            // through servicesProvider. Its inputs are a Broadcaster, SecurePreferences,
            // FcmTokenFetcher, LanguageManager, two debug flags and a logger. The four fetched
            // services are null-checked, each under its own label, before any of them is used.
            case 1: {
                FragmentIntents playerHolder = component.playerHolder;
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                // The context is checked before any provider is asked, so a null context stops the
                // case before cookieJarProvider, loggerProvider, jsonProvider or
                // notificationProvider run.
                CollectionUtils2.checkNotNullFromProvides(context);
                SecurePreferences securePreferences = (SecurePreferences)component.cookieJarProvider.get();
                FcmTokenFetcher fcmTokenFetcher = (FcmTokenFetcher)component.loggerProvider.get();
                LanguageManager languageManager = (LanguageManager)component.jsonProvider.get();
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)component.notificationProvider.get();
                Intrinsics.checkNotNullParameter(securePreferences, "secureDataStore");
                Intrinsics.checkNotNullParameter(fcmTokenFetcher, "firebaseRepository");
                Intrinsics.checkNotNullParameter(languageManager, "languageRepository");
                Intrinsics.checkNotNullParameter(debugSettingsStore, "debugSettingsRepository");
                // Reads a string resource by its numeric id. The next steps turn that text into a
                // Broadcaster with Enum.valueOf, which needs the text to match a constant's name
                // exactly, case included. Any other text throws IllegalArgumentException, and no
                // AppEnvironment is built.
                String broadcasterName = context.getString(2132017729);
                // Guards the platform call's result under the label getString(...), so a null
                // string fails here rather than inside valueOf.
                Intrinsics.checkNotNullExpressionValue(broadcasterName, "getString(...)");
                Broadcaster broadcaster = Broadcaster.valueOf(broadcasterName);
                // Both flags are read once as primitives, so the AppEnvironment keeps the values
                // they had at this moment. Toggling them in the debug store later does not reach
                // an instance already built.
                boolean profilesEnabled = debugSettingsStore.isProfilesEnabled();
                boolean subjectsEnabled = debugSettingsStore.isSubjectsEnabled();
                // A new CrashlyticsLogger is created for each AppEnvironment. It is not the
                // component's servicesModule or any other module field.
                CrashlyticsLogger bindings = new CrashlyticsLogger();
                // Arguments go in this order: broadcaster, the three fetched services, then the
                // two flags and the logger. profilesEnabled must stay ahead of subjectsEnabled;
                // both are boolean, so swapping them would still compile and silently exchange the
                // two settings.
                instance = new AppEnvironment(broadcaster, securePreferences, fcmTokenFetcher, languageManager, profilesEnabled, subjectsEnabled, bindings);
                break;
            }
            // Wraps the application context in a new SecurePreferences on every call. The context
            // is the only input, and it is checked before use.
            case 2: {
                FragmentIntents dispatcherHolder = component.dispatcherHolder;
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                CollectionUtils2.checkNotNullFromProvides(context);
                instance = new SecurePreferences(context);
                break;
            }
            // Builds an FcmTokenFetcher with no inputs, so this case cannot fail on a missing
            // dependency.
            case 3: {
                FragmentIntents dispatcherHolder = component.dispatcherHolder;
                instance = new FcmTokenFetcher();
                break;
            }
            // Builds a LanguageManager from the context. Cases 16 and 29 later read its
            // acceptHeader field to configure their repositories.
            case 4: {
                CrashlyticsLogger languageModule = component.settingsProvider;
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                CollectionUtils2.checkNotNullFromProvides(context);
                instance = new LanguageManager(context);
                break;
            }
            // Builds a DebugSettingsStore from the context. Case 1 reads its profile and subject
            // flags, and several other cases pass it to the objects they build.
            case 5: {
                CrashlyticsLogger debugModule = component.repositoryProvider;
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                CollectionUtils2.checkNotNullFromProvides(context);
                instance = new DebugSettingsStore(context);
                break;
            }
            // Wraps the FirebaseHandler that sessionProvider returns in a new
            // TopicSubscriptionManager. The handler is null-checked first so the failure names
            // firebaseHandler.
            case 6: {
                FragmentIntents playerHolder = component.playerHolder;
                FirebaseHandler firebaseHandler = (FirebaseHandler)component.sessionProvider.get();
                Intrinsics.checkNotNullParameter(firebaseHandler, "firebaseHandler");
                instance = new TopicSubscriptionManager(firebaseHandler);
                break;
            }
            // Builds a FirebaseHandler with no inputs; the object itself holds no component state.
            case 7: {
                FragmentIntents playerHolder = component.playerHolder;
                instance = new FirebaseHandler();
                break;
            }
            // Builds an AppConfig with no inputs. Its dispatchPolicy field supplies the dispatcher
            // for the scope in case 19, and cases 18, 19 and 24 check it under the label
            // dispatcherProvider.
            case 8: {
                FragmentIntents coroutineModule = component.analyticsHolder;
                instance = new AppConfig();
                break;
            }
            // Builds an AnalyticsTracker from the context, UserPreferences, PlayerConnection,
            // DebugSettingsStore and AuthService, in that argument order. The three provider
            // results are checked under their labels; PlayerConnection comes from the static
            // getter, as in create().
            case 9: {
                CrashlyticsLogger trackingModule = component.networkProvider;
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                CollectionUtils2.checkNotNullFromProvides(context);
                UserPreferences userPreferences = (UserPreferences)component.streamProvider.get();
                PlayerConnection playerConnection = AppComponent.getPlayerConnection(component);
                DebugSettingsStore debugSettingsStore = (DebugSettingsStore)component.notificationProvider.get();
                AuthService authService = (AuthService)component.programProvider.get();
                Intrinsics.checkNotNullParameter(userPreferences, "settingsRepository");
                Intrinsics.checkNotNullParameter(debugSettingsStore, "debugSettingsRepository");
                Intrinsics.checkNotNullParameter(authService, "authRepository");
                instance = new AnalyticsTracker(context, userPreferences, playerConnection, debugSettingsStore, authService);
                break;
            }
            // Returns the AppEnvironment's adLoader field, read at call time and passed through
            // the same helper as case 0.
            case 10: {
                FragmentIntents dispatcherHolder = component.dispatcherHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.adLoader;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // Builds an AudioNodeRepository. The fetch order is AudioNodesApi, LanguageManager,
            // context, but the constructor receives context first, then the API, then the language
            // manager.
            case 11: {
                FragmentIntents infotainmentModule = component.cacheHolder;
                AudioNodesApi audioNodesApi = (AudioNodesApi)component.bookmarkProvider.get();
                LanguageManager languageManager = (LanguageManager)component.jsonProvider.get();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                CollectionUtils2.checkNotNullFromProvides(context);
                Intrinsics.checkNotNullParameter(audioNodesApi, "infotainmentApi");
                Intrinsics.checkNotNullParameter(languageManager, "languageRepository");
                instance = new AudioNodeRepository(context, audioNodesApi, languageManager);
                break;
            }
            // Returns the pushService field of the AppEnvironment, following the pattern of case
            // 0.
            case 12: {
                FragmentIntents playerHolder = component.playerHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.pushService;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // Returns the profileService field of the AppEnvironment, following the pattern of
            // case 0.
            case 13: {
                FragmentIntents playerHolder = component.playerHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.profileService;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // Builds a TestHelperRepository with no inputs on every call.
            case 14: {
                FragmentIntents testHelperModule = component.sessionHolder;
                instance = new TestHelperRepository();
                break;
            }
            // Returns the searchService field of the AppEnvironment, following the pattern of case
            // 0.
            case 15: {
                FragmentIntents playerHolder = component.playerHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.searchService;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // Builds a LiveProgramCacheRepository from the AppEnvironment's sessionService and the
            // LanguageManager's current acceptHeader. The header string is read once, so if the
            // language manager later points acceptHeader at another string, this repository keeps
            // the one it was given.
            case 16: {
                FragmentIntents playerHolder = component.playerHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                LanguageManager languageManager = (LanguageManager)component.jsonProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                Intrinsics.checkNotNullParameter(languageManager, "languageRepository");
                String acceptHeader = languageManager.acceptHeader;
                ProgramsApi sessionService = servicesClass.sessionService;
                LiveProgramCacheRepository liveProgramCacheRepository = new LiveProgramCacheRepository(sessionService, acceptHeader);
                instance = liveProgramCacheRepository;
                // Assigned after construction on the same object that instance refers to. Nothing
                // else sees the object before the return, so every caller receives it with the
                // default filters already in place.
                liveProgramCacheRepository.contentFilters = ContentFilters.defaultFilters();
                break;
            }
            // Builds an ArticleHistory from the checked context alone, without reading any module
            // holder.
            case 17: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                CollectionUtils2.checkNotNullFromProvides(context);
                instance = new ArticleHistory(context);
                break;
            }
            // Builds a PollRepository from the context, a scope from favoriteProvider, the
            // AppConfig and the PollService. The argument order matches the fetch order.
            case 18: {
                FragmentIntents eventHolder = component.eventHolder;
                // The context is checked before favoriteProvider, articleProvider or rssProvider
                // are asked, so a null context stops the case before any of them runs.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                CollectionUtils2.checkNotNullFromProvides(context);
                CoroutineScope scope = (CoroutineScope)component.favoriteProvider.get();
                AppConfig appConfig = (AppConfig)component.articleProvider.get();
                PollService pollService = (PollService)component.rssProvider.get();
                Intrinsics.checkNotNullParameter(scope, "coroutineScope");
                Intrinsics.checkNotNullParameter(appConfig, "dispatcherProvider");
                Intrinsics.checkNotNullParameter(pollService, "pollApi");
                instance = new PollRepository(context, scope, appConfig, pollService);
                break;
            }
            // Builds a new scope on every call from a supervisor job plus the AppConfig's
            // dispatchPolicy.
            case 19: {
                FragmentIntents coroutineModule = component.analyticsHolder;
                AppConfig appConfig = (AppConfig)component.articleProvider.get();
                Intrinsics.checkNotNullParameter(appConfig, "dispatcherProvider");
                // SupervisorJob(null) has no parent job, so the scope's lifetime is not tied to
                // any other job, and a failing child coroutine does not cancel its siblings. The
                // dispatcher is appConfig.dispatchPolicy as read at this call.
                instance = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(appConfig.dispatchPolicy));
                break;
            }
            // Returns the programService field of the AppEnvironment, following the pattern of
            // case 0.
            case 20: {
                FragmentIntents playerHolder = component.playerHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.programService;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // Returns the analyticsService field of the AppEnvironment, following the pattern of
            // case 0.
            case 21: {
                CrashlyticsLogger apiModule = component.authProvider;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.analyticsService;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // Builds a SettingsRepository. The SettingsApi from playlistProvider is fetched first,
            // but the constructor takes the context first and the API second.
            case 22: {
                CrashlyticsLogger settingsModule = component.userProvider;
                SettingsApi settingsApi = (SettingsApi)component.playlistProvider.get();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                CollectionUtils2.checkNotNullFromProvides(context);
                Intrinsics.checkNotNullParameter(settingsApi, "settingsApi");
                instance = new SettingsRepository(context, settingsApi);
                break;
            }
            // Returns the playerService field of the AppEnvironment, following the pattern of case
            // 0.
            case 23: {
                FragmentIntents playerHolder = component.playerHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.playerService;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // Builds a CookieWallManager from the context and six provider results, in the order
            // they are fetched. All six are null-checked under their labels before construction,
            // so a missing one stops the case before anything is built.
            case 24: {
                FragmentIntents termsModule = component.pushHolder;
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                CollectionUtils2.checkNotNullFromProvides(context);
                AppConfig appConfig = (AppConfig)component.articleProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)component.scheduleProvider.get();
                PersonalisationManager personalisationManager = (PersonalisationManager)component.imageLoaderProvider.get();
                ConsentApi consentApi = (ConsentApi)component.viewModelProvider.get();
                UserPreferences userPreferences = (UserPreferences)component.streamProvider.get();
                AuthService authService = (AuthService)component.programProvider.get();
                Intrinsics.checkNotNullParameter(appConfig, "dispatcherProvider");
                Intrinsics.checkNotNullParameter(analyticsTracker, "trackingRepository");
                Intrinsics.checkNotNullParameter(personalisationManager, "personalizationRepository");
                Intrinsics.checkNotNullParameter(consentApi, "termsAndConditionsApi");
                Intrinsics.checkNotNullParameter(userPreferences, "settingsRepository");
                Intrinsics.checkNotNullParameter(authService, "authRepositoryType");
                instance = new CookieWallManager(context, appConfig, analyticsTracker, personalisationManager, consentApi, userPreferences, authService);
                break;
            }
            // Returns the repository field of the AppEnvironment, following the pattern of case 0.
            case 25: {
                FragmentIntents playbackHolder = component.playbackHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.repository;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // Returns the authService field of the AppEnvironment, following the pattern of case
            // 0.
            case 26: {
                FragmentIntents playerHolder = component.playerHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.authService;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // Returns the articleService field of the AppEnvironment, following the pattern of
            // case 0.
            case 27: {
                FragmentIntents playerHolder = component.playerHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.articleService;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // Returns the mediaService field of the AppEnvironment, following the pattern of case
            // 0.
            case 28: {
                FragmentIntents playerHolder = component.playerHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.mediaService;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // Builds a NewsletterRepository from the AppEnvironment's liveService, the language
            // manager's acceptHeader string, UserPreferences and AuthService. The four provider
            // results are checked before any field is read, and the header is captured once, as in
            // case 16.
            case 29: {
                FragmentIntents playerHolder = component.playerHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                LanguageManager languageManager = (LanguageManager)component.jsonProvider.get();
                AuthService authService = (AuthService)component.programProvider.get();
                UserPreferences userPreferences = (UserPreferences)component.streamProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                Intrinsics.checkNotNullParameter(languageManager, "languageRepository");
                Intrinsics.checkNotNullParameter(authService, "authRepository");
                Intrinsics.checkNotNullParameter(userPreferences, "settingsRepository");
                String acceptHeader = languageManager.acceptHeader;
                NewsletterApi liveService = servicesClass.liveService;
                instance = new NewsletterRepository(liveService, acceptHeader, userPreferences, authService);
                break;
            }
            // Builds a PostsRepository around the LumiqApi that consentProvider returns, after
            // checking it under the label lumiqApi.
            case 30: {
                CrashlyticsLogger lumiqModule = component.mediaProvider;
                LumiqApi lumiqApi = (LumiqApi)component.consentProvider.get();
                Intrinsics.checkNotNullParameter(lumiqApi, "lumiqApi");
                instance = new PostsRepository(lumiqApi);
                break;
            }
            // Returns the epgService field of the AppEnvironment, following the pattern of case 0.
            case 31: {
                FragmentIntents playerHolder = component.playerHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.epgService;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // Returns the tracker field of the AppEnvironment, following the pattern of case 0.
            case 32: {
                FragmentIntents playerHolder = component.playerHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.tracker;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // Returns the adService field of the AppEnvironment, following the pattern of case 0.
            case 33: {
                FragmentIntents playerHolder = component.playerHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.adService;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // Returns the AppEnvironment's sessionService, the same field case 16 passes into each
            // LiveProgramCacheRepository it builds.
            case 34: {
                FragmentIntents playerHolder = component.playerHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.sessionService;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // The EpgRepository reads the guide through the live-programme cache's client.
            case 35: {
                CrashlyticsLogger tooltipsModule = component.clockProvider;
                // Reaches the provider through the static getPushProvider getter, unlike most
                // cases of this table, which read provider fields directly. It is the same getter
                // create() uses to hand LiveProgramCacheRepository to its view models.
                instance = new EpgRepository((LiveProgramCacheRepository)AppComponent.getPushProvider(component).get());
                break;
            }
            // Builds an InAppReviewRepository from the checked context and the AnalyticsTracker
            // that scheduleProvider returns.
            case 36: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                CollectionUtils2.checkNotNullFromProvides(context);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)component.scheduleProvider.get();
                instance = new InAppReviewRepository(context, analyticsTracker);
                break;
            }
            // Builds a TooltipsRepository around the SettingsRepository from recommendProvider,
            // checked under the label configRepository.
            case 37: {
                CrashlyticsLogger tooltipsModule = component.clockProvider;
                SettingsRepository settingsRepository = (SettingsRepository)component.recommendProvider.get();
                Intrinsics.checkNotNullParameter(settingsRepository, "configRepository");
                instance = new TooltipsRepository(settingsRepository);
                break;
            }
            // Returns the configService field of the AppEnvironment, following the pattern of case
            // 0.
            case 38: {
                FragmentIntents playerHolder = component.playerHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.configService;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // Returns the layoutService field of the AppEnvironment, following the pattern of case
            // 0.
            case 39: {
                FragmentIntents playerHolder = component.playerHolder;
                AppEnvironment servicesClass = (AppEnvironment)component.servicesProvider.get();
                Intrinsics.checkNotNullParameter(servicesClass, "servicesClass");
                instance = servicesClass.layoutService;
                CollectionUtils2.checkNotNullFromProvides(instance);
                break;
            }
            // Reached by index 40 or above, or a negative index, when providerId is 0; the
            // AssertionError carries the index.
            default:
                throw new AssertionError(index);
        }
        // Unchecked cast. Worked example: a Provider<AppConfig> built with index 9 and providerId
        // 0 returns an AnalyticsTracker here without error, and fails only with ClassCastException
        // where the caller uses it as an AppConfig.
        return (T)instance;
    }
}

/*
 * Builds the app's networking and session graph from the broadcaster and from the environment
 * stored in a fresh UserPreferences. The constructor first derives six base addresses from the
 * environment and broadcaster ordinals. It then creates one OkHttp engine, reads an optional log
 * level, and passes the chosen base, the engine and the level to each API client. Next it wires
 * the profile repository, the auth service and the personalisation manager, which depend on each
 * other in that order. Finally all twenty clients get one shared AuthProvider, an enabled flag,
 * and two plugins: the preferences and a DeviceHeaderInterceptor.
 */
package app.di;

import text.CharSequencesKt;
import api.ApiClient;
import api.AuthProvider;

import app.accessibility.Broadcaster;
import app.api.AnonymousApi;
import app.api.ApiLinkFetcher;
import app.api.ApiRequestException;
import app.api.ArticleApi;
import app.api.AudioNodesApi;
import app.api.FormsApi;
import app.api.LumiqApi;
import app.api.MoreComponentsLoader;
import app.api.NewsletterApi;
import app.api.PageEditorsApi;
import app.api.PageSearchApi;
import app.api.PageService;
import app.api.PhotoAlbumService;
import app.api.PollService;
import app.api.ProgramsApi;
import app.api.RecommendationService;
import app.api.SettingsApi;
import app.api.TopicApi;
import app.api.ConsentApi;
import app.api.UserApi;
import app.content2.Environment2;
import app.content2.FavoritePhotoRepository;
import app.content2.PersonalisationManager;
import app.content2.UserPreferences;
import app.content2.WebPageConfig;
import app.device.ProfileRepository;
import app.fillform.ActionInvoker;
import app.flow3.SecurePreferences;
import app.logging.CrashlyticsLogger;
import app.npo.session.AuthService;
import app.npo.session.NpoSessionManager;
import app.npo.session.NullAuthService;
import app.sharecontent.ObjectHolder;
import app.stub.NoopProfileRepository;
import storage.SettingsStore;
import app.util2.ProfileRepositoryImpl;

import analytics.FcmTokenFetcher;
import analytics.LanguageManager;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;


import java.util.ArrayList;
import java.util.List;

public final class AppEnvironment {
    public final String apiBaseUrl;
    public final String broadcasterBaseUrl;
    public final String hyperionBaseUrl;
    public final String idBaseUrl;
    public final String npoidBaseUrl;
    public final String widgetsBaseUrl;
    /**
     * Favorite-photo repository built over the user preferences and the photo-album client, which
     * is otherwise reachable only through services.
     */
    public final FavoritePhotoRepository analyticsService;
    public final AudioNodesApi pushService;
    /**
     * The NpoSessionManager when login is enabled, otherwise a NullAuthService;
     * ConfigRefreshAction reads this field each time it runs.
     */
    public final AuthService adLoader;
    public final Environment2 environment;
    public final FormsApi adService;
    public final ConsentApi authService;
    /**
     * A ProfileRepositoryImpl when login is enabled, otherwise a NoopProfileRepository.
     */
    public final ProfileRepository consentManager;
    public final HttpClientEngine httpClient;
    public final DeviceHeaderInterceptor headerInterceptor;
    public final UserPreferences preferences;
    public final PageSearchApi layoutService;
    public final PageService articleService;
    public final PageEditorsApi searchService;
    public final NewsletterApi liveService;
    public final SettingsApi playerService;
    public final ProgramsApi sessionService;
    public final ArticleApi profileService;
    public final MoreComponentsLoader mediaService;
    public final LumiqApi epgService;
    public final PersonalisationManager repository;
    /**
     * Fixed-size list of all twenty clients, each configured by the loop at the end of the
     * constructor.
     */
    public final List services;
    public final TopicApi configService;
    public final PollService programService;
    /**
     * Built from the broadcaster and API bases plus the link-fetcher client.
     */
    public final WebPageConfig tracker;

    /**
     * loginEnabled chooses between real and no-op implementations for the profile repository and
     * the auth service; loginOption reaches only the session manager and crashlyticsLogger only
     * the personalisation manager.
     */
    public AppEnvironment(Broadcaster broadcaster, SecurePreferences securePreferences, FcmTokenFetcher fcmTokenFetcher, LanguageManager languageManager, boolean loginEnabled, boolean loginOption, CrashlyticsLogger crashlyticsLogger) {
        String subdomain;
        String domainSuffix;
        UserPreferences userPreferences = new UserPreferences();
        this.preferences = userPreferences;
        Environment2 environment2 = userPreferences.getEnvironment();
        this.environment = environment2;
        int broadcasterOrdinal = broadcaster.ordinal();
        // Ordinals 1 to 4 build the host from the broadcaster slug plus a suffix for that
        // environment. Every other ordinal, including 0, 5 and 6, uses a fixed subdomain per
        // broadcaster and no suffix.
        switch (environment2.ordinal()) {
            case 1:
                subdomain = broadcaster.getSlug();
                domainSuffix = ".platform-staging.example";
                break;
            case 2:
                subdomain = broadcaster.getSlug();
                domainSuffix = ".acceptance.vendor-platform.example";
                break;
            case 3:
                subdomain = broadcaster.getSlug();
                domainSuffix = ".testing.vendor-platform.example";
                break;
            case 4:
                subdomain = broadcaster.getSlug();
                domainSuffix = ".integration.vendor-platform.example";
                break;
            default:
                // A broadcaster ordinal above 15 has no branch and throws
                // NoWhenBranchMatchedException, which aborts the whole constructor.
                switch (broadcasterOrdinal) {
                    case 0:
                        subdomain = "";
                        break;
                    case 1:
                        subdomain = "";
                        break;
                    case 2:
                        subdomain = "station02";
                        break;
                    case 3:
                        subdomain = "";
                        break;
                    case 4:
                        subdomain = "station04";
                        break;
                    case 5:
                        subdomain = "";
                        break;
                    case 6:
                        subdomain = "station06";
                        break;
                    case 7:
                        subdomain = "station07";
                        break;
                    case 8:
                        subdomain = "station08";
                        break;
                    case 9:
                        subdomain = "station09";
                        break;
                    case 10:
                        subdomain = "station10";
                        break;
                    case 11:
                        subdomain = "station11";
                        break;
                    case 12:
                        subdomain = "";
                        break;
                    case 13:
                        subdomain = "station13";
                        break;
                    case 14:
                        subdomain = "station14";
                        break;
                    case 15:
                        subdomain = "station15";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                domainSuffix = "";
                break;
        }
        // The scheme is added only here, so none of the subdomains or suffixes above may carry
        // one.
        this.broadcasterBaseUrl = "https://" + subdomain + domainSuffix;
        int environmentOrdinal = this.environment.ordinal();
        // Each of ordinals 1 through 6 selects its own API base, and any other ordinal, 0
        // included, selects the default. Ordinal 6 is the only plain-http base.
        this.apiBaseUrl = environmentOrdinal != 1 ? environmentOrdinal != 2 ? environmentOrdinal != 3 ? environmentOrdinal != 4 ? environmentOrdinal != 5 ? environmentOrdinal != 6 ? "https://api.platform-cloud.example/" : "http://localhost:4010/" : "https://api-mock.integration.vendor-platform.example/" : "https://ess.integration.vendor-platform.example/" : "https://ess.testing.vendor-platform.example/" : "https://ess.acceptance.vendor-platform.example/" : "https://api.platform-staging.example/";
        // Starts at the staging base so that case 1 can leave it as is. For ordinals 1, 5 and 6
        // the id base ends up equal to apiBaseUrl.
        String idUrl = "https://api.platform-staging.example/";
        switch (this.environment.ordinal()) {
            case 1:
                break;
            case 2:
                idUrl = "https://id.acceptance.vendor-platform.example/";
                break;
            case 3:
                idUrl = "https://id.testing.vendor-platform.example/";
                break;
            case 4:
                idUrl = "https://id.integration.vendor-platform.example/";
                break;
            case 5:
                idUrl = "https://api-mock.integration.vendor-platform.example/";
                break;
            case 6:
                idUrl = "http://localhost:4010/";
                break;
            default:
                idUrl = "https://id.platform-cloud.example/";
                break;
        }
        this.idBaseUrl = idUrl;
        int hyperionOrdinal = this.environment.ordinal();
        // Only ordinals 2, 3 and 4 get their own hyperion base; ordinals 1, 5 and 6 fall through
        // to the default, as 0 does.
        this.hyperionBaseUrl = hyperionOrdinal != 2 ? hyperionOrdinal != 3 ? hyperionOrdinal != 4 ? "https://hyperion.platform-cloud.example/" : "https://hyperion.integration.vendor-platform.example/" : "https://hyperion.testing.vendor-platform.example/" : "https://hyperion.acceptance.vendor-platform.example/";
        // Neither of these two bases depends on the environment or the broadcaster.
        this.npoidBaseUrl = "https://npoid-sandbox.npoid-dev.nl/";
        this.widgetsBaseUrl = "https://widgets.spklw.com";
        // One OkHttp engine for all clients; its builder keeps the engine defaults, then follows redirects.
        OkHttpConfig engineConfig = new OkHttpConfig();
        engineConfig.config(builder -> {
            builder.followRedirects(true);
            return kotlin.Unit.INSTANCE;
        });
        this.httpClient = new OkHttpEngine(engineConfig);
        // Optional log level override stored as a string; anything other than level 1 falls back to 5.
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        boolean isInt = type.equals(Reflection.getOrCreateKotlinClass(int.class));
        SettingsStore store = this.preferences.preferences;
        String logLevelName;
        if (isInt) {
            logLevelName = (String) (Object) store.getInt("_loglevel");
        } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
            logLevelName = (String) (Object) store.getLong("_loglevel");
        } else if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
            logLevelName = store.getString("_loglevel");
        } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            logLevelName = (String) (Object) store.getFloat("_loglevel");
        } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
            logLevelName = (String) (Object) store.getDouble("_loglevel");
        } else {
            if (!type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                throw new IllegalArgumentException("Invalid type!");
            }
            logLevelName = (String) (Object) store.getBoolean("_loglevel");
        }
        int logLevel;
        if (logLevelName != null) {
            try {
                // valueOf matches the stored string against the names of Ktor's LogLevel
                // constants. Only the first constant (ordinal 0, so 0 + 1 == 1) yields 1. An
                // unknown name throws IllegalArgumentException, which the catch below turns into
                // 5.
                if (io.ktor.client.plugins.logging.LogLevel.valueOf(logLevelName).ordinal() + 1 == 1) {
                    logLevel = 1;
                } else {
                    logLevel = 5;
                }
            } catch (Exception e) {
                logLevel = 5;
            }
        } else {
            logLevel = 5;
        }
        // Every client shares the single engine and logLevel. Only the recommendation, widget, id,
        // anonymous and link-fetcher clients below use a base other than apiBaseUrl.
        this.articleService = new PageService(this.apiBaseUrl, this.httpClient, logLevel);
        this.configService = new TopicApi(this.apiBaseUrl, this.httpClient, logLevel);
        this.layoutService = new PageSearchApi(this.apiBaseUrl, this.httpClient, logLevel);
        this.mediaService = new MoreComponentsLoader(this.apiBaseUrl, this.httpClient, logLevel);
        this.pushService = new AudioNodesApi(this.apiBaseUrl, this.httpClient, logLevel);
        this.searchService = new PageEditorsApi(this.apiBaseUrl, this.httpClient, logLevel);
        this.adService = new FormsApi(this.apiBaseUrl, this.httpClient, logLevel);
        this.authService = new ConsentApi(this.apiBaseUrl, this.httpClient, logLevel);
        this.playerService = new SettingsApi(this.apiBaseUrl, this.httpClient, logLevel);
        this.sessionService = new ProgramsApi(this.apiBaseUrl, this.httpClient, logLevel);
        this.profileService = new ArticleApi(this.apiBaseUrl, this.httpClient, logLevel);
        // Built with the same arguments as its neighbours but kept only in services, not in a
        // field.
        ApiRequestException apiRequestException = new ApiRequestException(this.apiBaseUrl, this.httpClient, logLevel);
        this.programService = new PollService(this.apiBaseUrl, this.httpClient, logLevel);
        RecommendationService recommendationService = new RecommendationService(this.hyperionBaseUrl, this.httpClient, logLevel);
        PhotoAlbumService photoAlbumService = new PhotoAlbumService(this.apiBaseUrl, this.httpClient, logLevel);
        this.liveService = new NewsletterApi(this.apiBaseUrl, this.httpClient, logLevel);
        this.epgService = new LumiqApi(this.widgetsBaseUrl, this.httpClient, logLevel);
        UserApi userApi = new UserApi(this.idBaseUrl, this.httpClient, logLevel);
        AnonymousApi anonymousApi = new AnonymousApi(this.npoidBaseUrl, this.httpClient, logLevel);
        ApiLinkFetcher apiLinkFetcher = new ApiLinkFetcher(this.broadcasterBaseUrl, this.httpClient, logLevel);
        this.analyticsService = new FavoritePhotoRepository(userPreferences, photoAlbumService);
        // This holder and the one made in the login branch are separate instances built from the
        // same secure preferences and the same 17.
        ObjectHolder objectHolder = new ObjectHolder(securePreferences, 17);
        this.tracker = new WebPageConfig(this.broadcasterBaseUrl, this.apiBaseUrl, apiLinkFetcher);
        // ProfileRepositoryImpl receives the id client, the language manager's accept header, the
        // holder and the preferences.
        ProfileRepository profileRepository = loginEnabled ? new ProfileRepositoryImpl(userApi, languageManager.acceptHeader, objectHolder, userPreferences) : new NoopProfileRepository(3);
        this.consentManager = profileRepository;
        AuthService loginService;
        if (loginEnabled) {
            ObjectHolder sessionHolder = new ObjectHolder(securePreferences, 17);
            String webHost = CharSequencesKt.normalizePrefix("station14.example", "https://");
            // ActionInvoker receives this while the constructor is still running. Fields assigned
            // later, such as adLoader, repository, services and headerInterceptor, are still null
            // if it reads them before construction ends.
            ActionInvoker actionInvoker = new ActionInvoker(this, 19);
            loginService = new NpoSessionManager(userApi, anonymousApi, sessionHolder, this.consentManager, this.preferences, fcmTokenFetcher, languageManager, this.npoidBaseUrl, broadcaster, webHost, loginOption, this.environment, actionInvoker);
        } else {
            loginService = new NullAuthService();
        }
        this.adLoader = loginService;
        // This must follow the assignment of adLoader, which is passed here and would otherwise
        // still be null.
        this.repository = new PersonalisationManager(this.preferences, recommendationService, this.adLoader, languageManager, crashlyticsLogger);
        // Arrays.asList gives a fixed-size list, so services cannot grow or shrink later. The
        // order here is the order in which the loop below configures the clients.
        final List serviceList = java.util.Arrays.asList(new ApiClient[]{articleService, configService, searchService, authService, layoutService, adService, playerService, sessionService, mediaService, profileService, apiRequestException, programService, recommendationService, photoAlbumService, this.pushService, this.liveService, this.epgService, userApi, anonymousApi, apiLinkFetcher});
        this.services = serviceList;
        this.headerInterceptor = new DeviceHeaderInterceptor();
        // The action reads adLoader only when it is invoked, so it sees the auth service chosen
        // above.
        ConfigRefreshAction configRefreshAction = new ConfigRefreshAction(this, null);
        AuthCallbackAction firstCallback = new AuthCallbackAction(this, null, 0);
        AuthCallbackAction secondCallback = new AuthCallbackAction(this, null, 1);
        AuthProvider authProvider = new AuthProvider(configRefreshAction, firstCallback, secondCallback);
        // Every client shares the auth callbacks; the anonymous, widget and broadcaster-site clients are not enabled.
        for (ApiClient apiClient : (List<ApiClient>) this.services) {
            boolean isEnabled = !(apiClient instanceof AnonymousApi) && !(apiClient instanceof LumiqApi) && !(apiClient instanceof ApiLinkFetcher);
            // One AuthProvider instance serves every client, so a refresh or callback acts on this
            // environment's auth service whichever client triggers it.
            apiClient.authProvider = authProvider;
            apiClient.enabled = isEnabled;
            ArrayList plugins = apiClient.plugins;
            // Both plugins are appended after any the client already holds, with the preferences
            // placed before the header interceptor.
            plugins.add(this.preferences);
            plugins.add(this.headerInterceptor);
        }
    }
}

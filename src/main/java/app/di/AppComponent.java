package app.di;

import android.content.ComponentName;
import android.content.Context;

import audio.carplayer.PlayerConnection;

import app.device.ProfileRepository;

import app.logging.CrashlyticsLogger;

import app.mraid.ProviderFactory;

import feedback.FragmentIntents;

import f7.ClientFactory;

import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

/**
 * Root component. Constructor arguments are stored as given. Providers are either built by
 * ProviderFactory with ids 0–23 and 25, or are SwitchingProviders with ids 24 and 26–39.
 */
public final class AppComponent extends BaseComponent {
    public final CrashlyticsLogger playerPrefsProvider;
    public final FragmentIntents playerHolder;
    public final X1.e_2 contextHolder;
    public final FragmentIntents dispatcherHolder;
    public final CrashlyticsLogger settingsProvider;
    public final CrashlyticsLogger repositoryProvider;
    public final FragmentIntents analyticsHolder;
    public final CrashlyticsLogger networkProvider;
    public final FragmentIntents cacheHolder;
    public final FragmentIntents sessionHolder;
    public final FragmentIntents eventHolder;
    public final CrashlyticsLogger authProvider;
    public final CrashlyticsLogger userProvider;
    public final FragmentIntents pushHolder;
    public final FragmentIntents playbackHolder;
    public final CrashlyticsLogger mediaProvider;
    public final CrashlyticsLogger clockProvider;
    public final FragmentIntents storageHolder;
    public final AppComponent self = this;
    /**
     * Field initializers run before the constructor body. ProviderFactory therefore receives this
     * while every module field above is still null, so a provider must read those fields only when
     * asked for a value, not when it is created.
     */
    public final f8.c_2 servicesProvider = ProviderFactory.create(this, 1);
    public final f8.c_2 streamProvider = ProviderFactory.create(this, 0);
    public final f8.c_2 cookieJarProvider = ProviderFactory.create(this, 2);
    public final f8.c_2 loggerProvider = ProviderFactory.create(this, 3);
    public final f8.c_2 jsonProvider = ProviderFactory.create(this, 4);
    public final f8.c_2 notificationProvider = ProviderFactory.create(this, 5);
    public final f8.c_2 downloadProvider = ProviderFactory.create(this, 6);
    public final f8.c_2 sessionProvider = ProviderFactory.create(this, 7);
    public final f8.c_2 articleProvider = ProviderFactory.create(this, 8);
    public final f8.c_2 scheduleProvider = ProviderFactory.create(this, 9);
    public final f8.c_2 programProvider = ProviderFactory.create(this, 10);
    public final f8.c_2 searchProvider = ProviderFactory.create(this, 11);
    public final f8.c_2 bookmarkProvider = ProviderFactory.create(this, 12);
    public final f8.c_2 videoProvider = ProviderFactory.create(this, 13);
    public final f8.c_2 radioProvider = ProviderFactory.create(this, 14);
    public final f8.c_2 liveProvider = ProviderFactory.create(this, 15);
    public final f8.c_2 pushProvider = ProviderFactory.create(this, 16);
    public final f8.c_2 dataProvider = ProviderFactory.create(this, 17);
    public final f8.c_2 topicProvider = ProviderFactory.create(this, 18);
    public final f8.c_2 favoriteProvider = ProviderFactory.create(this, 19);
    public final f8.c_2 rssProvider = ProviderFactory.create(this, 20);
    public final f8.c_2 thumbnailProvider = ProviderFactory.create(this, 21);
    public final f8.c_2 recommendProvider = ProviderFactory.create(this, 22);
    public final f8.c_2 playlistProvider = ProviderFactory.create(this, 23);
    /**
     * Id 24 is absent from this series; dispatchersProvider takes 24 in the constructor.
     */
    public final f8.c_2 imageLoaderProvider = ProviderFactory.create(this, 25);

    public final f8.c_2 dispatchersProvider;
    public final f8.c_2 viewModelProvider;
    public final f8.c_2 workerProvider;
    public final f8.c_2 remoteConfigProvider;
    public final f8.c_2 trackingProvider;
    public final f8.c_2 consentProvider;
    public final f8.c_2 adsProvider;
    public final f8.c_2 analyticsProvider;
    public final f8.c_2 wearProvider;
    public final f8.c_2 castProvider;
    public final f8.c_2 auditProvider;
    public final f8.c_2 settingsStoreProvider;
    public final f8.c_2 cacheProvider;
    public final f8.c_2 localeProvider;
    public final f8.c_2 accessibilityProvider;

    /**
     * Many parameters share a type, and their order differs from the field order. Swapping two
     * CrashlyticsLogger or two FragmentIntents arguments still compiles but wires the wrong
     * module.
     */
    public AppComponent(X1.e_2 contextHolder, FragmentIntents dispatcherHolder,
                        CrashlyticsLogger userProvider, FragmentIntents pushHolder,
                        CrashlyticsLogger repositoryProvider, FragmentIntents analyticsHolder,
                        CrashlyticsLogger clockProvider, FragmentIntents cacheHolder,
                        CrashlyticsLogger settingsProvider, FragmentIntents storageHolder,
                        CrashlyticsLogger mediaProvider, FragmentIntents playbackHolder,
                        CrashlyticsLogger authProvider, FragmentIntents eventHolder,
                        FragmentIntents playerHolder, CrashlyticsLogger playerPrefsProvider,
                        FragmentIntents sessionHolder, CrashlyticsLogger networkProvider) {
        this.playerPrefsProvider = playerPrefsProvider;
        this.playerHolder = playerHolder;
        this.contextHolder = contextHolder;
        this.dispatcherHolder = dispatcherHolder;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsHolder = analyticsHolder;
        this.networkProvider = networkProvider;
        this.cacheHolder = cacheHolder;
        this.sessionHolder = sessionHolder;
        this.eventHolder = eventHolder;
        this.authProvider = authProvider;
        this.userProvider = userProvider;
        this.pushHolder = pushHolder;
        this.playbackHolder = playbackHolder;
        this.mediaProvider = mediaProvider;
        this.clockProvider = clockProvider;
        this.storageHolder = storageHolder;

        // These run after all module fields are assigned, so each SwitchingProvider sees them set.
        // Each is wrapped once by f8.a.a, and that same wrapper is what the static getters return.
        dispatchersProvider = f8.a.a(new SwitchingProvider(this, 24, 0));
        viewModelProvider = f8.a.a(new SwitchingProvider(this, 26, 0));
        workerProvider = f8.a.a(new SwitchingProvider(this, 27, 0));
        remoteConfigProvider = f8.a.a(new SwitchingProvider(this, 28, 0));
        trackingProvider = f8.a.a(new SwitchingProvider(this, 29, 0));
        adsProvider = f8.a.a(new SwitchingProvider(this, 30, 0));
        consentProvider = f8.a.a(new SwitchingProvider(this, 31, 0));
        analyticsProvider = f8.a.a(new SwitchingProvider(this, 32, 0));
        wearProvider = f8.a.a(new SwitchingProvider(this, 33, 0));
        castProvider = f8.a.a(new SwitchingProvider(this, 34, 0));
        auditProvider = f8.a.a(new SwitchingProvider(this, 35, 0));
        settingsStoreProvider = f8.a.a(new SwitchingProvider(this, 36, 0));
        cacheProvider = f8.a.a(new SwitchingProvider(this, 37, 0));
        localeProvider = f8.a.a(new SwitchingProvider(this, 38, 0));
        accessibilityProvider = f8.a.a(new SwitchingProvider(this, 39, 0));
    }

    /**
     * The static getters return the stored provider without calling get(), so calling a getter
     * creates nothing.
     */
    public static f8.c_2 getAnalyticsProvider(AppComponent component) {
        return component.analyticsProvider;
    }

    // Lazily creates the shared connection to the audio player service (double-checked locking).
    public static PlayerConnection getPlayerConnection(AppComponent component) {
        FragmentIntents module = component.playerHolder;
        Context context = component.contextHolder.a;
        a9.j.f(context);
        ClientFactory lock = PlayerConnection.lock;
        ComponentName name = new ComponentName(context, AudioPlayerService.class);
        // The unlocked first read keeps the common path lock-free. The second read under the lock
        // stops two threads that both saw null from each creating a connection.
        PlayerConnection connection = PlayerConnection.instance;
        if (connection == null) {
            synchronized (lock) {
                connection = PlayerConnection.instance;
                if (connection == null) {
                    // The first caller's context and component name are kept. Later callers get
                    // that connection whatever their own component holds.
                    connection = new PlayerConnection(context, name);
                    PlayerConnection.instance = connection;
                }
            }
        }
        return connection;
    }

    public static X1.e_2 getContextHolder(AppComponent component) {
        return component.contextHolder;
    }

    public static f8.c_2 getDataProvider(AppComponent component) {
        return component.dataProvider;
    }

    public static FragmentIntents getStorageHolder(AppComponent component) {
        return component.storageHolder;
    }

    public static f8.c_2 getVideoProvider(AppComponent component) {
        return component.videoProvider;
    }

    public static f8.c_2 getProgramProvider(AppComponent component) {
        return component.programProvider;
    }

    public static f8.c_2 getRecommendProvider(AppComponent component) {
        return component.recommendProvider;
    }

    public static f8.c_2 getDispatchersProvider(AppComponent component) {
        return component.dispatchersProvider;
    }

    public static f8.c_2 getNotificationProvider(AppComponent component) {
        return component.notificationProvider;
    }

    public static f8.c_2 getArticleProvider(AppComponent component) {
        return component.articleProvider;
    }

    public static f8.c_2 getLoggerProvider(AppComponent component) {
        return component.loggerProvider;
    }

    public static f8.c_2 getJsonProvider(AppComponent component) {
        return component.jsonProvider;
    }

    public static f8.c_2 getPushProvider(AppComponent component) {
        return component.pushProvider;
    }

    public static f8.c_2 getRemoteConfigProvider(AppComponent component) {
        return component.remoteConfigProvider;
    }

    public static f8.c_2 getAdsProvider(AppComponent component) {
        return component.adsProvider;
    }

    public static f8.c_2 getTrackingProvider(AppComponent component) {
        return component.trackingProvider;
    }

    public static f8.c_2 getDownloadProvider(AppComponent component) {
        return component.downloadProvider;
    }

    public static f8.c_2 getWorkerProvider(AppComponent component) {
        return component.workerProvider;
    }

    public static f8.c_2 getImageLoaderProvider(AppComponent component) {
        return component.imageLoaderProvider;
    }

    public static f8.c_2 getThumbnailProvider(AppComponent component) {
        return component.thumbnailProvider;
    }

    public static f8.c_2 getTopicProvider(AppComponent component) {
        return component.topicProvider;
    }

    public static f8.c_2 getAccessibilityProvider(AppComponent component) {
        return component.accessibilityProvider;
    }

    public static f8.c_2 getStreamProvider(AppComponent component) {
        return component.streamProvider;
    }

    public static f8.c_2 getViewModelProvider(AppComponent component) {
        return component.viewModelProvider;
    }

    public static f8.c_2 getRadioProvider(AppComponent component) {
        return component.radioProvider;
    }

    public static f8.c_2 getLocaleProvider(AppComponent component) {
        return component.localeProvider;
    }

    public static f8.c_2 getScheduleProvider(AppComponent component) {
        return component.scheduleProvider;
    }

    public final ProfileRepository getProfileRepository() {
        // Resolved through servicesProvider on each call; a value that is not Services throws
        // ClassCastException.
        Services services = (Services) servicesProvider.get();
        n9.i_2.e(services, "servicesClass");
        ProfileRepository repository = services.profileRepository;
        a9.j.f(repository);
        return repository;
    }
}

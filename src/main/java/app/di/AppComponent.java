/*
 * Application-wide dependency container. The constructor stores the module instances it receives
 * and then builds the DoubleCheck-wrapped SwitchingProvider bindings, while the ProviderFactory
 * bindings are created as field initializers. Other generated classes reach bindings through the
 * static getters. Child components start here: retainedComponentBuilder leads to
 * ActivityRetainedComponent, then to ViewModelComponent, FragmentComponent and HandlerRegistry,
 * each keeping this AppComponent. It also serves the entry points for the audio player service and
 * the profile repository, and the player connection, which is held in a static on
 * PlayerConnection.
 */
package app.di;

import android.content.ComponentName;
import android.content.Context;

import analytics.AnalyticsTracker;
import analytics.AudioNodeRepository;
import audio.carplayer.PlayerConnection;

import app.device.ProfileRepository;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Collections;
import java.util.Set;

import app.logging.CrashlyticsLogger;

import app.mraid.ProviderFactory;

import feedback.FragmentIntents;

import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

public final class AppComponent extends BaseComponent {
    /**
     * These values all come from the constructor; several share a type, so match them by name, not
     * by declaration order.
     */
    public final CrashlyticsLogger playerPrefsProvider;
    public final FragmentIntents playerHolder;
    public final ApplicationContextModule contextHolder;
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
     * Java runs these initializers before the constructor body, so each ProviderFactory binding is
     * created while the module fields and the constructor-built providers are still null; each
     * receives this and its integer index.
     */
    public final Provider servicesProvider = ProviderFactory.create(this, 1);
    public final Provider streamProvider = ProviderFactory.create(this, 0);
    public final Provider cookieJarProvider = ProviderFactory.create(this, 2);
    public final Provider loggerProvider = ProviderFactory.create(this, 3);
    public final Provider jsonProvider = ProviderFactory.create(this, 4);
    public final Provider notificationProvider = ProviderFactory.create(this, 5);
    public final Provider downloadProvider = ProviderFactory.create(this, 6);
    public final Provider sessionProvider = ProviderFactory.create(this, 7);
    public final Provider articleProvider = ProviderFactory.create(this, 8);
    public final Provider scheduleProvider = ProviderFactory.create(this, 9);
    public final Provider programProvider = ProviderFactory.create(this, 10);
    public final Provider searchProvider = ProviderFactory.create(this, 11);
    public final Provider bookmarkProvider = ProviderFactory.create(this, 12);
    public final Provider videoProvider = ProviderFactory.create(this, 13);
    public final Provider radioProvider = ProviderFactory.create(this, 14);
    public final Provider liveProvider = ProviderFactory.create(this, 15);
    public final Provider pushProvider = ProviderFactory.create(this, 16);
    public final Provider dataProvider = ProviderFactory.create(this, 17);
    public final Provider topicProvider = ProviderFactory.create(this, 18);
    public final Provider favoriteProvider = ProviderFactory.create(this, 19);
    public final Provider rssProvider = ProviderFactory.create(this, 20);
    public final Provider thumbnailProvider = ProviderFactory.create(this, 21);
    public final Provider recommendProvider = ProviderFactory.create(this, 22);
    public final Provider playlistProvider = ProviderFactory.create(this, 23);
    /**
     * Index 24 is skipped here because the constructor gives it to dispatchersProvider's
     * SwitchingProvider.
     */
    public final Provider imageLoaderProvider = ProviderFactory.create(this, 25);

    /**
     * The declaration order differs from the assignment order (consent is declared before ads
     * here, but ads gets index 30 and consent index 31 in the constructor); the index, not the
     * field order, picks the binding.
     */
    public final Provider dispatchersProvider;
    public final Provider viewModelProvider;
    public final Provider workerProvider;
    public final Provider remoteConfigProvider;
    public final Provider trackingProvider;
    public final Provider consentProvider;
    public final Provider adsProvider;
    public final Provider analyticsProvider;
    public final Provider wearProvider;
    public final Provider castProvider;
    public final Provider auditProvider;
    public final Provider settingsStoreProvider;
    public final Provider cacheProvider;
    public final Provider localeProvider;
    public final Provider accessibilityProvider;

    /**
     * The parameter order differs from the field order, and many parameters share a type, so a
     * caller that swaps two FragmentIntents or two CrashlyticsLogger arguments still compiles but
     * stores each value under the other field.
     */
    public AppComponent(ApplicationContextModule contextHolder, FragmentIntents dispatcherHolder,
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
        // Each is wrapped once by DoubleCheck.provider, and that same wrapper is what the static getters return.
        dispatchersProvider = DoubleCheck.provider(new SwitchingProvider(this, 24, 0));
        // Each binding gets a distinct index with providerId 0, and DoubleCheck caches the first
        // result, so every later get() returns that same instance.
        viewModelProvider = DoubleCheck.provider(new SwitchingProvider(this, 26, 0));
        workerProvider = DoubleCheck.provider(new SwitchingProvider(this, 27, 0));
        remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider(this, 28, 0));
        trackingProvider = DoubleCheck.provider(new SwitchingProvider(this, 29, 0));
        adsProvider = DoubleCheck.provider(new SwitchingProvider(this, 30, 0));
        consentProvider = DoubleCheck.provider(new SwitchingProvider(this, 31, 0));
        analyticsProvider = DoubleCheck.provider(new SwitchingProvider(this, 32, 0));
        wearProvider = DoubleCheck.provider(new SwitchingProvider(this, 33, 0));
        castProvider = DoubleCheck.provider(new SwitchingProvider(this, 34, 0));
        auditProvider = DoubleCheck.provider(new SwitchingProvider(this, 35, 0));
        settingsStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 36, 0));
        cacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 37, 0));
        localeProvider = DoubleCheck.provider(new SwitchingProvider(this, 38, 0));
        accessibilityProvider = DoubleCheck.provider(new SwitchingProvider(this, 39, 0));
    }

    /**
     * Like every static getter below, this returns the stored field itself, not a new provider, so
     * all callers share one Provider object.
     */
    public static Provider getAnalyticsProvider(AppComponent component) {
        return component.analyticsProvider;
    }

    // Lazily creates the shared connection to the audio player service (double-checked locking).
    public static PlayerConnection getPlayerConnection(AppComponent component) {
        FragmentIntents module = component.playerHolder;
        // The context comes from the application context module, so the connection is built from
        // the application context, not from an activity.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
        a9.j.f(context);
        Object lock = PlayerConnection.lock;
        // The component name targets AudioPlayerService and is built on every call, even when an
        // existing connection is returned and the name goes unused.
        ComponentName name = new ComponentName(context, AudioPlayerService.class);
        PlayerConnection connection = PlayerConnection.instance;
        // The fast path reads the static without taking the lock; only a null result pays for
        // synchronization.
        if (connection == null) {
            synchronized (lock) {
                // The value is read again under the lock because another thread may have created
                // the connection after the first check; without this re-read two connections could
                // be built, the later one overwriting the first.
                connection = PlayerConnection.instance;
                if (connection == null) {
                    // Whichever call creates the connection fixes its context and component name;
                    // later calls here only return the stored instance.
                    connection = new PlayerConnection(context, name);
                    PlayerConnection.instance = connection;
                }
            }
        }
        return connection;
    }

    /**
     * Returns the module object itself, not a context; getPlayerConnection shows how a context is
     * taken from it.
     */
    public static ApplicationContextModule getContextHolder(AppComponent component) {
        return component.contextHolder;
    }

    public static Provider getDataProvider(AppComponent component) {
        return component.dataProvider;
    }

    public static FragmentIntents getStorageHolder(AppComponent component) {
        return component.storageHolder;
    }

    public static Provider getVideoProvider(AppComponent component) {
        return component.videoProvider;
    }

    public static Provider getProgramProvider(AppComponent component) {
        return component.programProvider;
    }

    public static Provider getRecommendProvider(AppComponent component) {
        return component.recommendProvider;
    }

    public static Provider getDispatchersProvider(AppComponent component) {
        return component.dispatchersProvider;
    }

    public static Provider getNotificationProvider(AppComponent component) {
        return component.notificationProvider;
    }

    public static Provider getArticleProvider(AppComponent component) {
        return component.articleProvider;
    }

    public static Provider getLoggerProvider(AppComponent component) {
        return component.loggerProvider;
    }

    public static Provider getJsonProvider(AppComponent component) {
        return component.jsonProvider;
    }

    public static Provider getPushProvider(AppComponent component) {
        return component.pushProvider;
    }

    public static Provider getRemoteConfigProvider(AppComponent component) {
        return component.remoteConfigProvider;
    }

    public static Provider getAdsProvider(AppComponent component) {
        return component.adsProvider;
    }

    public static Provider getTrackingProvider(AppComponent component) {
        return component.trackingProvider;
    }

    public static Provider getDownloadProvider(AppComponent component) {
        return component.downloadProvider;
    }

    public static Provider getWorkerProvider(AppComponent component) {
        return component.workerProvider;
    }

    public static Provider getImageLoaderProvider(AppComponent component) {
        return component.imageLoaderProvider;
    }

    public static Provider getThumbnailProvider(AppComponent component) {
        return component.thumbnailProvider;
    }

    public static Provider getTopicProvider(AppComponent component) {
        return component.topicProvider;
    }

    public static Provider getAccessibilityProvider(AppComponent component) {
        return component.accessibilityProvider;
    }

    public static Provider getStreamProvider(AppComponent component) {
        return component.streamProvider;
    }

    public static Provider getViewModelProvider(AppComponent component) {
        return component.viewModelProvider;
    }

    public static Provider getRadioProvider(AppComponent component) {
        return component.radioProvider;
    }

    public static Provider getLocaleProvider(AppComponent component) {
        return component.localeProvider;
    }

    public static Provider getScheduleProvider(AppComponent component) {
        return component.scheduleProvider;
    }

    public final ProfileRepository getProfileRepository() {
        // Resolved through servicesProvider on each call; a value that is not an AppEnvironment
        // throws ClassCastException.
        AppEnvironment services = (AppEnvironment) servicesProvider.get();
        n9.i_2.e(services, "servicesClass");
        // The repository is the AppEnvironment's consentManager field, read fresh on every call
        // with no caching in this component.
        ProfileRepository repository = services.consentManager;
        a9.j.f(repository);
        return repository;
    }

    // No module sets the flag, so fragments keep Hilt's default getContext() behaviour.
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this component, and each build yields a
        // separate retained component.
        return new ActivityRetainedComponent.Builder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // The service builder keeps no reference to this component, so a ServiceInjector it builds
        // cannot reach any of these bindings.
        return new ServiceInjector.Builder();
    }

    // The audio service's entry point: binding 11 (AudioNodeRepository) and binding 9 (AnalyticsTracker).
    @Override
    public AudioNodeRepository audioNodeRepository() {
        // The cast fails with ClassCastException if searchProvider yields anything other than an
        // AudioNodeRepository.
        return (AudioNodeRepository) searchProvider.get();
    }

    @Override
    public AnalyticsTracker analyticsTracker() {
        // The same pattern applies through scheduleProvider: the result is cast without a check,
        // so a binding of another type fails at this line.
        return (AnalyticsTracker) scheduleProvider.get();
    }
}

/*
 * Sets up the splash screen's onboarding decisions and the LiveData streams the screen observes.
 * The constructor reads the first-launch flag, the stored onboarding upgrade version and two debug
 * switches once, so the three boolean flags keep those values for the life of the view model.
 * Callers must invoke initialize with a Context to hand InitializeAction and
 * ObserveSettingsAction, each holding this instance, to the view model's scope. A value set on
 * navigationEvent reaches navigationTarget through the SectionsTransform given to switchMap.
 */
package nl.beltevia.news.splash;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.viewcompat.AppConfig;
import core.LiveDataFlow;

import livedata.LiveDataConversions;

import api.TopicApi;

import analytics.SettingsRepository;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import app.content2.PersonalisationManager;
import data.SettingsFlow;
import app.content2.UserPreferences;
import app.debug.DebugSettingsStore;
import startup.InitializeAction;
import startup.ObserveSettingsAction;

import transforms.SectionsTransform;

public final class SplashViewModel extends ViewModel {
    public final SettingsRepository configRepository;
    public final CookieWallManager cookieWallRepository;
    public final AppConfig dispatcherProvider;
    public final TopicApi topicApi;
    public final LanguageManager languageRepository;
    public final UserPreferences settingsRepository;
    public final DebugSettingsStore debugSettingsRepository;
    public final PersonalisationManager personalizationRepository;

    public final SettingsFlow settingsFlow;
    /**
     * Stays false only when is_first_launch is stored false, the stored upgrade version is at
     * least UserPreferences.ONBOARDING_UPGRADE_FLOW_VERSION, and always_show_onboarding is off.
     */
    public final boolean showOnboarding;
    public final boolean showLegacyOnboarding;
    /**
     * Its conditions include a stored upgrade version below the constant, which on its own makes
     * showOnboarding true, so this flag is never true while showOnboarding is false.
     */
    public final boolean showOnboardingFlow;


    /**
     * Values are written here; state is built over this same LiveData in the constructor rather
     * than kept separately.
     */
    public final MutableLiveData pendingState;
    public final LiveDataFlow state;
    public final MutableLiveData navigationEvent;
    public final MutableLiveData consentEvent;
    public final LiveData navigationTarget;


    /**
     * All eight dependencies are kept as public final fields, so action objects that receive this
     * instance can reach them.
     */
    public SplashViewModel(
            SettingsRepository configRepository,
            CookieWallManager cookieWallRepository,
            AppConfig dispatcherProvider,
            TopicApi topicApi,
            LanguageManager languageRepository,
            UserPreferences settingsRepository,
            DebugSettingsStore debugSettingsRepository,
            PersonalisationManager personalizationRepository
    ) {
        super();
        xg.h_2.k(configRepository, "configRepository");
        xg.h_2.k(cookieWallRepository, "cookieWallRepository");
        xg.h_2.k(dispatcherProvider, "dispatcherProvider");
        xg.h_2.k(topicApi, "topicApi");
        xg.h_2.k(languageRepository, "languageRepository");
        xg.h_2.k(settingsRepository, "settingsRepository");
        xg.h_2.k(debugSettingsRepository, "debugSettingsRepository");
        xg.h_2.k(personalizationRepository, "personalizationRepository");

        this.configRepository = configRepository;
        this.cookieWallRepository = cookieWallRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.topicApi = topicApi;
        this.languageRepository = languageRepository;
        this.settingsRepository = settingsRepository;
        this.debugSettingsRepository = debugSettingsRepository;
        this.personalizationRepository = personalizationRepository;

        // Read once; the field keeps whatever getSettingsFlow returned at construction.
        this.settingsFlow = settingsRepository.getSettingsFlow();

        // Onboarding on first launch, after the onboarding flow version was raised, or when forced in debug settings
        this.showOnboarding = settingsRepository.preferences.sharedPreferences.getBoolean("is_first_launch", true)
                || settingsRepository.preferences.sharedPreferences.getBoolean("is_first_launch", true)
                || settingsRepository.preferences.sharedPreferences.getInt("onboarding_upgrade_flow_version", 0)
                < UserPreferences.ONBOARDING_UPGRADE_FLOW_VERSION
                || debugSettingsRepository.getPreferences()
                .getBoolean("always_show_onboarding", false);
        // Unset keys fall back to their defaults: a missing is_first_launch reads true and a
        // missing upgrade version reads 0, so a fresh install gets showOnboarding true.
        // show_legacy_onboarding reads true until the debug store holds false. For example, with
        // is_first_launch stored false, a stored version equal to the constant and the debug
        // switch off, both onboarding flags come out false.
        this.showLegacyOnboarding = debugSettingsRepository.getPreferences()
                .getBoolean("show_legacy_onboarding", true);
        // Upgrade flow only for returning users with an outdated onboarding flow version
        this.showOnboardingFlow = !settingsRepository.preferences.sharedPreferences.getBoolean("is_first_launch", true)
                && settingsRepository.preferences.sharedPreferences.getInt(
                "onboarding_upgrade_flow_version",
                0
        ) < UserPreferences.ONBOARDING_UPGRADE_FLOW_VERSION
                && !debugSettingsRepository.getPreferences()
                .getBoolean("always_show_onboarding", false);

        // Created first because state is built from it on the next line.
        this.pendingState = new MutableLiveData();
        this.state = LiveDataConversions.asFlow(pendingState);
        this.navigationEvent = new MutableLiveData();
        this.consentEvent = new MutableLiveData();
        // switchMap applies the SectionsTransform each time navigationEvent changes and forwards
        // values from the LiveData it returns. This only happens while navigationTarget has an
        // active observer.
        this.navigationTarget = Transformations.switchMap(
                navigationEvent,
                new SectionsTransform(this, 1)
        );
    }

    public final void initialize(Context context) {
        xg.h_2.k(context, "context");
        // getViewModelScope gives a scope that is cancelled when this ViewModel is cleared. The
        // first hand-off carries the context for InitializeAction; both use
        // dispatcherProvider.dispatcher.
        xg.h_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                dispatcherProvider.dispatcher,
                new InitializeAction(context, this, null), 2
        );
        // Nothing here guards against a second call; each call hands over fresh InitializeAction
        // and ObserveSettingsAction instances.
        xg.h_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                dispatcherProvider.dispatcher,
                new ObserveSettingsAction(this, null), 2
        );
    }
}

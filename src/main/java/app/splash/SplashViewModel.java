/*
 * Holds the splash screen's dependencies and the flags computed once from stored preferences at
 * construction. These say whether the profiles upgrade flow, the regular upgrade flow or any
 * onboarding is needed, and which colour mode applies. It also creates the live-data holders the
 * splash activity observes: a pending state exposed through stateFlow, a continue state whose
 * changes drive mergedState, and an alert flag. startSplashFlow starts the work that follows. All
 * flags are final, so preference changes take effect only in a new instance.
 */
package app.splash;

import y9.D_2;
import analytics.SettingsRepository;
import analytics.CookieWallManager;
import app.viewcompat.AppConfig;
import app.api.TopicApi;
import analytics.LanguageManager;
import app.content2.UserPreferences;
import app.debug.DebugSettingsStore;
import app.content2.PersonalisationManager;
import app.npo.session.AuthService;
import app.content2.WebPageConfig;
import app.viewcompat.SingleLiveEvent;
import app.content2.ColorMode;
import app.home.ActionDispatcher;

import storage.SettingsStore;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class SplashViewModel extends ViewModel {
    /**
     * SplashStateHandler sets this to true when onboarding must follow a continue state.
     */
    public final MutableLiveData<Object> alertState;
    public final MutableLiveData<Object> continueState;
    public final SettingsRepository configRepository;
    public final CookieWallManager cookieWallRepository;
    public final AuthService authRepository;
    public final AppConfig dispatcherProvider;
    public final DebugSettingsStore debugSettingsRepository;
    public final boolean isProfilesUpgradeFlow;
    public final boolean isUpgradeFlow;
    public final LanguageManager languageRepository;
    public final boolean needsOnboarding;
    public final LiveData<Object> mergedState;
    public final PersonalisationManager personalizationRepository;
    public final MutableLiveData<Object> pendingState;
    public final UserPreferences settingsRepository;
    public final ColorMode colorMode;
    public final SingleLiveEvent stateFlow;
    public final TopicApi topicApi;
    public final WebPageConfig urlRepository;

    public SplashViewModel(SettingsRepository configRepository, CookieWallManager cookieWallRepository, AppConfig dispatcherProvider, TopicApi topicApi, LanguageManager languageRepository, UserPreferences settingsRepository, DebugSettingsStore debugSettingsRepository, PersonalisationManager personalizationRepository, AuthService authRepository, WebPageConfig urlRepository) {
        boolean z;
        // Every dependency must be non-null; a null one throws before any field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cookieWallRepository, "cookieWallRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topicApi, "topicApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(debugSettingsRepository, "debugSettingsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(personalizationRepository, "personalizationRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlRepository, "urlRepository");
        this.configRepository = configRepository;
        this.cookieWallRepository = cookieWallRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.topicApi = topicApi;
        this.languageRepository = languageRepository;
        this.settingsRepository = settingsRepository;
        this.debugSettingsRepository = debugSettingsRepository;
        this.personalizationRepository = personalizationRepository;
        this.authRepository = authRepository;
        this.urlRepository = urlRepository;


        SettingsStore store = settingsRepository.preferences;
        SharedPreferences preferences = (SharedPreferences) store.prefs;
        boolean z2 = false;

        // The profiles upgrade flow needs both the debug profiles switch and the stored user flag,
        // which counts as true when the key is absent.
        if (debugSettingsRepository.isProfilesEnabled() && preferences.getBoolean("user_setting_should_see_profiles_upgrade_flow", true)) {
            z = true;
        } else {
            z = false;
        }
        this.isProfilesUpgradeFlow = z;
        // A missing is_first_launch key counts as a first launch, which leaves isUpgradeFlow
        // false.
        if (!preferences.getBoolean("is_first_launch", true)) {
            store.getClass();
            // Example: on a later launch, a stored upgrade version of 2 against a
            // UserPreferences.version of 3 sets the upgrade flow, unless the debug
            // always_show_onboarding switch is on.
            if (((SharedPreferences) store.prefs).getInt("onboarding_upgrade_flow_version", 0) < UserPreferences.version && !debugSettingsRepository.getPreferences().getBoolean("always_show_onboarding", false)) {
                z2 = true;
            } else {
                z2 = false;
            }
        }
        this.isUpgradeFlow = z2;
        this.colorMode = settingsRepository.getColorMode();
        // z2 is reused here. Onboarding is needed on a first launch, in either upgrade flow, or
        // when always_show_onboarding is set; only when none of these holds is it false.
        if (!preferences.getBoolean("is_first_launch", true) && !z2 && !z && !debugSettingsRepository.getPreferences().getBoolean("always_show_onboarding", false)) {
            z2 = false;
        } else {
            z2 = true;
        }

        this.needsOnboarding = z2;
        MutableLiveData<Object> g_2 = new MutableLiveData<>();

        this.pendingState = g_2;
        // SplashStateHandler reads the current state through stateFlow, which is derived from
        // pendingState.
        this.stateFlow = ActionDispatcher.toSingleLiveEvent(g_2);
        this.continueState = new MutableLiveData<>();
        this.alertState = new MutableLiveData<>();

        // switchMap swaps the source behind mergedState each time continueState gets a new value,
        // using the function built from this view model.
        this.mergedState = Transformations.switchMap(continueState, new ActionDispatcher(this, 22));
    }

    /**
     * Starts the device integrity check with the given context and URI string, and separately the
     * personalisation fetch. Both are handed to D_2.w with this view model's scope and the context
     * in dispatcherProvider.shape, and nothing here orders one after the other.
     */
    public final void startSplashFlow(Context context, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        CoroutineScope s = ViewModelKt.getViewModelScope(this);
        AppConfig provider = dispatcherProvider;

        D_2.w(s, provider.shape, (scope, cont) -> DeviceIntegrityCheck.INSTANCE.check(context, this, str, (kotlin.coroutines.Continuation) cont), 2);

        D_2.w(ViewModelKt.getViewModelScope(this), provider.shape, (scope, cont) -> PreferenceSync.INSTANCE.fetchPersonalisation(this, (kotlin.coroutines.Continuation) cont), 2);
    }
}

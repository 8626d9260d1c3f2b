package app.settings;

import analytics.AnalyticsTracker;
import analytics.CookieWallManager;
import analytics.FcmTokenFetcher;
import analytics.InAppReviewRepository;

import app.content2.ConsentChoice;
import app.content2.UserPreferences;

import app.npo.session.AuthService;

import app.device.ProfileRepository;

import app.debug.DebugSettingsStore;

import app.viewcompat.AppConfig;

import androidx.lifecycle.G_2;
import androidx.lifecycle.Z_2;

import n9.i_2;

import android.content.Context;

/**
 * Exposes settings as observable values that are read once from the repositories at construction.
 */
public final class SettingsViewModel extends Z_2 {

    public final Context appContext;
    public final UserPreferences settingsRepository;
    public final DebugSettingsStore debugSettingsRepository;
    public final CookieWallManager cookieWallRepository;
    public final AnalyticsTracker trackingRepository;
    public final InAppReviewRepository inAppReviewRepository;
    public final AuthService authRepository;
    public final FcmTokenFetcher firebaseRepository;
    public final ProfileRepository logger;
    public final AppConfig dispatcherProvider;
    public final G_2 fontSizeLiveData;
    public final G_2 colorModeLiveData;
    public final G_2 loadingLiveData;
    public final G_2 trackingAllowedLiveData;
    public final boolean debugEnabled;
    public String title;
    public final G_2 userLiveData;
    public final G_2 loginStateLiveData;

    /**
     * Provides settings screen data for the view.
     */
    public SettingsViewModel(
            final Context context,
            final UserPreferences settingsRepository,
            final DebugSettingsStore debugRepository,
            final CookieWallManager privacyRepository,
            final AnalyticsTracker trackingRepository,
            final InAppReviewRepository inAppReviewRepository,
            final AuthService authRepository,
            final FcmTokenFetcher firebaseRepository,
            final ProfileRepository logger,
            final AppConfig dispatcherProvider) {
        i_2.e(settingsRepository, "settingsRepository");
        i_2.e(debugRepository, "debugSettingsRepository");
        i_2.e(privacyRepository, "cookieWallRepository");
        i_2.e(trackingRepository, "trackingRepository");
        i_2.e(inAppReviewRepository, "inAppReviewRepository");
        i_2.e(authRepository, "authRepository");
        i_2.e(firebaseRepository, "firebaseRepository");
        i_2.e(dispatcherProvider, "dispatcherProvider");

        this.appContext = context;
        this.settingsRepository = settingsRepository;
        this.debugSettingsRepository = debugRepository;
        this.cookieWallRepository = privacyRepository;
        this.trackingRepository = trackingRepository;
        this.inAppReviewRepository = inAppReviewRepository;
        this.authRepository = authRepository;
        this.firebaseRepository = firebaseRepository;
        this.logger = logger;
        this.dispatcherProvider = dispatcherProvider;
        // These initial values are taken from the repositories when the view model is built.
        this.fontSizeLiveData = new G_2(settingsRepository.getFontSize());
        this.colorModeLiveData = new G_2(settingsRepository.getColorMode());
        this.loadingLiveData = new G_2(Boolean.FALSE);
        // True only when the stored decision is Allow. Any other value, including null, gives
        // false. SettingsOverviewObserver derives the consent choice from this value.
        this.trackingAllowedLiveData =
                new G_2(Boolean.valueOf(settingsRepository.getNosDecision() ==
                        ConsentChoice.Allow));
        this.debugEnabled = debugRepository.isSubjectsEnabled();
        debugRepository.getPreferences().getBoolean("login_enabled", false);
        this.userLiveData = new G_2(authRepository.getRedirectUri());
        this.loginStateLiveData = new G_2(authRepository.getIssuer());
    }
}

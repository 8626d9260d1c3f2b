/*
 * Holds the settings screen's dependencies and its observable state. The constructor keeps each
 * repository and service, seeds LiveData from their current values (stored font size, color mode,
 * tracking decision and two values from the auth service) and captures the debug flag once. Other
 * settings classes read these fields directly; SettingsOverviewObserver, for example, uses
 * trackingRepository, settingsRepository, debugSettingsRepository and dispatcherProvider.
 */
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

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import n9.i_2;

import android.content.Context;

public final class SettingsViewModel extends ViewModel {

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
    public final MutableLiveData fontSizeLiveData;
    public final MutableLiveData colorModeLiveData;
    public final MutableLiveData loadingLiveData;
    /**
     * Holds Boolean.TRUE only when the stored decision was Allow at construction;
     * SettingsOverviewObserver turns its value back into a ConsentChoice.
     */
    public final MutableLiveData trackingAllowedLiveData;
    /**
     * Read once from isSubjectsEnabled, so later changes in the debug store are not reflected.
     */
    public final boolean debugEnabled;
    public String title;
    public final MutableLiveData userLiveData;
    public final MutableLiveData loginStateLiveData;
    public final ActionEvents accountAction = new ActionEvents();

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
        // context and logger are the only constructor arguments not passed to i_2.e.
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
        // Each LiveData holds a snapshot taken here; this class never updates it afterwards.
        this.fontSizeLiveData = new MutableLiveData(settingsRepository.getFontSize());
        this.colorModeLiveData = new MutableLiveData(settingsRepository.getColorMode());
        this.loadingLiveData = new MutableLiveData(Boolean.FALSE);
        // Any stored decision other than Allow, including null, starts as false.
        this.trackingAllowedLiveData =
                new MutableLiveData(Boolean.valueOf(settingsRepository.getNosDecision() ==
                        ConsentChoice.Allow));
        this.debugEnabled = debugRepository.isSubjectsEnabled();
        debugRepository.getPreferences().getBoolean("login_enabled", false);
        // The user and login-state LiveData start from getRedirectUri and getIssuer of
        // authRepository.
        this.userLiveData = new MutableLiveData(authRepository.getRedirectUri());
        this.loginStateLiveData = new MutableLiveData(authRepository.getIssuer());
    }
}

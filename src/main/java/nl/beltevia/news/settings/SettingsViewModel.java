/*
 * Holds the settings screen state, seeding each live value once from the stored preferences at
 * construction. Those values are font size, colour mode, whether consent is granted, and a loading
 * flag that starts false.
 */
package nl.beltevia.news.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import analytics.CookieWallManager;
import analytics.AnalyticsTracker;
import data.ConsentStatus;
import app.content2.UserPreferences;
import app.debug.DebugSettingsStore;
public final class SettingsViewModel extends ViewModel {
    public final UserPreferences settingsRepository;
    public final CookieWallManager cookieWallRepository;
    public final AnalyticsTracker trackingRepository;
    public final MutableLiveData fontSize;
    public final MutableLiveData colorMode;
    public final MutableLiveData loading;
    public final MutableLiveData allowed;
    public final boolean debugEnabled;

    public SettingsViewModel(UserPreferences settingsRepository, DebugSettingsStore debugSettingsRepository, CookieWallManager cookieWallRepository, AnalyticsTracker trackingRepository) {
        this.settingsRepository = settingsRepository;
        this.cookieWallRepository = cookieWallRepository;
        this.trackingRepository = trackingRepository;
        fontSize = new MutableLiveData(settingsRepository.getFontSize());
        colorMode = new MutableLiveData(settingsRepository.getColorMode());
        loading = new MutableLiveData(false);
        // This is true only for ConsentStatus.Allow, so any other stored status starts the switch
        // off.
        allowed = new MutableLiveData(settingsRepository.getNosConsent() == ConsentStatus.Allow);

        // The debug setting is read once here, so an existing instance never sees a later change
        // to it.
        debugEnabled = debugSettingsRepository.isDebugEnabled();
    }
}

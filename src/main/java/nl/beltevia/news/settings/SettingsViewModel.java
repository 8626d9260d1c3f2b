package nl.beltevia.news.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.CookieWallRepository;
import repository.TrackingRepository;

import data.ConsentStatus;
import data.SettingsRepository;

import debug.DebugSettingsRepository;

public final class SettingsViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final CookieWallRepository cookieWallRepository;
    public final TrackingRepository trackingRepository;
    public final MutableLiveData fontSize;
    public final MutableLiveData colorMode;
    public final MutableLiveData loading;
    public final MutableLiveData allowed;
    public final boolean debugEnabled;

    public SettingsViewModel(SettingsRepository settingsRepository, DebugSettingsRepository debugSettingsRepository, CookieWallRepository cookieWallRepository, TrackingRepository trackingRepository) {
        this.settingsRepository = settingsRepository;
        this.cookieWallRepository = cookieWallRepository;
        this.trackingRepository = trackingRepository;
        // Font size and colour mode are read once here, so later repository changes do not reach
        // these LiveData objects through this class.
        fontSize = new MutableLiveData(settingsRepository.getFontSize());
        colorMode = new MutableLiveData(settingsRepository.getColorMode());
        loading = new MutableLiveData(false);
        // Only ConsentStatus.Allow shows as true; every other stored status shows as false.
        allowed = new MutableLiveData(settingsRepository.getNosConsent() == ConsentStatus.Allow);

        // Read once at construction, so a debug toggle takes effect only in a newly created
        // instance.
        debugEnabled = debugSettingsRepository.isDebugEnabled();
    }
}

/*
 * Holds the consent toggle: the stored decision read at construction, plus a live copy that the
 * switch changes and that SettingsNosFragment compares with storage on pause.
 */
package nl.beltevia.news.settings.nos;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;
import app.content2.ConsentChoice;
import app.content2.UserPreferences;
public final class SettingsNosViewModel extends ViewModel {
    public final UserPreferences settingsRepository;
    public final AnalyticsTracker trackingRepository;
    public final boolean allowed;
    public final MutableLiveData allowedState;

    public SettingsNosViewModel(UserPreferences settingsRepository, AnalyticsTracker trackingRepository) {
        this.settingsRepository = settingsRepository;
        this.trackingRepository = trackingRepository;
        ConsentChoice consent = settingsRepository.getNosDecision();
        // Fixed at construction.
        allowed = consent == ConsentChoice.Allow;
        // Reads the stored decision a second time. It starts equal to allowed but, unlike it, may
        // change.
        allowedState = new MutableLiveData(settingsRepository.getNosDecision() == ConsentChoice.Allow);
    }
}

package nl.beltevia.news.settings.nos;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.TrackingRepository;

import data.ConsentStatus;
import data.SettingsRepository;

public final class SettingsNosViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final TrackingRepository trackingRepository;
    public final boolean allowed;
    public final MutableLiveData allowedState;

    public SettingsNosViewModel(SettingsRepository settingsRepository, TrackingRepository trackingRepository) {
        this.settingsRepository = settingsRepository;
        this.trackingRepository = trackingRepository;
        ConsentStatus consent = settingsRepository.getNosConsent();
        // Fixed at construction; the fragment compares allowedState against it to decide whether
        // consent needs saving.
        allowed = consent == ConsentStatus.Allow;
        // Reads the stored consent again rather than reusing consent; both start equal unless the
        // stored value changes in between.
        allowedState = new MutableLiveData(settingsRepository.getNosConsent() == ConsentStatus.Allow);
    }
}

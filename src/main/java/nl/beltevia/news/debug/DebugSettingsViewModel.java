/*
 * Exposes the current theme, the language and a set of debug flags as LiveData. Each value is
 * seeded once in the constructor, either from UserPreferences or from the DebugSettingsStore
 * preferences. Nothing in this class writes back, so the values show the state at creation time.
 * Several keys, such as disable_consent_checks, disable_breaking_news_expiring and
 * new_contact_form, are the same ones BaseViewModel reads.
 */
package nl.beltevia.news.debug;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.debug.DebugSettingsStore;
import app.content2.UserPreferences;
import xg.h_2;

public final class DebugSettingsViewModel extends ViewModel {
    public final UserPreferences settingsRepository;
    public final DebugSettingsStore debugSettingsRepository;
    public final MutableLiveData themeState;
    public final MutableLiveData languageState;
    public final MutableLiveData alwaysShowOnboarding;
    public final MutableLiveData showLegacyOnboarding;
    public final MutableLiveData showRatingOnFirstArticleLeave;
    public final MutableLiveData breakingNewsExpiringDisabled;
    public final MutableLiveData consentChecksDisabled;
    public final MutableLiveData defaultWeatherPageEnabled;
    public final MutableLiveData debugFlagState;
    public final MutableLiveData newContactFormEnabled;

    public DebugSettingsViewModel(UserPreferences settingsRepository, DebugSettingsStore debugSettingsRepository) {
        h_2.k(settingsRepository, "settingsRepository");
        h_2.k(debugSettingsRepository, "debugSettingsRepository");
        this.settingsRepository = settingsRepository;
        this.debugSettingsRepository = debugSettingsRepository;
        this.themeState = new MutableLiveData(this.settingsRepository.getTheme());
        this.languageState = new MutableLiveData(this.settingsRepository.getLanguage());
        this.alwaysShowOnboarding = new MutableLiveData(this.debugSettingsRepository.getPreferences().getBoolean("always_show_onboarding", false));
        // The only flag here that defaults to true, so a missing key reads as legacy onboarding
        // shown.
        this.showLegacyOnboarding = new MutableLiveData(this.debugSettingsRepository.getPreferences().getBoolean("show_legacy_onboarding", true));
        this.showRatingOnFirstArticleLeave = new MutableLiveData(this.debugSettingsRepository.getPreferences().getBoolean("show_rating_on_first_article_leave", false));
        // Same key and default as BaseViewModel's breakingNewsExpiringDisabled, so both read one
        // stored value.
        this.breakingNewsExpiringDisabled = new MutableLiveData(this.debugSettingsRepository.getPreferences().getBoolean("disable_breaking_news_expiring", false));
        this.consentChecksDisabled = new MutableLiveData(this.debugSettingsRepository.getPreferences().getBoolean("disable_consent_checks", false));
        this.defaultWeatherPageEnabled = new MutableLiveData(this.debugSettingsRepository.getPreferences().getBoolean("use_default_weather_page", false));
        // Comes from isDebugModeEnabled rather than a preference key, the same call BaseViewModel
        // uses for debugOnboardingEnabled.
        this.debugFlagState = new MutableLiveData(this.debugSettingsRepository.isDebugModeEnabled());
        this.newContactFormEnabled = new MutableLiveData(this.debugSettingsRepository.getPreferences().getBoolean("new_contact_form", false));
    }
}

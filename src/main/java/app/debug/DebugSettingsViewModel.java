/*
 * Keeps the debug dialog's unsaved choices as MutableLiveData, each seeded once at construction
 * from storage. The two environments come from UserPreferences and every flag from
 * DebugSettingsStore, with false when a key is missing. Toggle listeners post into these values,
 * and the save click reads them back and writes them out, so stored settings change only on save.
 * The values are a snapshot: storage changed elsewhere after construction is not reflected.
 */
package app.debug;

import analytics.TestHelperRepository;

import app.content2.UserPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DebugSettingsViewModel extends ViewModel {

  public final DebugSettingsStore debugSettings;
  public final UserPreferences settingsRepository;
  public final TestHelperRepository testHelper;

  /**
   * Holds an Environment2 and must be non-null at save time, because the save click casts it and
   * throws on null.
   */
  public final MutableLiveData environment;
  /**
   * Holds an ApiEnvironment, with the same non-null rule on save.
   */
  public final MutableLiveData atInternetEnvironment;
  public final MutableLiveData alwaysShowOnboarding;
  public final MutableLiveData showRatingOnFirstArticleLeave;
  public final MutableLiveData disableConsentChecks;
  public final MutableLiveData subjectsEnabled;
  public final MutableLiveData loginEnabled;
  public final MutableLiveData tooltipsAlwaysShown;
  public final MutableLiveData profilesEnabled;
  public final MutableLiveData videoRecommendationsEnabled;
  public final MutableLiveData newVodUx;
  public  DebugSettingsViewModel(UserPreferences settingsRepo, DebugSettingsStore debugSettingsRepo, TestHelperRepository testHelperRepo) {
    super();
    // Each check throws on a null argument before any field is set.
    Intrinsics.checkNotNullParameter(settingsRepo, "settingsRepository");
    Intrinsics.checkNotNullParameter(debugSettingsRepo, "debugSettingsRepository");
    Intrinsics.checkNotNullParameter(testHelperRepo, "testHelperRepository");
    this.settingsRepository = settingsRepo;
    this.debugSettings = debugSettingsRepo;
    this.testHelper = testHelperRepo;
    this.environment = new MutableLiveData(settingsRepo.getEnvironment());
    this.atInternetEnvironment = new MutableLiveData(settingsRepo.getInternetEnvironment());
    this.alwaysShowOnboarding = new MutableLiveData(debugSettingsRepo.getPreferences().getBoolean("always_show_onboarding", false));
    this.showRatingOnFirstArticleLeave = new MutableLiveData(debugSettingsRepo.getPreferences().getBoolean("show_rating_on_first_article_leave", false));
    this.disableConsentChecks = new MutableLiveData(debugSettingsRepo.getPreferences().getBoolean("disable_consent_checks", false));
    // Reads through the store's helper, using the same key and false default that the save click
    // writes; the same holds for profilesEnabled below.
    this.subjectsEnabled = new MutableLiveData(debugSettingsRepo.isSubjectsEnabled());
    this.loginEnabled = new MutableLiveData(debugSettingsRepo.getPreferences().getBoolean("login_enabled", false));
    this.tooltipsAlwaysShown = new MutableLiveData(debugSettingsRepo.getPreferences().getBoolean("tooltips_always_shown", false));
    this.profilesEnabled = new MutableLiveData(debugSettingsRepo.isProfilesEnabled());
    this.videoRecommendationsEnabled = new MutableLiveData(debugSettingsRepo.getPreferences().getBoolean("video_recommendations_enabled", false));
    this.newVodUx = new MutableLiveData(debugSettingsRepo.getPreferences().getBoolean("new_vod_ux", false));
  }
}

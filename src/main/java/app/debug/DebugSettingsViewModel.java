package app.debug;

import analytics.TestHelperRepository;

import app.content2.UserPreferences;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every LiveData is a snapshot taken at construction, so later preference writes are not reflected
 * until a new view model is created.
 */
public final class DebugSettingsViewModel extends ViewModel {

  public final DebugSettingsStore debugSettings;
  public final UserPreferences settingsRepository;
  public final TestHelperRepository testHelper;

  public final G_2 environment;
  public final G_2 atInternetEnvironment;
  public final G_2 alwaysShowOnboarding;
  public final G_2 showRatingOnFirstArticleLeave;
  public final G_2 disableConsentChecks;
  public final G_2 subjectsEnabled;
  public final G_2 loginEnabled;
  public final G_2 tooltipsAlwaysShown;
  public final G_2 profilesEnabled;
  public final G_2 videoRecommendationsEnabled;
  public final G_2 newVodUx;
  public  DebugSettingsViewModel(UserPreferences settingsRepo, DebugSettingsStore debugSettingsRepo, TestHelperRepository testHelperRepo) {
    super();
    Intrinsics.checkNotNullParameter(settingsRepo, "settingsRepository");
    Intrinsics.checkNotNullParameter(debugSettingsRepo, "debugSettingsRepository");
    Intrinsics.checkNotNullParameter(testHelperRepo, "testHelperRepository");
    this.settingsRepository = settingsRepo;
    this.debugSettings = debugSettingsRepo;
    this.testHelper = testHelperRepo;
    // The two environments come from UserPreferences; all toggles below come from the
    // "debug_settings" store.
    this.environment = new G_2(settingsRepo.getEnvironment());
    this.atInternetEnvironment = new G_2(settingsRepo.getInternetEnvironment());
    // Key names and the false default must match the keys DebugSettingsClickListener writes, or a
    // saved value reloads as false.
    this.alwaysShowOnboarding = new G_2(debugSettingsRepo.getPreferences().getBoolean("always_show_onboarding", false));
    this.showRatingOnFirstArticleLeave = new G_2(debugSettingsRepo.getPreferences().getBoolean("show_rating_on_first_article_leave", false));
    this.disableConsentChecks = new G_2(debugSettingsRepo.getPreferences().getBoolean("disable_consent_checks", false));
    // These read the same keys through DebugSettingsStore helpers, with the same false default.
    this.subjectsEnabled = new G_2(debugSettingsRepo.isSubjectsEnabled());
    this.loginEnabled = new G_2(debugSettingsRepo.getPreferences().getBoolean("login_enabled", false));
    this.tooltipsAlwaysShown = new G_2(debugSettingsRepo.getPreferences().getBoolean("tooltips_always_shown", false));
    this.profilesEnabled = new G_2(debugSettingsRepo.isProfilesEnabled());
    this.videoRecommendationsEnabled = new G_2(debugSettingsRepo.getPreferences().getBoolean("video_recommendations_enabled", false));
    this.newVodUx = new G_2(debugSettingsRepo.getPreferences().getBoolean("new_vod_ux", false));
  }
}

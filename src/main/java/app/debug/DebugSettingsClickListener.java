/*
 * Turns clicks in the debug settings dialog into actions on DebugSettingsFragment and its
 * DebugSettingsViewModel. The save path reads each pending LiveData value from the view model and
 * writes it out. Environments go to the UserPreferences store, and every flag goes to the
 * debug_settings preferences of DebugSettingsStore with its own synchronous commit. After saving,
 * it queues a delayed runnable on the dialog's root view and then dismisses the dialog. The other
 * branches close without saving, record a denied notification choice, or request the messaging
 * token.
 */
package app.debug;


import storage.SettingsStore;
import app.content2.ApiEnvironment;
import app.content2.ConsentChoice;
import app.content2.Environment2;
import app.content2.UserPreferences;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;


import listeners.LatchReleaser;

import runnables.DelayedRunnable;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.models.ComponentType;

import nl.beltevia.news.databinding.FragmentDebugSettingsBinding;
import nl.beltevia.news.debug.DebugSettingsFragment;
import nl.beltevia.news.models.DialogToggleNotifications;

/**
 * mode 0 saves every debug setting, mode 1 only dismisses the dialog, mode 2 stores a notification denial, and
 * any other mode starts a Firebase messaging task.
 */
public final class DebugSettingsClickListener implements View.OnClickListener {
  /**
   * Read on each click for its view model, binding and context; the save branch also uses the
   * binding's root view.
   */
  public final DebugSettingsFragment fragment;
  public final int mode;

  public DebugSettingsClickListener(DebugSettingsFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        DebugSettingsFragment fragment = this.fragment;
        DebugSettingsViewModel viewModel = fragment.getViewModel();
        Object envObj = viewModel.environment.getValue();
        // A null environment throws here before anything is written, so stored settings stay
        // untouched.
        Intrinsics.checkNotNull(envObj);
        Environment2 environment = (Environment2) envObj;
        UserPreferences settings = viewModel.settingsRepository;
        // Has no effect beyond throwing if the repository is null.
        settings.getClass();
        // Read before the new name is written below, so the comparison is against the old value.
        // Switching environments drops the stored personalization subscriber id, while keeping the
        // same one leaves it.
        Environment2 current = settings.getEnvironment();
        SettingsStore uiSettings = settings.preferences;
        if (current != environment) {
          uiSettings.remove("user_setting_personalization_subscribder_id");
        }
        uiSettings.putString("_environment", environment.name());
        Object internetEnvObj = viewModel.atInternetEnvironment.getValue();
        // A null here throws after the environment has already been written, so that part stays
        // saved.
        Intrinsics.checkNotNull(internetEnvObj);
        uiSettings.putString("_at_internet_environment", ((ApiEnvironment) internetEnvObj).name());
        Boolean alwaysShow = (Boolean) viewModel.alwaysShowOnboarding.getValue();
        // Each flag falls back to false when its LiveData holds null, and commit() writes
        // synchronously on the calling thread, one edit per key.
        viewModel.debugSettings.getPreferences().edit().putBoolean("always_show_onboarding", alwaysShow != null ? alwaysShow : false).commit();
        Boolean showRating = (Boolean) viewModel.showRatingOnFirstArticleLeave.getValue();
        viewModel.debugSettings.getPreferences().edit().putBoolean("show_rating_on_first_article_leave", showRating != null ? showRating : false).commit();
        Boolean disableConsentChecks = (Boolean) viewModel.disableConsentChecks.getValue();
        viewModel.debugSettings.getPreferences().edit().putBoolean("disable_consent_checks", disableConsentChecks != null ? disableConsentChecks : false).commit();
        Boolean subjectsEnabled = (Boolean) viewModel.subjectsEnabled.getValue();
        viewModel.debugSettings.getPreferences().edit().putBoolean("subjects_enabled", subjectsEnabled != null ? subjectsEnabled : false).commit();
        Boolean tooltipsAlwaysShown = (Boolean) viewModel.tooltipsAlwaysShown.getValue();
        viewModel.debugSettings.getPreferences().edit().putBoolean("tooltips_always_shown", tooltipsAlwaysShown != null ? tooltipsAlwaysShown : false).commit();
        // Checked before profiles_enabled is rewritten further down, so isProfilesEnabled() still
        // returns the old stored value. The upgrade-flow flag is set only on a change from off to
        // on (stored false, pending true); stored true or pending false leaves it alone.
        if (!viewModel.debugSettings.isProfilesEnabled() && Intrinsics.areEqual(viewModel.profilesEnabled.getValue(), true)) {
          uiSettings.putBoolean("user_setting_should_see_profiles_upgrade_flow", true);
        }
        Boolean loginEnabled = (Boolean) viewModel.loginEnabled.getValue();
        viewModel.debugSettings.getPreferences().edit().putBoolean("login_enabled", loginEnabled != null ? loginEnabled : false).commit();
        Boolean profilesEnabled = (Boolean) viewModel.profilesEnabled.getValue();
        viewModel.debugSettings.getPreferences().edit().putBoolean("profiles_enabled", profilesEnabled != null ? profilesEnabled : false).commit();
        Boolean videoRecommendationsEnabled = (Boolean) viewModel.videoRecommendationsEnabled.getValue();
        viewModel.debugSettings.getPreferences().edit().putBoolean("video_recommendations_enabled", videoRecommendationsEnabled != null ? videoRecommendationsEnabled : false).commit();
        Boolean newVodUx = (Boolean) viewModel.newVodUx.getValue();
        viewModel.debugSettings.getPreferences().edit().putBoolean("new_vod_ux", newVodUx != null ? newVodUx : false).commit();
        fragment.getViewModel().testHelper.getClass();

        View root = ((FragmentDebugSettingsBinding) fragment.getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Posted on the root view to run 300 ms later, and queued before the dialog is dismissed.
        root.postDelayed(new DelayedRunnable(fragment, 24), 300L);
        fragment.dismiss();
        break;
      }
      // Closes without writing anything, so changes made by the toggles stay only in the view
      // model.
      case 1: {
        DebugSettingsFragment fragment = this.fragment;
        fragment.dismiss();
        break;
      }
      case 2: {
        DebugSettingsFragment fragment = this.fragment;
        Context context = fragment.getContext();
        // Skipped when the fragment has no context, in which case nothing is saved.
        if (context != null) {
          DebugSettingsViewModel viewModel = fragment.getViewModel();
          ConsentChoice decision = ConsentChoice.Deny;
          ComponentType.Companion companion = ComponentType.Companion;
          DialogToggleNotifications buttons = new DialogToggleNotifications();
          // Records a Deny decision with a fresh DialogToggleNotifications, then shows a toast on
          // the same context.
          viewModel.settingsRepository.saveNotificationDecision(decision, buttons);
          Toast.makeText(context, 2132017280, 1).show();
        }
        break;
      }
      default: {
        DebugSettingsFragment fragment = this.fragment;
        // The listener is added to the token request's task.
        LatchReleaser listener = new LatchReleaser(fragment, 15);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(listener);
      }
    }
  }
}

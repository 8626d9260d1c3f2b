/*
 * Gives callers direct, typed references to every control on the debug settings screen, so they
 * can read and change them without doing their own lookups. An instance comes from inflate, which
 * builds the layout, or from bind, which takes a view tree that already exists. Both paths end in
 * bind, which checks every required view before the private constructor stores them. The fields
 * are final and set once, so a binding always points at the tree it was bound to and never at a
 * later one.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/**
 * Views of fragment_debug_settings: the environment spinners, the debug switches, the build details and the buttons.
 */
public final class FragmentDebugSettingsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. bind casts the view it receives to this type, so
   * the layout's top view must be a RelativeLayout.
   */
  private final RelativeLayout rootView;
  /**
   * This field and every public field below are non-null once an instance exists, because bind
   * refuses a tree that lacks any of them.
   */
  public final AppCompatSpinner environmentSpinner;
  public final AppCompatSpinner atInternetEnvironmentSpinner;
  public final SwitchCompat alwaysShowOnboarding;
  public final SwitchCompat showRatingOnFirstArticleLeave;
  public final SwitchCompat disableConsentChecks;
  public final SwitchCompat subjectsEnabled;
  public final SwitchCompat loginEnabled;
  public final SwitchCompat tooltipsAlwaysShown;
  public final SwitchCompat profilesEnabled;
  public final SwitchCompat videoRecommendationsEnabled;
  public final SwitchCompat newVodUx;
  public final Button buttonCopyFcmToken;
  public final Button resetPushTimeouts;
  public final TextView buildDetails;
  public final Button buttonDismiss;
  public final Button buttonApplyAndRestart;

  /**
   * Private so that every instance has passed the null checks in bind. Arguments arrive in the
   * same order as the fields are declared.
   */
  private FragmentDebugSettingsBinding(RelativeLayout rootView, AppCompatSpinner environmentSpinner, AppCompatSpinner atInternetEnvironmentSpinner, SwitchCompat alwaysShowOnboarding, SwitchCompat showRatingOnFirstArticleLeave, SwitchCompat disableConsentChecks, SwitchCompat subjectsEnabled, SwitchCompat loginEnabled, SwitchCompat tooltipsAlwaysShown, SwitchCompat profilesEnabled, SwitchCompat videoRecommendationsEnabled, SwitchCompat newVodUx, Button buttonCopyFcmToken, Button resetPushTimeouts, TextView buildDetails, Button buttonDismiss, Button buttonApplyAndRestart) {
    this.rootView = rootView;
    this.environmentSpinner = environmentSpinner;
    this.atInternetEnvironmentSpinner = atInternetEnvironmentSpinner;
    this.alwaysShowOnboarding = alwaysShowOnboarding;
    this.showRatingOnFirstArticleLeave = showRatingOnFirstArticleLeave;
    this.disableConsentChecks = disableConsentChecks;
    this.subjectsEnabled = subjectsEnabled;
    this.loginEnabled = loginEnabled;
    this.tooltipsAlwaysShown = tooltipsAlwaysShown;
    this.profilesEnabled = profilesEnabled;
    this.videoRecommendationsEnabled = videoRecommendationsEnabled;
    this.newVodUx = newVodUx;
    this.buttonCopyFcmToken = buttonCopyFcmToken;
    this.resetPushTimeouts = resetPushTimeouts;
    this.buildDetails = buildDetails;
    this.buttonDismiss = buttonDismiss;
    this.buttonApplyAndRestart = buttonApplyAndRestart;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are dropped. Use the three-argument form when the view is headed for a
   * known ViewGroup.
   */
  public static FragmentDebugSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDebugSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root LayoutParams suited to
    // parent. It also returns the root itself rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_debug_settings, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDebugSettingsBinding bind(View rootView) {
    // Always holds the id of the most recent lookup, so when a check fails it identifies the view
    // that was absent.
    int id;
    // The labeled block acts as a single exit: any null result breaks out to the error path below,
    // and reaching its end means every view was found. Lookups run in field order, so only the
    // first missing view is reported. For example, a layout lacking both loginEnabled and
    // buildDetails reports loginEnabled.
    missingId: {
      id = R.id.environmentSpinner;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth of the tree.
      AppCompatSpinner environmentSpinner = rootView.findViewById(id);
      if (environmentSpinner == null) {
        break missingId;
      }
      id = R.id.atInternetEnvironmentSpinner;
      AppCompatSpinner atInternetEnvironmentSpinner = rootView.findViewById(id);
      if (atInternetEnvironmentSpinner == null) {
        break missingId;
      }
      id = R.id.alwaysShowOnboarding;
      SwitchCompat alwaysShowOnboarding = rootView.findViewById(id);
      if (alwaysShowOnboarding == null) {
        break missingId;
      }
      id = R.id.showRatingOnFirstArticleLeave;
      SwitchCompat showRatingOnFirstArticleLeave = rootView.findViewById(id);
      if (showRatingOnFirstArticleLeave == null) {
        break missingId;
      }
      id = R.id.disableConsentChecks;
      SwitchCompat disableConsentChecks = rootView.findViewById(id);
      if (disableConsentChecks == null) {
        break missingId;
      }
      id = R.id.subjectsEnabled;
      SwitchCompat subjectsEnabled = rootView.findViewById(id);
      if (subjectsEnabled == null) {
        break missingId;
      }
      id = R.id.loginEnabled;
      SwitchCompat loginEnabled = rootView.findViewById(id);
      if (loginEnabled == null) {
        break missingId;
      }
      id = R.id.tooltipsAlwaysShown;
      SwitchCompat tooltipsAlwaysShown = rootView.findViewById(id);
      if (tooltipsAlwaysShown == null) {
        break missingId;
      }
      id = R.id.profilesEnabled;
      SwitchCompat profilesEnabled = rootView.findViewById(id);
      if (profilesEnabled == null) {
        break missingId;
      }
      id = R.id.videoRecommendationsEnabled;
      SwitchCompat videoRecommendationsEnabled = rootView.findViewById(id);
      if (videoRecommendationsEnabled == null) {
        break missingId;
      }
      id = R.id.newVodUx;
      SwitchCompat newVodUx = rootView.findViewById(id);
      if (newVodUx == null) {
        break missingId;
      }
      id = R.id.buttonCopyFcmToken;
      Button buttonCopyFcmToken = rootView.findViewById(id);
      if (buttonCopyFcmToken == null) {
        break missingId;
      }
      id = R.id.resetPushTimeouts;
      Button resetPushTimeouts = rootView.findViewById(id);
      if (resetPushTimeouts == null) {
        break missingId;
      }
      id = R.id.buildDetails;
      TextView buildDetails = rootView.findViewById(id);
      if (buildDetails == null) {
        break missingId;
      }
      id = R.id.buttonDismiss;
      Button buttonDismiss = rootView.findViewById(id);
      if (buttonDismiss == null) {
        break missingId;
      }
      id = R.id.buttonApplyAndRestart;
      Button buttonApplyAndRestart = rootView.findViewById(id);
      if (buttonApplyAndRestart == null) {
        break missingId;
      }
      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // top view is not a RelativeLayout.
      return new FragmentDebugSettingsBinding((RelativeLayout) rootView, environmentSpinner, atInternetEnvironmentSpinner, alwaysShowOnboarding, showRatingOnFirstArticleLeave, disableConsentChecks, subjectsEnabled, loginEnabled, tooltipsAlwaysShown, profilesEnabled, videoRecommendationsEnabled, newVodUx, buttonCopyFcmToken, resetPushTimeouts, buildDetails, buttonDismiss, buttonApplyAndRestart);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it, but a layout missing a view fails here at
    // bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

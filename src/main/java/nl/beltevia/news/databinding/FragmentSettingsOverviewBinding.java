/*
 * Inflates the settings overview layout and binds twenty-one entries into final fields, four of
 * them nested bindings for the divider views. inflate creates the tree and calls bind. bind checks
 * each id in a fixed order and wraps each divider's view with UiItemDividerSettingsBinding.bind as
 * soon as that view is found. The instance is built only after every lookup and nested bind
 * succeeds, so callers never see a partly filled binding.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of fragment_settings_overview: the settings rows, their dividers, the NOS toggle and the app version. */
public final class FragmentSettingsOverviewBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * privacyItem is typed LinearLayout, so the assignment in bind throws ClassCastException if that
   * id belongs to a view of another type. The rows typed View accept any view.
   */
  public final LinearLayout privacyItem;
  public final ImageView chevron;
  public final ProgressBar progressBar;
  public final TextView colorModeValue;
  public final SwitchCompat nosToggle;
  public final TextView fontSizeValue;
  public final View interestsItem;
  /**
   * Each divider field holds a nested binding built from the view under its divider id. This class
   * keeps no direct reference to the divider view itself.
   */
  public final UiItemDividerSettingsBinding interestsDivider;
  public final View nosItem;
  public final UiItemDividerSettingsBinding nosDivider;
  public final View subjectsItem;
  public final UiItemDividerSettingsBinding subjectsDivider;
  public final View accountSettingsItem;
  public final UiItemDividerSettingsBinding accountSettingsDivider;
  public final TextView interestsTitle;
  public final View colorModeItem;
  public final View newslettersItem;
  public final View notificationsItem;
  public final View fontSizeItem;
  public final Toolbar toolbar;
  public final TextView appVersion;

  private FragmentSettingsOverviewBinding(LinearLayout rootView, LinearLayout privacyItem, ImageView chevron, ProgressBar progressBar, TextView colorModeValue, SwitchCompat nosToggle, TextView fontSizeValue, View interestsItem, UiItemDividerSettingsBinding interestsDivider, View nosItem, UiItemDividerSettingsBinding nosDivider, View subjectsItem, UiItemDividerSettingsBinding subjectsDivider, View accountSettingsItem, UiItemDividerSettingsBinding accountSettingsDivider, TextView interestsTitle, View colorModeItem, View newslettersItem, View notificationsItem, View fontSizeItem, Toolbar toolbar, TextView appVersion) {
    this.rootView = rootView;
    this.privacyItem = privacyItem;
    this.chevron = chevron;
    this.progressBar = progressBar;
    this.colorModeValue = colorModeValue;
    this.nosToggle = nosToggle;
    this.fontSizeValue = fontSizeValue;
    this.interestsItem = interestsItem;
    this.interestsDivider = interestsDivider;
    this.nosItem = nosItem;
    this.nosDivider = nosDivider;
    this.subjectsItem = subjectsItem;
    this.subjectsDivider = subjectsDivider;
    this.accountSettingsItem = accountSettingsItem;
    this.accountSettingsDivider = accountSettingsDivider;
    this.interestsTitle = interestsTitle;
    this.colorModeItem = colorModeItem;
    this.newslettersItem = newslettersItem;
    this.notificationsItem = notificationsItem;
    this.fontSizeItem = fontSizeItem;
    this.toolbar = toolbar;
    this.appVersion = appVersion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSettingsOverviewBinding inflate(LayoutInflater inflater) {
    // A null parent with false means the root's declared layout parameters are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentSettingsOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind always gets the layout's root.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_settings_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingsOverviewBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and id always holds the current one, so a break reports the
    // first missing view. For example, a layout lacking both nosItem and appVersion reports
    // nosItem.
    missingId: {
      id = R.id.privacyItem;
      LinearLayout privacyItem = rootView.findViewById(id);
      if (privacyItem == null) {
        break missingId;
      }
      id = R.id.chevron;
      // chevron is resolved from anywhere under the root. If more than one view uses that id,
      // findViewById returns the first it meets.
      ImageView chevron = rootView.findViewById(id);
      if (chevron == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.colorModeValue;
      TextView colorModeValue = rootView.findViewById(id);
      if (colorModeValue == null) {
        break missingId;
      }
      id = R.id.nosToggle;
      // nosToggle is typed SwitchCompat, so any other view type under that id fails the assignment
      // with ClassCastException.
      SwitchCompat nosToggle = rootView.findViewById(id);
      if (nosToggle == null) {
        break missingId;
      }
      id = R.id.fontSizeValue;
      TextView fontSizeValue = rootView.findViewById(id);
      if (fontSizeValue == null) {
        break missingId;
      }
      id = R.id.interestsItem;
      View interestsItem = rootView.findViewById(id);
      if (interestsItem == null) {
        break missingId;
      }
      id = R.id.interestsDivider;
      View interestsDividerView = rootView.findViewById(id);
      if (interestsDividerView == null) {
        break missingId;
      }
      // The wrapping happens right after the presence check and before nosItem and the remaining
      // ids are looked up. An exception from the nested bind therefore stops this bind early and
      // does not become the missing-id message.
      UiItemDividerSettingsBinding interestsDivider = UiItemDividerSettingsBinding.bind(interestsDividerView);
      id = R.id.nosItem;
      View nosItem = rootView.findViewById(id);
      if (nosItem == null) {
        break missingId;
      }
      id = R.id.nosDivider;
      View nosDividerView = rootView.findViewById(id);
      if (nosDividerView == null) {
        break missingId;
      }
      UiItemDividerSettingsBinding nosDivider = UiItemDividerSettingsBinding.bind(nosDividerView);
      id = R.id.subjectsItem;
      View subjectsItem = rootView.findViewById(id);
      if (subjectsItem == null) {
        break missingId;
      }
      id = R.id.subjectsDivider;
      View subjectsDividerView = rootView.findViewById(id);
      if (subjectsDividerView == null) {
        break missingId;
      }
      UiItemDividerSettingsBinding subjectsDivider = UiItemDividerSettingsBinding.bind(subjectsDividerView);
      id = R.id.accountSettingsItem;
      View accountSettingsItem = rootView.findViewById(id);
      if (accountSettingsItem == null) {
        break missingId;
      }
      id = R.id.accountSettingsDivider;
      View accountSettingsDividerView = rootView.findViewById(id);
      if (accountSettingsDividerView == null) {
        break missingId;
      }
      // Same pattern as the other dividers: the raw view is kept only long enough to build the
      // nested binding.
      UiItemDividerSettingsBinding accountSettingsDivider = UiItemDividerSettingsBinding.bind(accountSettingsDividerView);
      id = R.id.interestsTitle;
      TextView interestsTitle = rootView.findViewById(id);
      if (interestsTitle == null) {
        break missingId;
      }
      id = R.id.colorModeItem;
      View colorModeItem = rootView.findViewById(id);
      if (colorModeItem == null) {
        break missingId;
      }
      id = R.id.newslettersItem;
      View newslettersItem = rootView.findViewById(id);
      if (newslettersItem == null) {
        break missingId;
      }
      id = R.id.notificationsItem;
      View notificationsItem = rootView.findViewById(id);
      if (notificationsItem == null) {
        break missingId;
      }
      id = R.id.fontSizeItem;
      View fontSizeItem = rootView.findViewById(id);
      if (fontSizeItem == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.appVersion;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }
      // Reached only when every lookup and nested bind succeeded. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentSettingsOverviewBinding((LinearLayout) rootView, privacyItem, chevron, progressBar, colorModeValue, nosToggle, fontSizeValue, interestsItem, interestsDivider, nosItem, nosDivider, subjectsItem, subjectsDivider, accountSettingsItem, accountSettingsDivider, interestsTitle, colorModeItem, newslettersItem, notificationsItem, fontSizeItem, toolbar, appVersion);
    }
    // getResourceName gives the full resource name for the message and throws
    // Resources.NotFoundException if id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

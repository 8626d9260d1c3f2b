/*
 * Wraps the settings divider, whose root view is also the only view it exposes.
 */
package nl.beltevia.news.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Views of ui_item_divider_settings: the line between two settings rows. */
public final class UiItemDividerSettingsBinding implements ViewBinding {
  private final View rootView;
  /**
   * The same object as rootView, because bind() passes the root for both, so any change to one is
   * a change to the other.
   */
  public final View dividerSettingsLayout;

  private UiItemDividerSettingsBinding(View rootView, View dividerSettingsLayout) {
    this.rootView = rootView;
    this.dividerSettingsLayout = dividerSettingsLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** The included divider is itself the layout that rows hide and show. */
  public static UiItemDividerSettingsBinding bind(View rootView) {
    return new UiItemDividerSettingsBinding(rootView, rootView);
  }
}

/*
 * Holds the home toolbar views: the logo, a tip area with its text and icon, a radio player area
 * with its text, a debug area and the search container. Both inflate() overloads pass the inflated
 * root to bind(). bind() checks all eight ids in a fixed order and builds the binding only when
 * every one is present. The four containers are typed as plain View, so only View methods are
 * available on them through this binding.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/**
 * Views of ui_item_home_toolbar: logo, tip link, radio player, debug entry and search box.
 */
public final class UiItemHomeToolbarBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView appLogo;
  /**
   * titleTipText and tipIcon are looked up from the root, not from this container, so the binding
   * itself does not depend on them sitting inside it.
   */
  public final View tipContainer;
  public final TextView titleTipText;
  public final ImageView tipIcon;
  /**
   * Looked up separately from radioPlayerText; both are found from the root.
   */
  public final View radioPlayerContainer;
  public final TextView radioPlayerText;
  public final View debugContainer;
  public final View toolbarSearchContainer;

  private UiItemHomeToolbarBinding(LinearLayout rootView, ImageView appLogo, View tipContainer, TextView titleTipText, ImageView tipIcon, View radioPlayerContainer, TextView radioPlayerText, View debugContainer, View toolbarSearchContainer) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.tipContainer = tipContainer;
    this.titleTipText = titleTipText;
    this.tipIcon = tipIcon;
    this.radioPlayerContainer = radioPlayerContainer;
    this.radioPlayerText = radioPlayerText;
    this.debugContainer = debugContainer;
    this.toolbarSearchContainer = toolbarSearchContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UiItemHomeToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiItemHomeToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_item_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If any of the eight lookups fails, the rest are skipped and the exception names the first
   * missing id. For example, a layout without debugContainer fails there, and
   * toolbarSearchContainer is never checked.
   */
  public static UiItemHomeToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }
      id = R.id.tipContainer;
      View tipContainer = rootView.findViewById(id);
      if (tipContainer == null) {
        break missingId;
      }
      id = R.id.titleTipText;
      TextView titleTipText = rootView.findViewById(id);
      if (titleTipText == null) {
        break missingId;
      }
      id = R.id.tipIcon;
      ImageView tipIcon = rootView.findViewById(id);
      if (tipIcon == null) {
        break missingId;
      }
      id = R.id.radioPlayerContainer;
      View radioPlayerContainer = rootView.findViewById(id);
      if (radioPlayerContainer == null) {
        break missingId;
      }
      id = R.id.radioPlayerText;
      TextView radioPlayerText = rootView.findViewById(id);
      if (radioPlayerText == null) {
        break missingId;
      }
      id = R.id.debugContainer;
      View debugContainer = rootView.findViewById(id);
      if (debugContainer == null) {
        break missingId;
      }
      id = R.id.toolbarSearchContainer;
      View toolbarSearchContainer = rootView.findViewById(id);
      if (toolbarSearchContainer == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UiItemHomeToolbarBinding((LinearLayout) rootView, appLogo, tipContainer, titleTipText, tipIcon, radioPlayerContainer, radioPlayerText, debugContainer, toolbarSearchContainer);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

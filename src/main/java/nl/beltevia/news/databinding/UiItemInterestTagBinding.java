/*
 * Holds the views of one interest tag: a LinearLayout container, its title and its selected icon.
 * inflate() creates the layout and passes its root to bind(), which requires all three ids. Unlike
 * most layouts here, the root is a FrameLayout, and container is a separate view inside it.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/**
 * Views of ui_item_interest_tag: one interest with its title and selected mark.
 */
public final class UiItemInterestTagBinding implements ViewBinding {
  /**
   * The outer view returned by getRoot(); it is not the same view as container.
   */
  private final FrameLayout rootView;
  public final LinearLayout container;
  public final TextView title;
  public final ImageView selectedIcon;

  private UiItemInterestTagBinding(FrameLayout rootView, LinearLayout container, TextView title, ImageView selectedIcon) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.selectedIcon = selectedIcon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UiItemInterestTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching. When attachToParent is true, the root is added to parent, which
   * must then be non-null.
   */
  public static UiItemInterestTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_item_interest_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiItemInterestTagBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in the order container, title, selectedIcon; the first one missing ends the
      // block with id set to it.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.selectedIcon;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }
      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new UiItemInterestTagBinding((FrameLayout) rootView, container, title, selectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

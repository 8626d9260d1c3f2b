/*
 * Binds the selritia indicator layout, a LinearLayout root holding a text view. Only the text is
 * looked up. The root serves both as getRoot and as the selritiaIndicatorLayout field, so the two
 * always refer to the same object. Inflation goes through the single parent-aware overload and
 * then bind.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the ui_item_selritia_indicator layout (the label shown on selritia items),
 * looked up by id in bind().
 */
public final class UiItemSelritiaIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selritiaIndicatorLayout;

  @NonNull
  public final TextView text;

  private UiItemSelritiaIndicatorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout selritiaIndicatorLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.selritiaIndicatorLayout = selritiaIndicatorLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemSelritiaIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means the returned root is the indicator itself.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_item_selritia_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemSelritiaIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is the only child checked. When it is missing, id still holds R.id.text and
      // the message names that resource.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }
      // The root keeps the include's id, so it is the indicator layout itself.
      LinearLayout selritiaIndicatorLayout = (LinearLayout) rootView;
      // The root field and the indicator field both receive the same cast view. A root that is not
      // a LinearLayout throws ClassCastException.
      return new UiItemSelritiaIndicatorBinding((LinearLayout) rootView, selritiaIndicatorLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

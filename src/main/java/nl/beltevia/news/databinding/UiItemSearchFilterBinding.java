/*
 * Wraps the inflated search filter chip layout so callers reach its title text and inner container
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, which finds both views and throws as soon as one is absent.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of ui_item_search_filter: a search filter chip. */
public final class UiItemSearchFilterBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView title;
  public final LinearLayout container;

  private UiItemSearchFilterBinding(LinearLayout rootView, TextView title, LinearLayout container) {
    this.rootView = rootView;
    this.title = title;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from a container and is never
   * attached.
   */
  public static UiItemSearchFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiItemSearchFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand, so bind always gets the
    // chip root and not the parent. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_item_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiItemSearchFilterBinding bind(View rootView) {
    int id;
    // id always holds the id of the current lookup, so a break leaves it on the first missing
    // view. For example, if the title is found but the container is not, the message names the
    // container's resource.
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new UiItemSearchFilterBinding((LinearLayout) rootView, title, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

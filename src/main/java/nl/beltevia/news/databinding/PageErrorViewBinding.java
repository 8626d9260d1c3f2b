/*
 * Holds the action button and environment switcher of the page error layout. Both inflate()
 * overloads lead to bind(). bind() looks up actionButton and then environmentSwitcher, and throws
 * with the resource name of the first one missing.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/**
 * Views of page_error_view: the action (retry) button and the environment switcher.
 */
public final class PageErrorViewBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView actionButton;
  /**
   * Typed as a plain View, so only View methods are available on it here.
   */
  public final View environmentSwitcher;

  private PageErrorViewBinding(LinearLayout rootView, TextView actionButton, View environmentSwitcher) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.environmentSwitcher = environmentSwitcher;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PageErrorViewBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static PageErrorViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, after inflating, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.page_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PageErrorViewBinding bind(View rootView) {
    int id;
    // The lookup order decides the message: if both views are missing, the exception names
    // actionButton.
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.environmentSwitcher;
      View environmentSwitcher = rootView.findViewById(id);
      if (environmentSwitcher == null) {
        break missingId;
      }
      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new PageErrorViewBinding((LinearLayout) rootView, actionButton, environmentSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

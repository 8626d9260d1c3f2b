/*
 * Holds typed references to the activity_web layout's views: inflate builds the tree, and bind
 * checks that the toolbar, its title and the WebView are all present before making the binding,
 * naming the first missing one in a NullPointerException.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of activity_web: the toolbar with its title and the WebView. */
public final class ActivityWebBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Toolbar toolbar;
  public final TextView toolbarTitle;
  public final WebView webview;

  /**
   * Private, so instances only come from bind with all views found.
   */
  private ActivityWebBinding(LinearLayout rootView, Toolbar toolbar, TextView toolbarTitle, WebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webview = webview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebBinding bind(View rootView) {
    int id;
    // Lookups run toolbar, title, then WebView; the first missing id breaks out with id still
    // holding it.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWebBinding((LinearLayout) rootView, toolbar, toolbarTitle, webview);
    }
    // Turns the id into its full resource name for the message, e.g. <package>:id/webview when the
    // WebView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

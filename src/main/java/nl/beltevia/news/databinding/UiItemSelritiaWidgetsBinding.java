/*
 * Binds an already inflated selritia widgets view, a FrameLayout root with one updates label.
 * There is no inflate method, so callers inflate the view themselves and hand it to bind.
 */
package nl.beltevia.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of ui_item_selritia_widgets: the label that offers the live updates that came in. */
public final class UiItemSelritiaWidgetsBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final TextView updatesLabel;

  private UiItemSelritiaWidgetsBinding(FrameLayout rootView, TextView updatesLabel) {
    this.rootView = rootView;
    this.updatesLabel = updatesLabel;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UiItemSelritiaWidgetsBinding bind(View rootView) {
    // With only one required view, the lookup is checked directly rather than through a labelled
    // block. A missing label raises a NullPointerException that names its resource.
    TextView updatesLabel = rootView.findViewById(R.id.updatesLabel);
    if (updatesLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.updatesLabel)));
    }
    return new UiItemSelritiaWidgetsBinding((FrameLayout) rootView, updatesLabel);
  }
}

/*
 * Gives typed access to the title and description texts of the list_component_traffic_jam layout,
 * under a LinearLayout root. The caller inflates the layout itself and passes the root to bind.
 * bind finds the two texts by id and throws a NullPointerException naming whichever id is missing
 * first.
 */
package nl.beltevia.news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_traffic_jam layout (the traffic jam row: road and description), looked up by id in bind().
 */
public final class ListComponentTrafficJamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  private ListComponentTrafficJamBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentTrafficJamBinding bind(@NonNull View rootView) {
    int id;
    // With both views absent, title is the id reported, because it is looked up first.
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListComponentTrafficJamBinding((LinearLayout) rootView, title, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the source text of the list_component_traffic_source layout, under a
 * LinearLayout root. bind takes a root inflated by the caller and finds the text by id. It returns
 * a binding holding that text, or throws a NullPointerException naming the id when no such view
 * exists.
 */
package nl.beltevia.news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_traffic_source layout (the line naming the traffic data's source), looked up by id in bind().
 */
public final class ListComponentTrafficSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView source;

  private ListComponentTrafficSourceBinding(@NonNull LinearLayout rootView, @NonNull TextView source) {
    this.rootView = rootView;
    this.source = source;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentTrafficSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.source;
      TextView source = rootView.findViewById(id);
      if (source == null) {
        break missingId;
      }
      // The root is cast unchecked, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ListComponentTrafficSourceBinding((LinearLayout) rootView, source);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to three texts of the list_component_traffic_summary layout, for jams,
 * cameras and update time, under a LinearLayout root. bind takes a root the caller inflated and
 * looks up trafficJams, trafficCameras and updatedAt in that order. It throws a
 * NullPointerException naming the first one missing, so a returned binding has all three fields
 * set.
 */
package nl.beltevia.news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_traffic_summary layout (the traffic summary: jams, cameras and update time), looked up by id in bind().
 */
public final class ListComponentTrafficSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView trafficJams;

  @NonNull
  public final TextView trafficCameras;

  @NonNull
  public final TextView updatedAt;

  private ListComponentTrafficSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView trafficJams, @NonNull TextView trafficCameras, @NonNull TextView updatedAt) {
    this.rootView = rootView;
    this.trafficJams = trafficJams;
    this.trafficCameras = trafficCameras;
    this.updatedAt = updatedAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentTrafficSummaryBinding bind(@NonNull View rootView) {
    int id;
    // If, say, both trafficCameras and updatedAt are absent, the break happens at trafficCameras
    // and only that id is named.
    missingId: {
      id = R.id.trafficJams;
      TextView trafficJams = rootView.findViewById(id);
      if (trafficJams == null) {
        break missingId;
      }
      id = R.id.trafficCameras;
      TextView trafficCameras = rootView.findViewById(id);
      if (trafficCameras == null) {
        break missingId;
      }
      id = R.id.updatedAt;
      TextView updatedAt = rootView.findViewById(id);
      if (updatedAt == null) {
        break missingId;
      }
      // The root is cast, not checked, so it must be a LinearLayout.
      return new ListComponentTrafficSummaryBinding((LinearLayout) rootView, trafficJams, trafficCameras, updatedAt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the title text and camera image of the list_component_traffic_camera
 * layout, under a LinearLayout root. Only bind is offered: the caller inflates the layout and
 * passes its root. bind finds title, then image, by id and throws a NullPointerException with the
 * resource name of the first one absent.
 */
package nl.beltevia.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_traffic_camera layout (the traffic camera row: its title and camera image), looked up by id in bind().
 */
public final class ListComponentTrafficCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  private ListComponentTrafficCameraBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView image) {
    this.rootView = rootView;
    this.title = title;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentTrafficCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      // Reached only when both views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ListComponentTrafficCameraBinding((LinearLayout) rootView, title, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

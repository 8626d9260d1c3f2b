/*
 * Gives typed access to the image, play icon, duration and title of the
 * list_component_video_placeholder layout, under a LinearLayout root. The caller inflates the
 * layout and passes its root to bind. bind looks up image, playIcon, videoDuration and title in
 * that order and throws a NullPointerException naming the first one missing. A binding is built
 * only after all four lookups succeed.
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
 * View references for the list_component_video_placeholder layout (the first video of a video preview block: cover, play icon, duration and title), looked up by id in bind().
 */
public final class ListComponentVideoPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final TextView title;

  private ListComponentVideoPlaceholderBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull ImageView playIcon, @NonNull TextView videoDuration, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.playIcon = playIcon;
    this.videoDuration = videoDuration;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentVideoPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message after a break names that view's resource; for
    // instance, it names playIcon when the image is found but the play icon is not.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.playIcon;
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }
      id = R.id.videoDuration;
      TextView videoDuration = rootView.findViewById(id);
      if (videoDuration == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws.
      return new ListComponentVideoPlaceholderBinding((LinearLayout) rootView, image, playIcon, videoDuration, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

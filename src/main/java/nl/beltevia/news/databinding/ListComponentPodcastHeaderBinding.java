/*
 * Binds the podcast header: a LinearLayout root holding a cover ImageView and a title TextView.
 * Only bind() exists, so the caller inflates the layout and passes its root. bind() checks image
 * before title and throws for the first one missing.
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
 * View references for the list_component_podcast_header layout (a podcast's header: cover image and title), looked up by id in bind().
 */
public final class ListComponentPodcastHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ListComponentPodcastHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentPodcastHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      // Reached only when image was found; if title is missing, the error names R.id.title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      return new ListComponentPodcastHeaderBinding((LinearLayout) rootView, image, title);
    }
    // The message joins a fixed prefix with the package:id/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to five views of the list_component_small_vertical_video layout: an inner
 * container, a cover image, an info icon, a title and a video duration text. inflate creates the
 * layout and calls bind, and bind looks the views up below a ConstraintLayout root in a fixed
 * order. It throws on the first view that is absent, so a returned binding never holds a null
 * field.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_small_vertical_video layout, looked up by id in bind().
 */
public final class ListComponentSmallVerticalVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id below the root, separate from rootView even though both have
   * that type.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView videoDuration;

  private ListComponentSmallVerticalVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView cover, @NonNull ImageView infoIcon, @NonNull TextView title, @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.container = container;
    this.cover = cover;
    this.infoIcon = infoIcon;
    this.title = title;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentSmallVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentSmallVerticalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: the parent is given only for layout params, and attachToParent
    // true then adds the root with addView, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.list_component_small_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentSmallVerticalVideoBinding bind(@NonNull View rootView) {
    int id;
    // If several views are missing, the first in the order container, cover, info_icon, title,
    // video_duration is the one named, because id is set just before each lookup.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }
      id = R.id.info_icon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.video_duration;
      TextView videoDuration = rootView.findViewById(id);
      if (videoDuration == null) {
        break missingId;
      }
      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ListComponentSmallVerticalVideoBinding((ConstraintLayout) rootView, container, cover, infoIcon, title, videoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the tablet photo header: a LinearLayout root with header image, name, subtitle and
 * description. inflate() inflates list_component_photo_header_tablet, attaches it to a parent on
 * request and returns bind()'s result. Unlike the FrameLayout photo header binding, this one has
 * no back button or gradient view.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_photo_header_tablet layout, looked up by id in bind().
 */
public final class ListComponentPhotoHeaderTabletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  /**
   * Private, so every instance comes from bind(), which calls it only after all four lookups
   * returned non-null views.
   */
  private ListComponentPhotoHeaderTabletBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull ImageView headerImage, @NonNull TextView name, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.description = description;
    this.headerImage = headerImage;
    this.name = name;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentPhotoHeaderTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentPhotoHeaderTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_component_photo_header_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentPhotoHeaderTabletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both description and header_image reports description.
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }
      // An ImageView-typed lookup; a view of another class under header_image fails with
      // ClassCastException instead of the missing-view error.
      id = R.id.header_image;
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }
      // The LinearLayout cast runs last, so a wrong root type shows up only after all children
      // were found.
      return new ListComponentPhotoHeaderTabletBinding((LinearLayout) rootView, description, headerImage, name, subtitle);
    }
    // Resolves the id still held in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

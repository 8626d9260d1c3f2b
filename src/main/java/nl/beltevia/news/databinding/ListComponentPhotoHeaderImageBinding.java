/*
 * Binds the photo header item: a FrameLayout root holding a back button, a header image, a plain
 * View for the gradient, and name, subtitle and description texts. inflate() inflates
 * list_component_photo_header_image and calls bind(). bind() verifies the six children in a fixed
 * order before building the binding, so a binding exists only when every child was found.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_photo_header_image layout, looked up by id in bind().
 */
public final class ListComponentPhotoHeaderImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so any view class under header_gradient is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View headerGradient;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  private ListComponentPhotoHeaderImageBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backButton, @NonNull TextView description, @NonNull View headerGradient, @NonNull ImageView headerImage, @NonNull TextView name, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.description = description;
    this.headerGradient = headerGradient;
    this.headerImage = headerImage;
    this.name = name;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentPhotoHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentPhotoHeaderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false borrows its layout params; a true attachToParent then
    // calls addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_component_photo_header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentPhotoHeaderImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order back_button, description, header_gradient, header_image, name,
      // subtitle. When several views are missing, the error names the earliest, for example
      // back_button.
      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }
      id = R.id.header_gradient;
      View headerGradient = rootView.findViewById(id);
      if (headerGradient == null) {
        break missingId;
      }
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
      // A root that is not a FrameLayout throws ClassCastException here, after all six lookups
      // have passed.
      return new ListComponentPhotoHeaderImageBinding((FrameLayout) rootView, backButton, description, headerGradient, headerImage, name, subtitle);
    }
    // getResourceName gives the package:id/entry form of the id left by the break, and concat
    // appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

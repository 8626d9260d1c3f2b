/*
 * Binds the parallax image item: the root FrameLayout and its ImageView. Only bind() is offered,
 * so the caller must inflate list_component_parallax_image itself and pass in the resulting root.
 */
package nl.beltevia.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_parallax_image layout (the parallax image heading an article), looked up by id in bind().
 */
public final class ListComponentParallaxImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private ListComponentParallaxImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentParallaxImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no view has R.id.image, the break skips the constructor and the code below throws with
      // that id's resource name.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      // A root that is not a FrameLayout throws ClassCastException here.
      return new ListComponentParallaxImageBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

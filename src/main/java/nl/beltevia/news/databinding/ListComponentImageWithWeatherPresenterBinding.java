/*
 * Wraps the list_component_image_with_weather_presenter layout, exposing its LinearLayout root and
 * two ImageViews, the main image and presenterImage. bind looks both up by id and throws if either
 * is absent, while inflate only creates the tree and defers to bind.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_image_with_weather_presenter layout, looked up by id in bind().
 */
public final class ListComponentImageWithWeatherPresenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView presenterImage;

  private ListComponentImageWithWeatherPresenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull ImageView presenterImage) {
    this.rootView = rootView;
    this.image = image;
    this.presenterImage = presenterImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentImageWithWeatherPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentImageWithWeatherPresenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params but not attached here, so the call returns the new root.
    // addView then attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_component_image_with_weather_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentImageWithWeatherPresenterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id and skips
    // the rest. image is checked before presenter_image.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.presenter_image;
      ImageView presenterImage = rootView.findViewById(id);
      if (presenterImage == null) {
        break missingId;
      }
      return new ListComponentImageWithWeatherPresenterBinding((LinearLayout) rootView, image, presenterImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

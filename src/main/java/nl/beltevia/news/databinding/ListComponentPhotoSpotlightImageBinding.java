/*
 * Keeps the ConstraintLayout root of a spotlight photo item with its image and title, both looked
 * up once when bind() creates the binding.
 */
package nl.beltevia.news.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_photo_spotlight_image layout (a spotlighted photo in its ratio, with its title), looked up by id in bind().
 */
public final class ListComponentPhotoSpotlightImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView image;
  public final TextView title;

  /**
   * Stores findViewById's results as they come; with no check, a missing image or title leaves
   * that field null.
   */
  private ListComponentPhotoSpotlightImageBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
    this.image = rootView.findViewById(R.id.image);
    this.title = rootView.findViewById(R.id.title);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListComponentPhotoSpotlightImageBinding bind(View rootView) {
    // Casts straight to ConstraintLayout; any other root type throws ClassCastException.
    return new ListComponentPhotoSpotlightImageBinding((ConstraintLayout) rootView);
  }
}

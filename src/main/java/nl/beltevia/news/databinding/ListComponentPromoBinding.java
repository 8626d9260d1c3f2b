/*
 * Wraps an already inflated LinearLayout root and resolves its image and title children once, in
 * the constructor.
 */
package nl.beltevia.news.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_promo layout (a promo: its image, then its title), looked up by id in bind().
 */
public final class ListComponentPromoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView image;
  public final TextView title;

  private ListComponentPromoBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // Unlike the checked bind methods, these lookups are not tested, so a missing id leaves the
    // field null instead of throwing.
    this.image = rootView.findViewById(R.id.image);
    this.title = rootView.findViewById(R.id.title);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The cast throws ClassCastException when the root is not a LinearLayout.
   */
  public static ListComponentPromoBinding bind(View rootView) {
    return new ListComponentPromoBinding((LinearLayout) rootView);
  }
}

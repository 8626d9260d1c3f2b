/*
 * Resolves the image and title of one collection promo from a LinearLayout root passed to bind,
 * doing both lookups in the constructor.
 */
package nl.beltevia.news.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_promo_collection_item layout (one promo of a collection: image and title), looked up by id in bind().
 */
public final class ListComponentPromoCollectionItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView image;
  public final TextView title;

  private ListComponentPromoCollectionItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // No null check follows, so callers must be ready for image or title to be null if the layout
    // lacks that id.
    this.image = rootView.findViewById(R.id.image);
    this.title = rootView.findViewById(R.id.title);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListComponentPromoCollectionItemBinding bind(View rootView) {
    // Requires a LinearLayout root; the cast fails otherwise.
    return new ListComponentPromoCollectionItemBinding((LinearLayout) rootView);
  }
}

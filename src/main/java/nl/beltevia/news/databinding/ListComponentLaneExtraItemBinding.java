/*
 * Binds the list_component_lane_extra_item layout by taking its ConstraintLayout root and looking
 * up thumbnail and linkTitle once in the constructor. bind is the only way in and casts the given
 * view to ConstraintLayout.
 */
package nl.beltevia.news.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_lane_extra_item layout (the last lane item: the previous item's image under the link title), looked up by id in bind().
 */
public final class ListComponentLaneExtraItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView thumbnail;
  public final TextView linkTitle;

  private ListComponentLaneExtraItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
    // findViewById returns null when no view in the tree has the id, and that null is stored in
    // the field as is.
    this.thumbnail = rootView.findViewById(R.id.thumbnail);
    this.linkTitle = rootView.findViewById(R.id.linkTitle);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListComponentLaneExtraItemBinding bind(View rootView) {
    return new ListComponentLaneExtraItemBinding((ConstraintLayout) rootView);
  }
}

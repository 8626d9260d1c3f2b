/*
 * Binds the list_component_lane_extra_item_vertical layout: bind casts the view to LinearLayout,
 * and the constructor looks up linkTitle once and keeps it for the binding's lifetime.
 */
package nl.beltevia.news.databinding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_lane_extra_item_vertical layout (the last item of a vertical-video lane: the link title), looked up by id in bind().
 */
public final class ListComponentLaneExtraItemVerticalBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView linkTitle;

  private ListComponentLaneExtraItemVerticalBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // If no view in the tree has R.id.linkTitle, findViewById returns null and the field holds
    // null.
    this.linkTitle = rootView.findViewById(R.id.linkTitle);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListComponentLaneExtraItemVerticalBinding bind(View rootView) {
    return new ListComponentLaneExtraItemVerticalBinding((LinearLayout) rootView);
  }
}

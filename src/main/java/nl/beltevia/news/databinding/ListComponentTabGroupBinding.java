/*
 * Holds the tab row and the EpoxyRecyclerView of the list_component_tab_group layout, both looked
 * up by id when bind wraps a LinearLayout root.
 */
package nl.beltevia.news.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import nl.beltevia.news.R;

/**
 * View references for the list_component_tab_group layout (the row of tabs and the list of the
 * chosen tab's components), looked up by id in bind().
 */
public final class ListComponentTabGroupBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout tabs;
  public final EpoxyRecyclerView content;

  /**
   * Lookups are not checked: each field keeps what findViewById returns, which is null for an id
   * absent from the tree.
   */
  private ListComponentTabGroupBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.tabs = rootView.findViewById(R.id.tabs);
    this.content = rootView.findViewById(R.id.content);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListComponentTabGroupBinding bind(View rootView) {
    return new ListComponentTabGroupBinding((LinearLayout) rootView);
  }
}

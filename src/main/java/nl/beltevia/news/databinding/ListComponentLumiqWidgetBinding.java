/*
 * Binds the list_component_lumiq_widget layout: bind casts the view to LinearLayout, and the
 * constructor looks up postsContainer once and keeps it alongside the root.
 */
package nl.beltevia.news.databinding;

import android.view.View;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_lumiq_widget layout (the lumiq posts, one title each), looked up by id in bind().
 */
public final class ListComponentLumiqWidgetBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout postsContainer;

  private ListComponentLumiqWidgetBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // A layout with no view of id postsContainer leaves this field null, since findViewById
    // returns null and nothing here throws.
    this.postsContainer = rootView.findViewById(R.id.postsContainer);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListComponentLumiqWidgetBinding bind(View rootView) {
    return new ListComponentLumiqWidgetBinding((LinearLayout) rootView);
  }
}

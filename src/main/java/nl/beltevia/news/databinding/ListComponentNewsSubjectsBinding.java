/*
 * Binds the list_component_news_subjects layout: bind casts the given view to LinearLayout, and
 * the constructor finds subjectsContainer once and keeps it with the root.
 */
package nl.beltevia.news.databinding;

import android.view.View;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_news_subjects layout (the list of news subjects, one toggle each), looked up by id in bind().
 */
public final class ListComponentNewsSubjectsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout subjectsContainer;

  private ListComponentNewsSubjectsBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // If the tree has no view with R.id.subjectsContainer, findViewById returns null and that null
    // is kept in the field.
    this.subjectsContainer = rootView.findViewById(R.id.subjectsContainer);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListComponentNewsSubjectsBinding bind(View rootView) {
    return new ListComponentNewsSubjectsBinding((LinearLayout) rootView);
  }
}

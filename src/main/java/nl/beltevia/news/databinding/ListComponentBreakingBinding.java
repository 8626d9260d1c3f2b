/*
 * Holds the root and the date and title views of the breaking-news item. bind casts the view to
 * LinearLayout, and the constructor looks up both children by id.
 */
package nl.beltevia.news.databinding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_breaking layout (a breaking news item: date and title), looked up by id in bind().
 */
public final class ListComponentBreakingBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView date;
  public final TextView title;

  private ListComponentBreakingBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // These lookups are not checked, so each field holds findViewById's result as it is.
    this.date = rootView.findViewById(R.id.date);
    this.title = rootView.findViewById(R.id.title);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListComponentBreakingBinding bind(View rootView) {
    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new ListComponentBreakingBinding((LinearLayout) rootView);
  }
}

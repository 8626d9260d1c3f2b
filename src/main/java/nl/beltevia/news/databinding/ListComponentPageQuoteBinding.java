/*
 * Keeps the root LinearLayout of a quote item with its label, text and from TextViews, all
 * resolved once when bind() constructs the object.
 */
package nl.beltevia.news.databinding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_page_quote layout (a quote: its text, who said it and a label), looked up by id in bind().
 */
public final class ListComponentPageQuoteBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView label;
  public final TextView text;
  public final TextView from;

  /**
   * Stores each lookup result unchecked, so a field holds null when the layout lacks that id, and
   * no exception is raised here.
   */
  private ListComponentPageQuoteBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.label = rootView.findViewById(R.id.label);
    this.text = rootView.findViewById(R.id.text);
    this.from = rootView.findViewById(R.id.from);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListComponentPageQuoteBinding bind(View rootView) {
    // The root must be a LinearLayout, otherwise ClassCastException.
    return new ListComponentPageQuoteBinding((LinearLayout) rootView);
  }
}

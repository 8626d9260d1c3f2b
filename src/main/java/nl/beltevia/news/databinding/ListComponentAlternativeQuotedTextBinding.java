/*
 * Holds the root and the text and from views of the quote item. bind casts the given view to
 * LinearLayout and passes it to the constructor, which looks up both children by id.
 */
package nl.beltevia.news.databinding;

import android.view.View;

import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_alternative_quoted_text layout (the tablet form of a quote and who said it), looked up by id in bind().
 */
public final class ListComponentAlternativeQuotedTextBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView text;
  public final TextView from;

  private ListComponentAlternativeQuotedTextBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // These lookups have no missing-id check, so each field holds whatever findViewById returns
    // for its id.
    this.text = rootView.findViewById(R.id.text);
    this.from = rootView.findViewById(R.id.from);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListComponentAlternativeQuotedTextBinding bind(View rootView) {
    // The cast throws ClassCastException if the view is not a LinearLayout, before any child is
    // looked up.
    return new ListComponentAlternativeQuotedTextBinding((LinearLayout) rootView);
  }
}

/*
 * Resolves the text and from TextViews of an inflated LinearLayout root in the constructor, with
 * bind as the only way to create an instance.
 */
package nl.beltevia.news.databinding;

import android.view.View;

import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_quoted_text layout (a quote and who said it), looked up by id in bind().
 */
public final class ListComponentQuotedTextBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView text;
  public final TextView from;

  private ListComponentQuotedTextBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // Neither lookup is checked, so a layout without text or from yields a null field rather than
    // an exception.
    this.text = rootView.findViewById(R.id.text);
    this.from = rootView.findViewById(R.id.from);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListComponentQuotedTextBinding bind(View rootView) {
    return new ListComponentQuotedTextBinding((LinearLayout) rootView);
  }
}

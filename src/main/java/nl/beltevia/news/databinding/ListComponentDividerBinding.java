/*
 * Wraps an inflated list_component_divider view, whose only referenced view is its LinearLayout
 * root. Inflation and binding follow the same inflate-then-bind path as the other bindings, with
 * no lookups in between.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_divider layout, looked up by id in bind().
 */
public final class ListComponentDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListComponentDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is added by hand afterwards, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_component_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentDividerBinding bind(@NonNull View rootView) {
    // Binding cannot report a missing id because nothing is looked up; the only failure is a
    // ClassCastException when the root is not a LinearLayout.
    return new ListComponentDividerBinding((LinearLayout) rootView);
  }
}

/*
 * Gives typed access to the title text of the list_component_state_text layout, under a
 * LinearLayout root. inflate builds the layout and calls bind, which finds the title by id and
 * throws a NullPointerException carrying the id's resource name when it is absent.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/**
 * Views of list_component_state_text: a tab label.
 */
public final class ListComponentStateTextBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Set only from a successful lookup in bind, so it is never null in a returned binding.
   */
  public final TextView title;

  private ListComponentStateTextBinding(LinearLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListComponentStateTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListComponentStateTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added through parent.addView, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.list_component_state_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListComponentStateTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      return new ListComponentStateTextBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

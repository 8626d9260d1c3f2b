/*
 * Inflates or binds form_field_link_checkbox and keeps its CheckBox, error text and title text.
 * inflate always ends in bind, which finds the three views by id and throws on the first one
 * absent, so every field of an instance is set.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of form_field_link_checkbox: a checkbox with a link of a fillable form. */
public final class FormFieldLinkCheckboxBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final CheckBox checkbox;
  public final TextView error;
  public final TextView title;

  private FormFieldLinkCheckboxBinding(LinearLayout rootView, CheckBox checkbox, TextView error, TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.error = error;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FormFieldLinkCheckboxBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so no layout params come from the root's layout_ attributes yet.
    return inflate(inflater, null, false);
  }

  public static FormFieldLinkCheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand after inflation, and only on request; a true flag with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.form_field_link_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormFieldLinkCheckboxBinding bind(View rootView) {
    int id;
    // The checkbox is searched first, then error, then title, each after storing its id. For
    // example, a layout lacking both error and title reports error. A view under R.id.checkbox
    // that is not a CheckBox throws ClassCastException.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      return new FormFieldLinkCheckboxBinding((LinearLayout) rootView, checkbox, error, title);
    }
    // Builds the message from the resource name of the id that was last stored and throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

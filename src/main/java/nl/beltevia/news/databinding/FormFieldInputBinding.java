/*
 * Inflates or binds form_field_input and holds its title, subtext, EditText and error views.
 * inflate always routes through bind, so the views are checked the same way whether the tree was
 * just inflated or already existed. The first absent view ends the lookup with an error naming it.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of form_field_input: a text field of a fillable form. */
public final class FormFieldInputBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView title;
  public final TextView subtext;
  public final EditText input;
  public final TextView error;

  private FormFieldInputBinding(LinearLayout rootView, TextView title, TextView subtext, EditText input, TextView error) {
    this.rootView = rootView;
    this.title = title;
    this.subtext = subtext;
    this.input = input;
    this.error = error;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FormFieldInputBinding inflate(LayoutInflater inflater) {
    // Uses a null parent, so the root receives no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static FormFieldInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.form_field_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormFieldInputBinding bind(View rootView) {
    int id;
    // Views are resolved as title, subtext, input, error, and id is set before each search so that
    // a break leaves the missing one's id behind. If subtext is missing, input and error are never
    // looked up. A non-EditText under R.id.input throws ClassCastException when findViewById's
    // result is assigned.
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.subtext;
      TextView subtext = rootView.findViewById(id);
      if (subtext == null) {
        break missingId;
      }
      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }
      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      return new FormFieldInputBinding((LinearLayout) rootView, title, subtext, input, error);
    }
    // Converts the stored id into its resource name, so the NullPointerException message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

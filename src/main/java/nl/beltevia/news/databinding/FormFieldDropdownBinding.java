/*
 * Inflates or binds form_field_dropdown and keeps typed references to its title, label, Spinner
 * and error text. inflate creates the tree, attaches it to a parent only on request and then
 * passes it to bind. bind resolves the four views in a fixed order and throws on the first one the
 * tree lacks, so an instance never holds a missing view.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of form_field_dropdown: a dropdown field of a fillable form. */
public final class FormFieldDropdownBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView title;
  public final TextView label;
  public final Spinner dropdown;
  public final TextView error;

  private FormFieldDropdownBinding(LinearLayout rootView, TextView title, TextView label, Spinner dropdown, TextView error) {
    this.rootView = rootView;
    this.title = title;
    this.label = label;
    this.dropdown = dropdown;
    this.error = error;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FormFieldDropdownBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params derived from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  public static FormFieldDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater itself. addView is called only when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.form_field_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormFieldDropdownBinding bind(View rootView) {
    int id;
    // Lookups run in the order title, label, dropdown, error, and each stores its id first. If
    // label and error are both missing, id still holds R.id.label when the break happens, so only
    // label is reported. A view under R.id.dropdown that is not a Spinner fails with
    // ClassCastException instead.
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      id = R.id.dropdown;
      Spinner dropdown = rootView.findViewById(id);
      if (dropdown == null) {
        break missingId;
      }
      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      return new FormFieldDropdownBinding((LinearLayout) rootView, title, label, dropdown, error);
    }
    // The numeric id becomes a readable resource name for the message, and the failure surfaces as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

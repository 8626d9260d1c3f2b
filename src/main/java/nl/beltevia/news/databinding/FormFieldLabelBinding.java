/*
 * Inflates or binds form_field_label and keeps its three TextViews: title, subtext and error.
 * inflate passes the new tree to bind, which requires all three ids and reports the first that is
 * missing.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of form_field_label: the title of a choice field of a fillable form. */
public final class FormFieldLabelBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView title;
  public final TextView subtext;
  public final TextView error;

  private FormFieldLabelBinding(LinearLayout rootView, TextView title, TextView subtext, TextView error) {
    this.rootView = rootView;
    this.title = title;
    this.subtext = subtext;
    this.error = error;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FormFieldLabelBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  public static FormFieldLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView runs only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.form_field_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormFieldLabelBinding bind(View rootView) {
    int id;
    // Order is title, subtext, error. With id assigned before each search, a missing subtext
    // leaves id at R.id.subtext and the error lookup is skipped.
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
      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      return new FormFieldLabelBinding((LinearLayout) rootView, title, subtext, error);
    }
    // Turns the id into its resource name for the message and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

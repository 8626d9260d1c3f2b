/*
 * Gives typed access to a contact form link item's description, icon and title, under a
 * LinearLayout root. inflate builds the layout and passes the root to bind. bind checks
 * description, icon and title in that order and returns the binding only when all three exist.
 * Otherwise it throws, naming the first missing id.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_contact_form_link layout, looked up by id in bind().
 */
public final class ListComponentContactFormLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final View icon;

  @NonNull
  public final TextView title;

  private ListComponentContactFormLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull View icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentContactFormLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentContactFormLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens separately through addView. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_component_contact_form_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentContactFormLinkBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id that failed when the block is left, so the error names exactly that view.
    // When description and title are both missing, description is reported because it is checked
    // first.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }
      id = R.id.icon;
      View icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ListComponentContactFormLinkBinding((LinearLayout) rootView, description, icon, title);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a contact option item: an image for the contact type and a text label,
 * under a LinearLayout root. inflate builds the layout and passes the root to bind. bind checks
 * contact_type_image and then label, and throws naming the first one it cannot find.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_contact_option_item layout, looked up by id in bind().
 */
public final class ListComponentContactOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactTypeImage;

  @NonNull
  public final TextView label;

  private ListComponentContactOptionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView contactTypeImage, @NonNull TextView label) {
    this.rootView = rootView;
    this.contactTypeImage = contactTypeImage;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentContactOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentContactOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is attached at most once, by addView
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_component_contact_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentContactOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block is left with id still set to that id. If both views are
    // missing, contact_type_image is named because it is checked first.
    missingId: {
      id = R.id.contact_type_image;
      ImageView contactTypeImage = rootView.findViewById(id);
      if (contactTypeImage == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListComponentContactOptionItemBinding((LinearLayout) rootView, contactTypeImage, label);
    }
    // getResourceName converts the int id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

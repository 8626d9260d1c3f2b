/*
 * Gives typed access to a spotlight item's image, accent view and title, under a ConstraintLayout
 * root. inflate builds the layout and passes the root to bind. bind checks image, accent and title
 * in that order and returns a binding only when all three are found. Otherwise it throws, naming
 * the first missing id.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_alternative_spotlight layout, looked up by id in bind().
 */
public final class ListComponentAlternativeSpotlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View accent;

  @NonNull
  public final TextView title;

  private ListComponentAlternativeSpotlightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull View accent, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.accent = accent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentAlternativeSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params apply to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentAlternativeSpotlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached at most once, by addView below.
    // parent must be non-null despite @Nullable when attachToParent is true.
    View root = inflater.inflate(R.layout.list_component_alternative_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentAlternativeSpotlightBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that failed, so the message names
    // the first missing view in the order image, accent, title.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.accent;
      View accent = rootView.findViewById(id);
      if (accent == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookups succeed.
      return new ListComponentAlternativeSpotlightBinding((ConstraintLayout) rootView, image, accent, title);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the photo grid item: a ConstraintLayout root plus subtitle, thumbnail, title and a vote
 * ImageButton. inflate() inflates list_component_photo_grid_item and passes the tree to bind().
 * bind() checks subtitle, thumbnail, title and vote_icon in that order and throws for the first
 * missing one. constraintsHolder and the root are the same view object.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_photo_grid_item layout, looked up by id in bind().
 */
public final class ListComponentPhotoGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout instance as rootView, because bind() assigns it from the root, so a
   * change made through either is seen through both.
   */
  @NonNull
  public final ConstraintLayout constraintsHolder;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton voteIcon;

  private ListComponentPhotoGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintsHolder, @NonNull TextView subtitle, @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull ImageButton voteIcon) {
    this.rootView = rootView;
    this.constraintsHolder = constraintsHolder;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.title = title;
    this.voteIcon = voteIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_component_photo_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentPhotoGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view carries this id itself.
      ConstraintLayout constraintsHolder = (ConstraintLayout) rootView;
      // No lookup is done for constraintsHolder, so id is first set here; a missing subtitle
      // reports R.id.subtitle.
      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // vote_icon must resolve to an ImageButton; a view of another type throws ClassCastException
      // on this assignment, not the NullPointerException below.
      id = R.id.vote_icon;
      ImageButton voteIcon = rootView.findViewById(id);
      if (voteIcon == null) {
        break missingId;
      }
      // The same root cast already succeeded for constraintsHolder, so this one cannot fail.
      return new ListComponentPhotoGridItemBinding((ConstraintLayout) rootView, constraintsHolder, subtitle, thumbnail, title, voteIcon);
    }
    // Builds the message from whichever of the four ids was being looked up at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

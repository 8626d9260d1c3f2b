/*
 * Holds typed references to the four views of the list_component_horizontal_scroll layout, two
 * images and two texts, under its ConstraintLayout root. inflate creates the view tree and hands
 * its root to bind. bind finds each view by id and builds the binding only when all four exist, so
 * a caller may use every field without a null check.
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
 * View references for the list_component_horizontal_scroll layout, looked up by id in bind().
 */
public final class ListComponentHorizontalScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView broadcaster;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  private ListComponentHorizontalScrollBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView broadcaster, @NonNull TextView category, @NonNull ImageView thumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.broadcaster = broadcaster;
    this.category = category;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_component_horizontal_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentHorizontalScrollBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break out of this labeled block, it still
    // names the first view that was missing. The lookups run in a fixed order, so if both category
    // and title are absent the error names category.
    missingId: {
      id = R.id.broadcaster;
      ImageView broadcaster = rootView.findViewById(id);
      if (broadcaster == null) {
        break missingId;
      }
      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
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
      return new ListComponentHorizontalScrollBinding((ConstraintLayout) rootView, broadcaster, category, thumbnail, title);
    }
    // getResourceName turns the int id into its resource name for the message, and the missing
    // view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

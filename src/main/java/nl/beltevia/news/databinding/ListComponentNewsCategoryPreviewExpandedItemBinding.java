/*
 * Holds typed views of the list_component_news_category_preview_expanded_item layout under a
 * ConstraintLayout root: a thumbnail, an info icon, a label and a title. inflate builds the tree
 * and hands the root to bind. bind resolves the four children by id in turn and either returns a
 * fully populated binding or throws naming the first id not found.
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
 * View references for the list_component_news_category_preview_expanded_item layout, looked up by id in bind().
 */
public final class ListComponentNewsCategoryPreviewExpandedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  private ListComponentNewsCategoryPreviewExpandedItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView thumbnail, @NonNull ImageView infoIcon, @NonNull TextView label, @NonNull TextView title) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.infoIcon = infoIcon;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentNewsCategoryPreviewExpandedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentNewsCategoryPreviewExpandedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step, and the new root is returned. addView
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_component_news_category_preview_expanded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentNewsCategoryPreviewExpandedItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups start with thumbnail here, then info_icon, label and title. A missing view breaks
    // out with id still pointing at it, so if thumbnail and title are both absent only thumbnail
    // is reported.
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }
      id = R.id.info_icon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // All four lookups have succeeded by this point, and the root must be a ConstraintLayout for
      // the cast to pass.
      return new ListComponentNewsCategoryPreviewExpandedItemBinding((ConstraintLayout) rootView, thumbnail, infoIcon, label, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

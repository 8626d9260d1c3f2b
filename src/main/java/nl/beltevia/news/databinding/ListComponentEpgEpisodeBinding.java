/*
 * Binds one episode row of the programme guide, with its thumbnail, title, time and live label,
 * under a ConstraintLayout root. Both inflate overloads inflate
 * list_component_episode_list_preview_item's sibling layout list_component_epg_episode and
 * delegate to bind. bind resolves the four views in order and throws at the first one absent.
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
 * View references for the list_component_epg_episode layout, looked up by id in bind().
 */
public final class ListComponentEpgEpisodeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind requires it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView liveLabel;

  private ListComponentEpgEpisodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull TextView time, @NonNull TextView liveLabel) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.title = title;
    this.time = time;
    this.liveLabel = liveLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentEpgEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root's layout params from the XML are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentEpgEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call, and the view is added manually
    // afterwards. This keeps the return value the inflated root, not the parent.
    View root = inflater.inflate(R.layout.list_component_epg_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentEpgEpisodeBinding bind(@NonNull View rootView) {
    // Lookups run thumbnail, title, time, live_label. If only live_label is missing, id is
    // R.id.live_label when the block is left, and the message names live_label.
    int id;
    missingId: {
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
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }
      id = R.id.live_label;
      TextView liveLabel = rootView.findViewById(id);
      if (liveLabel == null) {
        break missingId;
      }
      // Reached only when all four lookups returned non-null, so every field of the binding is
      // set.
      return new ListComponentEpgEpisodeBinding((ConstraintLayout) rootView, thumbnail, title, time, liveLabel);
    }
    // The exception reports the resource name, which makes a layout that lacks a view easy to
    // trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one episode preview tile: a FrameLayout root wrapping a ConstraintLayout that holds the
 * episode schedule text, programme title, thumbnail and duration. Inflation goes through the
 * shared inflate overloads into bind. bind checks five ids in a fixed order and throws at the
 * first missing one, so a binding returned always has every field set.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_episode_list_preview_item layout, looked up by id in bind().
 */
public final class ListComponentEpisodeListPreviewItemBinding implements ViewBinding {
  /**
   * A FrameLayout is the outermost view, distinct from constraintsHolder, which is the
   * ConstraintLayout inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Inner container of the tile, exposed so callers can adjust it separately from the outer root.
   */
  @NonNull
  public final ConstraintLayout constraintsHolder;

  @NonNull
  public final TextView episodeTitleSchedule;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView videoDuration;

  private ListComponentEpisodeListPreviewItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout constraintsHolder, @NonNull TextView episodeTitleSchedule, @NonNull TextView programTitle, @NonNull ImageView thumbnail, @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.constraintsHolder = constraintsHolder;
    this.episodeTitleSchedule = episodeTitleSchedule;
    this.programTitle = programTitle;
    this.thumbnail = thumbnail;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentEpisodeListPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentEpisodeListPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; when attachToParent is true it must be non-null,
    // because it is used directly for addView.
    View root = inflater.inflate(R.layout.list_component_episode_list_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentEpisodeListPreviewItemBinding bind(@NonNull View rootView) {
    // Tracks the id in progress so the exception names exactly the view that failed to resolve.
    int id;
    missingId: {
      // Lookups run constraints_holder, episode_title_schedule, program_title, thumbnail,
      // video_duration. If constraints_holder is missing, no later lookup runs and the message
      // names it.
      id = R.id.constraints_holder;
      ConstraintLayout constraintsHolder = rootView.findViewById(id);
      if (constraintsHolder == null) {
        break missingId;
      }
      id = R.id.episode_title_schedule;
      TextView episodeTitleSchedule = rootView.findViewById(id);
      if (episodeTitleSchedule == null) {
        break missingId;
      }
      id = R.id.program_title;
      TextView programTitle = rootView.findViewById(id);
      if (programTitle == null) {
        break missingId;
      }
      // findViewById searches the whole subtree, so these views may sit inside constraintsHolder
      // rather than directly under the root.
      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }
      id = R.id.video_duration;
      TextView videoDuration = rootView.findViewById(id);
      if (videoDuration == null) {
        break missingId;
      }
      // The root must be a FrameLayout here, or the cast fails after all lookups have succeeded.
      return new ListComponentEpisodeListPreviewItemBinding((FrameLayout) rootView, constraintsHolder, episodeTitleSchedule, programTitle, thumbnail, videoDuration);
    }
    // The name looked up is the resource name of the last assigned id, which is the first view
    // found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

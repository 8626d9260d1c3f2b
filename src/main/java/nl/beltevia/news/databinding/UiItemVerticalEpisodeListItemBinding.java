/*
 * Binds one already inflated row of a vertical episode list: thumbnail, title, schedule, video
 * duration and a now-playing label under a LinearLayout root. There is no inflate method. The
 * caller inflates the row and passes its root to bind, which looks up the five views in a fixed
 * order and throws on the first one missing.
 */
package nl.beltevia.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the ui_item_vertical_episode_list_item layout (one episode row of a vertical episode list), looked up by id in bind().
 */
public final class UiItemVerticalEpisodeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView schedule;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final TextView nowPlaying;

  private UiItemVerticalEpisodeListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull TextView schedule, @NonNull TextView videoDuration, @NonNull TextView nowPlaying) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.title = title;
    this.schedule = schedule;
    this.videoDuration = videoDuration;
    this.nowPlaying = nowPlaying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemVerticalEpisodeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up, so a break leaves id on the failing view.
    // For example, if thumbnail, title and schedule resolve but videoDuration does not, the
    // message names videoDuration and nowPlaying is never searched.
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
      id = R.id.schedule;
      TextView schedule = rootView.findViewById(id);
      if (schedule == null) {
        break missingId;
      }
      id = R.id.videoDuration;
      TextView videoDuration = rootView.findViewById(id);
      if (videoDuration == null) {
        break missingId;
      }
      id = R.id.nowPlaying;
      TextView nowPlaying = rootView.findViewById(id);
      if (nowPlaying == null) {
        break missingId;
      }
      // The binding is created only when all five lookups succeed. The root must be a LinearLayout
      // or the cast throws.
      return new UiItemVerticalEpisodeListItemBinding((LinearLayout) rootView, thumbnail, title, schedule, videoDuration, nowPlaying);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

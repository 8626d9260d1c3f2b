/*
 * Resolves the four child views of a podcast episode row once, in the constructor, and keeps them
 * with the LinearLayout root.
 */
package nl.beltevia.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_podcast_episode_list_item layout (an episode's image,
 * title, subtitle and play/pause button), looked up by id in bind().
 */
public final class ListComponentPodcastEpisodeListItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView image;
  public final TextView title;
  public final TextView subtitle;
  public final ImageView playPause;

  /**
   * Lookups are unchecked: any id absent from the layout leaves its field null, and bind() still
   * returns a binding.
   */
  private ListComponentPodcastEpisodeListItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.image = rootView.findViewById(R.id.image);
    this.title = rootView.findViewById(R.id.title);
    this.subtitle = rootView.findViewById(R.id.subtitle);
    // play_pause is stored as an ImageView, so the view under that id must be an ImageView or a
    // subclass of it.
    this.playPause = rootView.findViewById(R.id.play_pause);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListComponentPodcastEpisodeListItemBinding bind(View rootView) {
    return new ListComponentPodcastEpisodeListItemBinding((LinearLayout) rootView);
  }
}

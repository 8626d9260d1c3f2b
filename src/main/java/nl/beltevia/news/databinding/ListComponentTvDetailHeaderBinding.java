/*
 * Holds the thumbnail, live indicator, title, episode title, schedule and synopsis views of the
 * list_component_tv_detail_header layout. Each is looked up by id once, when bind wraps a
 * LinearLayout root.
 */
package nl.beltevia.news.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_tv_detail_header layout (a tv programme header: thumbnail, title, episode, time, live mark and synopsis), looked up by id in bind().
 */
public final class ListComponentTvDetailHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView thumbnail;
  public final TextView liveIndicator;
  public final TextView title;
  public final TextView episodeTitle;
  public final TextView schedule;
  public final TextView synopsis;

  /**
   * No lookup is checked: each field keeps what findViewById returns, which is null when its id is
   * absent from the tree.
   */
  private ListComponentTvDetailHeaderBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.thumbnail = rootView.findViewById(R.id.thumbnail);
    this.liveIndicator = rootView.findViewById(R.id.liveIndicator);
    this.title = rootView.findViewById(R.id.title);
    this.episodeTitle = rootView.findViewById(R.id.episodeTitle);
    this.schedule = rootView.findViewById(R.id.schedule);
    this.synopsis = rootView.findViewById(R.id.synopsis);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The cast throws ClassCastException if the root is not a LinearLayout.
   */
  public static ListComponentTvDetailHeaderBinding bind(View rootView) {
    return new ListComponentTvDetailHeaderBinding((LinearLayout) rootView);
  }
}

/*
 * Holds a video article header's root and its tag, headline, summary and publishedAt text views.
 * bind casts the view to LinearLayout, and the constructor then looks up each child by id.
 */
package nl.beltevia.news.databinding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_article_video_header layout (a video article's tag, headline, summary and date), looked up by id in bind().
 */
public final class ListComponentArticleVideoHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tag;
  public final TextView headline;
  public final TextView summary;
  public final TextView publishedAt;

  private ListComponentArticleVideoHeaderBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // None of these lookups is checked, so a field holds whatever findViewById returns for its id,
    // including null when the id is absent.
    this.tag = rootView.findViewById(R.id.tag);
    this.headline = rootView.findViewById(R.id.headline);
    this.summary = rootView.findViewById(R.id.summary);
    this.publishedAt = rootView.findViewById(R.id.publishedAt);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListComponentArticleVideoHeaderBinding bind(View rootView) {
    // The cast runs first, so a root that is not a LinearLayout throws ClassCastException before
    // any lookup.
    return new ListComponentArticleVideoHeaderBinding((LinearLayout) rootView);
  }
}

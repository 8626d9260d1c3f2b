/*
 * Holds the root, playerHolder, consentOverlay and description views of the video item. bind casts
 * the given view to LinearLayout, and the constructor looks up the three children by id.
 */
package nl.beltevia.news.databinding;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_bbw_native_video layout (a video: the frame for its player, the consent overlay and its description), looked up by id in bind().
 */
public final class ListComponentBbwNativeVideoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final FrameLayout playerHolder;
  public final TextView consentOverlay;
  public final TextView description;

  private ListComponentBbwNativeVideoBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // These lookups have no missing-id check, so each field is exactly what findViewById returns
    // for its id.
    this.playerHolder = rootView.findViewById(R.id.playerHolder);
    this.consentOverlay = rootView.findViewById(R.id.consentOverlay);
    this.description = rootView.findViewById(R.id.description);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListComponentBbwNativeVideoBinding bind(View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before the constructor
    // runs any lookup.
    return new ListComponentBbwNativeVideoBinding((LinearLayout) rootView);
  }
}

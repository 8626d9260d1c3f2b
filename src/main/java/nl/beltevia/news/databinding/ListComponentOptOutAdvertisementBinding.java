/*
 * Binds the opt-out advertisement list item: a root FrameLayout, an ad label and a FrameLayout for
 * the ad content. inflate() builds the tree and delegates to bind(). bind() looks up the label
 * first and the container second and stops at the first one that is absent.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_opt_out_advertisement layout, looked up by id in bind().
 */
public final class ListComponentOptOutAdvertisementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adLabel;

  /**
   * Typed as FrameLayout, so the view under ad_container must be a FrameLayout or the assignment
   * in bind() fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout adContainer;

  private ListComponentOptOutAdvertisementBinding(@NonNull FrameLayout rootView, @NonNull TextView adLabel, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adLabel = adLabel;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentOptOutAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentOptOutAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_component_opt_out_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentOptOutAdvertisementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_label;
      TextView adLabel = rootView.findViewById(id);
      if (adLabel == null) {
        break missingId;
      }
      // Checked after the label, so when both views are absent the error names ad_label.
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      return new ListComponentOptOutAdvertisementBinding((FrameLayout) rootView, adLabel, adContainer);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

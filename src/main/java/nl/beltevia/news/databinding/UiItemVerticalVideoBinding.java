/*
 * Binds one page of a vertical video view: a FrameLayout root with a container, a placeholder
 * container, a FrameLayout that holds the player, and a title. Inflation passes the page root to
 * bind, which fills every field in one constructor call.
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
 * View references for the ui_item_vertical_video layout (one page of the vertical video pager),
 * looked up by id in bind().
 */
public final class UiItemVerticalVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View container;

  @NonNull
  public final View placeholderContainer;

  @NonNull
  public final FrameLayout playerHolder;

  @NonNull
  public final TextView videoTitle;

  private UiItemVerticalVideoBinding(@NonNull FrameLayout rootView, @NonNull View container,
      @NonNull View placeholderContainer, @NonNull FrameLayout playerHolder,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.container = container;
    this.placeholderContainer = placeholderContainer;
    this.playerHolder = playerHolder;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The page is inflated detached and added only on request. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ui_item_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemVerticalVideoBinding bind(@NonNull View rootView) {
    // container and placeholderContainer are taken as plain Views without a cast. playerHolder and
    // videoTitle are cast, so a view of another class under those ids throws ClassCastException.
    return new UiItemVerticalVideoBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.container),
        rootView.findViewById(R.id.placeholderContainer),
        (FrameLayout) rootView.findViewById(R.id.playerHolder),
        (TextView) rootView.findViewById(R.id.videoTitle));
  }
}

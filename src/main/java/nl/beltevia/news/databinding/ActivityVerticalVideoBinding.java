/*
 * Holds typed references to the views of the activity_vertical_video layout, made by inflate
 * through bind.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import nl.beltevia.news.R;

/**
 * View references for the activity_vertical_video layout, looked up by id in bind().
 */
public final class ActivityVerticalVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View moreVideoContainer;

  @NonNull
  public final FrameLayout parentContainer;

  /**
   * The same FrameLayout as rootView, set from it in the constructor and exposed publicly.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes no argument for root because it reuses rootView.
   */
  private ActivityVerticalVideoBinding(@NonNull FrameLayout rootView, @NonNull View moreVideoContainer,
      @NonNull FrameLayout parentContainer, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.moreVideoContainer = moreVideoContainer;
    this.parentContainer = parentContainer;
    this.root = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerticalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, comes back; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerticalVideoBinding bind(@NonNull View rootView) {
    // Looks each view up by id and passes it straight to the constructor; the casts throw
    // ClassCastException when a found view has another class, while moreVideoContainer is kept as
    // a plain View and needs no cast.
    return new ActivityVerticalVideoBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.moreVideoContainer),
        (FrameLayout) rootView.findViewById(R.id.parentContainer),
        (Toolbar) rootView.findViewById(R.id.toolbar),
        (TextView) rootView.findViewById(R.id.toolbarTitle),
        (ViewPager2) rootView.findViewById(R.id.viewPager));
  }
}

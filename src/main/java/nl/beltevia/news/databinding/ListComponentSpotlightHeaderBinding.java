/*
 * Gives typed access to the ViewPager2 in the list_component_spotlight_header layout, whose root
 * is a FrameLayout. inflate creates the layout and hands the root to bind. bind finds the pager by
 * id and either returns a binding with it or throws a NullPointerException with the id's resource
 * name. The binding does not configure the pager; adapters and callbacks are left to the caller.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import nl.beltevia.news.R;

/**
 * View references for the list_component_spotlight_header layout, looked up by id in bind().
 */
public final class ListComponentSpotlightHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  private ListComponentSpotlightHeaderBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentSpotlightHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentSpotlightHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done once, by addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_component_spotlight_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentSpotlightHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }
      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new ListComponentSpotlightHeaderBinding((FrameLayout) rootView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

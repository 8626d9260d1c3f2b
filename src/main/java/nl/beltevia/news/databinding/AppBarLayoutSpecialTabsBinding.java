/*
 * Wraps the app_bar_layout_special_tabs view tree in one object holding typed references to its
 * views. inflate builds the tree from the layout resource, adds it to a parent only when asked,
 * and always hands it to bind. bind looks up the eight required views by id in a fixed order and
 * fails on the first one that is absent. The references are final, so an instance always points at
 * the views found when it was bound, and callers reach the tree itself through getRoot.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.epoxy.Carousel;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import nl.beltevia.news.R;

/**
 * Views of app_bar_layout_special_tabs: the background images behind the special tabs bar.
 */
public final class AppBarLayoutSpecialTabsBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to FrameLayout, so a layout whose root
   * has another type fails with ClassCastException before any field is set.
   */
  private final FrameLayout rootView;
  public final ImageView background;
  public final ImageView blurredBackground;
  public final AppBarLayout appBar;
  public final TabLayout tabLayout;
  public final Carousel carousel;
  public final FrameLayout tabImageContainer;
  public final TextView title;
  public final TextView subtitle;

  private AppBarLayoutSpecialTabsBinding(FrameLayout rootView, ImageView background, ImageView blurredBackground, AppBarLayout appBar, TabLayout tabLayout, Carousel carousel, FrameLayout tabImageContainer, TextView title, TextView subtitle) {
    this.rootView = rootView;
    this.background = background;
    this.blurredBackground = blurredBackground;
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.carousel = carousel;
    this.tabImageContainer = tabImageContainer;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes produce no layout params until some
   * container adds the view.
   */
  public static AppBarLayoutSpecialTabsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppBarLayoutSpecialTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets the parent supply layout
    // params while bind still receives the root of this layout. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.app_bar_layout_special_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppBarLayoutSpecialTabsBinding bind(View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id naming
    // exactly that view. Lookups run top to bottom and stop at the first miss. For example, if
    // tabLayout and title are both absent, the message names tabLayout and title is never
    // searched. findViewById casts to the declared type, so a view of another type under one of
    // these ids throws ClassCastException.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }
      id = R.id.blurredBackground;
      ImageView blurredBackground = rootView.findViewById(id);
      if (blurredBackground == null) {
        break missingId;
      }
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.carousel;
      Carousel carousel = rootView.findViewById(id);
      if (carousel == null) {
        break missingId;
      }
      id = R.id.tabImageContainer;
      FrameLayout tabImageContainer = rootView.findViewById(id);
      if (tabImageContainer == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }
      return new AppBarLayoutSpecialTabsBinding((FrameLayout) rootView, background, blurredBackground, appBar, tabLayout, carousel, tabImageContainer, title, subtitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view. The failure surfaces as a NullPointerException thrown from bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

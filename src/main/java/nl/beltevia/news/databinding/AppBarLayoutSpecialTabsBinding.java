package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import nl.beltevia.news.R;

/**
 * Views of app_bar_layout_special_tabs: the background images behind the special tabs bar.
 */
public final class AppBarLayoutSpecialTabsBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final ImageView background;
  public final ImageView blurredBackground;
  public final AppBarLayout appBar;
  public final TabLayout tabLayout;
  public final RecyclerView carousel;

  private AppBarLayoutSpecialTabsBinding(FrameLayout rootView, ImageView background, ImageView blurredBackground, AppBarLayout appBar, TabLayout tabLayout, RecyclerView carousel) {
    this.rootView = rootView;
    this.background = background;
    this.blurredBackground = blurredBackground;
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.carousel = carousel;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AppBarLayoutSpecialTabsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppBarLayoutSpecialTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_layout_special_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppBarLayoutSpecialTabsBinding bind(View rootView) {
    int id;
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
      RecyclerView carousel = rootView.findViewById(id);
      if (carousel == null) {
        break missingId;
      }
      return new AppBarLayoutSpecialTabsBinding((FrameLayout) rootView, background, blurredBackground, appBar, tabLayout, carousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

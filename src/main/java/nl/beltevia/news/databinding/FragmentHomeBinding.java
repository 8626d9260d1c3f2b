/*
 * Binds the home screen, whose root ViewAnimator switches between loading, content and error. Two
 * regions come from included layouts and are wrapped in their own binding objects rather than
 * single views. bind checks each id in order, and for the included ones hands the found view to
 * the nested binding's bind. Every field is therefore set once and non-null when construction
 * completes.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import nl.beltevia.news.R;
import nl.beltevia.news.page.PageErrorView;
import nl.beltevia.news.widget.VisualCueTabLayout;

/**
 * Views of fragment_home: the state animator (loading, content, error) is the root.
 */
public final class FragmentHomeBinding implements ViewBinding {
  private final ViewAnimator rootView;
  /**
   * The same object as rootView; the constructor assigns both from one argument.
   */
  public final ViewAnimator stateAnimator;
  /**
   * A nested binding, not a view. Its views are reached through this object's fields.
   */
  public final UiItemHomeToolbarBinding toolbar;
  public final AppBarLayout appBarLayoutTopMenu;
  public final VisualCueTabLayout pageCategoryTabs;
  public final HorizontalScrollView subCategoryScroller;
  public final LinearLayout subCategoryContainer;
  /**
   * Another nested binding wrapping an included layout.
   */
  public final AppBarLayoutSpecialTabsBinding appBarLayoutSpecialTabs;
  public final ViewPager fragmentPager;
  public final PageErrorView errorView;

  private FragmentHomeBinding(ViewAnimator rootView, UiItemHomeToolbarBinding toolbar, AppBarLayout appBarLayoutTopMenu, VisualCueTabLayout pageCategoryTabs, HorizontalScrollView subCategoryScroller, LinearLayout subCategoryContainer, AppBarLayoutSpecialTabsBinding appBarLayoutSpecialTabs, ViewPager fragmentPager, PageErrorView errorView) {
    this.rootView = rootView;
    this.stateAnimator = rootView;
    this.toolbar = toolbar;
    this.appBarLayoutTopMenu = appBarLayoutTopMenu;
    this.pageCategoryTabs = pageCategoryTabs;
    this.subCategoryScroller = subCategoryScroller;
    this.subCategoryContainer = subCategoryContainer;
    this.appBarLayoutSpecialTabs = appBarLayoutSpecialTabs;
    this.fragmentPager = fragmentPager;
    this.errorView = errorView;
  }

  @Override
  public ViewAnimator getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the ViewAnimator root is returned to bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    // Holds the id being checked so the error path names the missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Found as a plain View because its typed children are resolved by the nested binding, not
      // here.
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked. Lookups inside the included toolbar therefore
      // happen before appBarLayoutTopMenu is even tried.
      UiItemHomeToolbarBinding toolbar = UiItemHomeToolbarBinding.bind(toolbarView);
      id = R.id.appBarLayoutTopMenu;
      AppBarLayout appBarLayoutTopMenu = rootView.findViewById(id);
      if (appBarLayoutTopMenu == null) {
        break missingId;
      }
      id = R.id.pageCategoryTabs;
      VisualCueTabLayout pageCategoryTabs = rootView.findViewById(id);
      if (pageCategoryTabs == null) {
        break missingId;
      }
      id = R.id.subCategoryScroller;
      HorizontalScrollView subCategoryScroller = rootView.findViewById(id);
      if (subCategoryScroller == null) {
        break missingId;
      }
      id = R.id.subCategoryContainer;
      LinearLayout subCategoryContainer = rootView.findViewById(id);
      if (subCategoryContainer == null) {
        break missingId;
      }
      id = R.id.appBarLayoutSpecialTabs;
      View appBarLayoutSpecialTabsView = rootView.findViewById(id);
      if (appBarLayoutSpecialTabsView == null) {
        break missingId;
      }
      // As with the toolbar, the included layout's own views are resolved here, before
      // fragmentPager and errorView are checked.
      AppBarLayoutSpecialTabsBinding appBarLayoutSpecialTabs = AppBarLayoutSpecialTabsBinding.bind(appBarLayoutSpecialTabsView);
      id = R.id.fragmentPager;
      ViewPager fragmentPager = rootView.findViewById(id);
      if (fragmentPager == null) {
        break missingId;
      }
      id = R.id.errorView;
      PageErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // All eight lookups succeeded. The root cast throws ClassCastException if the top view is
      // not a ViewAnimator.
      return new FragmentHomeBinding((ViewAnimator) rootView, toolbar, appBarLayoutTopMenu, pageCategoryTabs, subCategoryScroller, subCategoryContainer, appBarLayoutSpecialTabs, fragmentPager, errorView);
    }
    // Only ids checked in this method reach this message; lookups inside the nested binds are not
    // reported through it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

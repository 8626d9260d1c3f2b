/*
 * Inflates the page layout and resolves twelve views, from the app bar down to the progress bar,
 * into final public fields. The inflate overloads create the view tree and pass its root to bind.
 * bind looks up every view in a fixed order and builds the instance only when all of them are
 * found. The binding holds only these view references, so a new one is made for each new view
 * tree.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import nl.beltevia.news.R;
import nl.beltevia.news.page.PageErrorView;

/**
 * Views of fragment_page: toolbar with title and search, sub-categories, the list, the jump-to-now button and the error view.
 */
public final class FragmentPageBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final AppBarLayout appBar;
  public final Toolbar toolbar;
  public final TextView titleView;
  public final View searchContainer;
  public final HorizontalScrollView subCategoryScroller;
  public final LinearLayout subCategoryContainer;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final EpoxyRecyclerView recyclerView;
  public final TextView jumpToNow;
  public final PageErrorView errorView;
  public final ProgressBar progressBar;

  private FragmentPageBinding(ConstraintLayout rootView, AppBarLayout appBar, Toolbar toolbar, TextView titleView, View searchContainer, HorizontalScrollView subCategoryScroller, LinearLayout subCategoryContainer, SwipeRefreshLayout swipeRefreshLayout, EpoxyRecyclerView recyclerView, TextView jumpToNow, PageErrorView errorView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.searchContainer = searchContainer;
    this.subCategoryScroller = subCategoryScroller;
    this.subCategoryContainer = subCategoryContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.jumpToNow = jumpToNow;
    this.errorView = errorView;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPageBinding inflate(LayoutInflater inflater) {
    // A null parent with false means the root gets no layout parameters from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand afterwards, so bind always gets the layout's root
    // rather than the parent. Passing attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPageBinding bind(View rootView) {
    int id;
    // Each step stores the id in id before the lookup. Breaking out of the labelled block
    // therefore leaves id naming the first view not found, and no later lookups run.
    missingId: {
      id = R.id.appBar;
      // findViewById searches rootView and all its descendants. A repeated id resolves to the
      // first match found, which may not be the intended view.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.searchContainer;
      View searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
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
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.jumpToNow;
      TextView jumpToNow = rootView.findViewById(id);
      if (jumpToNow == null) {
        break missingId;
      }
      id = R.id.errorView;
      PageErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the layout's top view is not a ConstraintLayout,
      // even if every child was found.
      return new FragmentPageBinding((ConstraintLayout) rootView, appBar, toolbar, titleView, searchContainer, subCategoryScroller, subCategoryContainer, swipeRefreshLayout, recyclerView, jumpToNow, errorView, progressBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

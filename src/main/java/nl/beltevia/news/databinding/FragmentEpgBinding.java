/*
 * Collects the views of the programme guide screen into final fields. These are the toolbar and
 * title, the horizontally scrolling channel tabs with their left and right arrows, the date pager,
 * and the refreshable area whose animator switches between list and error views. Unlike most
 * layouts in this package it offers only the three-argument inflate, so callers always state the
 * parent and whether to attach. bind resolves every view by id before construction and throws if
 * one is absent, which leaves every field non-null afterward.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.epoxy.EpoxyRecyclerView;
import nl.beltevia.news.R;
import nl.beltevia.news.page.PageErrorView;

/** Views of fragment_epg: channel tabs, the week picker with its arrows, the programme list with its states (loading, list, error) and the jump-to-now button. */
public final class FragmentEpgBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout's top view must be one.
   */
  private final LinearLayout rootView;
  public final Toolbar toolbar;
  public final TextView title;
  public final HorizontalScrollView channelScroller;
  public final LinearLayout channelTabs;
  public final ImageView scrollLeft;
  public final ImageView scrollRight;
  /**
   * The typed assignment from findViewById inserts a cast, so the view with this id must be a
   * ViewPager2 or subclass. Otherwise bind throws ClassCastException instead of the missing-view
   * error. The same holds for every typed field here.
   */
  public final ViewPager2 dateSelector;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final ViewAnimator stateAnimator;
  public final EpoxyRecyclerView programsList;
  public final PageErrorView errorView;
  public final TextView jumpToNow;

  private FragmentEpgBinding(LinearLayout rootView, Toolbar toolbar, TextView title, HorizontalScrollView channelScroller, LinearLayout channelTabs, ImageView scrollLeft, ImageView scrollRight, ViewPager2 dateSelector, SwipeRefreshLayout swipeRefreshLayout, ViewAnimator stateAnimator, EpoxyRecyclerView programsList, PageErrorView errorView, TextView jumpToNow) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
    this.channelScroller = channelScroller;
    this.channelTabs = channelTabs;
    this.scrollLeft = scrollLeft;
    this.scrollRight = scrollRight;
    this.dateSelector = dateSelector;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.stateAnimator = stateAnimator;
    this.programsList = programsList;
    this.errorView = errorView;
    this.jumpToNow = jumpToNow;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. Inflating with attachToRoot false and
   * adding afterwards keeps the returned view as the layout's own root, which bind expects.
   */
  public static FragmentEpgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEpgBinding bind(View rootView) {
    // Updated before each lookup so the error path below can report exactly which id failed.
    int id;
    // Checks follow field order and stop at the first null. If both scrollLeft and jumpToNow were
    // absent, the message would name scrollLeft only.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.channelScroller;
      HorizontalScrollView channelScroller = rootView.findViewById(id);
      if (channelScroller == null) {
        break missingId;
      }
      id = R.id.channelTabs;
      LinearLayout channelTabs = rootView.findViewById(id);
      if (channelTabs == null) {
        break missingId;
      }
      id = R.id.scrollLeft;
      ImageView scrollLeft = rootView.findViewById(id);
      if (scrollLeft == null) {
        break missingId;
      }
      id = R.id.scrollRight;
      ImageView scrollRight = rootView.findViewById(id);
      if (scrollRight == null) {
        break missingId;
      }
      id = R.id.dateSelector;
      ViewPager2 dateSelector = rootView.findViewById(id);
      if (dateSelector == null) {
        break missingId;
      }
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.stateAnimator;
      ViewAnimator stateAnimator = rootView.findViewById(id);
      if (stateAnimator == null) {
        break missingId;
      }
      id = R.id.programsList;
      EpoxyRecyclerView programsList = rootView.findViewById(id);
      if (programsList == null) {
        break missingId;
      }
      id = R.id.errorView;
      PageErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      id = R.id.jumpToNow;
      TextView jumpToNow = rootView.findViewById(id);
      if (jumpToNow == null) {
        break missingId;
      }
      // Reached only after all twelve lookups found a view. The root cast is the last point that
      // can fail.
      return new FragmentEpgBinding((LinearLayout) rootView, toolbar, title, channelScroller, channelTabs, scrollLeft, scrollRight, dateSelector, swipeRefreshLayout, stateAnimator, programsList, errorView, jumpToNow);
    }
    // Converts the failing id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

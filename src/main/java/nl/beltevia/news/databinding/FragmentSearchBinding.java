/*
 * Inflates the search layout and resolves its ten views into final fields. Both inflate overloads
 * feed bind, which finds each view by id in a fixed order and throws, naming the first one that is
 * missing. The fields give callers direct access to the search field, filter row, result list and
 * state switcher without repeated lookups.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import nl.beltevia.news.R;
import nl.beltevia.news.page.PageErrorView;

/** Views of fragment_search: the search field, the filter chips and the result states (results, loading, no results, error). */
public final class FragmentSearchBinding implements ViewBinding {
  private final CoordinatorLayout rootView;
  public final ViewAnimator stateAnimator;
  public final TextView noResultsText;
  public final LinearLayout filterContainer;
  public final HorizontalScrollView filterScroller;
  public final EpoxyRecyclerView recyclerView;
  public final TextView cancelButton;
  public final EditText searchField;
  public final Toolbar toolbar;
  public final PageErrorView errorView;

  private FragmentSearchBinding(CoordinatorLayout rootView, ViewAnimator stateAnimator, TextView noResultsText, LinearLayout filterContainer, HorizontalScrollView filterScroller, EpoxyRecyclerView recyclerView, TextView cancelButton, EditText searchField, Toolbar toolbar, PageErrorView errorView) {
    this.rootView = rootView;
    this.stateAnimator = stateAnimator;
    this.noResultsText = noResultsText;
    this.filterContainer = filterContainer;
    this.filterScroller = filterScroller;
    this.recyclerView = recyclerView;
    this.cancelButton = cancelButton;
    this.searchField = searchField;
    this.toolbar = toolbar;
    this.errorView = errorView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentSearchBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind always sees the layout's root.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchBinding bind(View rootView) {
    int id;
    // Every lookup sets id first. The first null breaks to the throw below with id still holding
    // that view's id. For example, a layout without cancelButton passes the first five lookups and
    // fails on the sixth.
    missingId: {
      id = R.id.stateAnimator;
      ViewAnimator stateAnimator = rootView.findViewById(id);
      if (stateAnimator == null) {
        break missingId;
      }
      id = R.id.noResultsText;
      TextView noResultsText = rootView.findViewById(id);
      if (noResultsText == null) {
        break missingId;
      }
      id = R.id.filterContainer;
      LinearLayout filterContainer = rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }
      id = R.id.filterScroller;
      HorizontalScrollView filterScroller = rootView.findViewById(id);
      if (filterScroller == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.searchField;
      EditText searchField = rootView.findViewById(id);
      if (searchField == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.errorView;
      PageErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the top view is not a CoordinatorLayout, even when
      // every child was found.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, stateAnimator, noResultsText, filterContainer, filterScroller, recyclerView, cancelButton, searchField, toolbar, errorView);
    }
    // The id is converted to its resource name so the message shows the view's name rather than a
    // number. The exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

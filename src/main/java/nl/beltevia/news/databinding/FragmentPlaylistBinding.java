/*
 * Inflates the playlist layout and resolves its views into final fields, including a nested
 * binding for the highlighted item. inflate builds the tree and calls bind. bind checks seven ids
 * in order and, once all exist, passes the highlighted item's view to
 * UiItemPlaylistItemBinding.bind before constructing the instance. Only the three-argument inflate
 * exists here, so callers must give the parent and say whether to attach.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ViewAnimator;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import nl.beltevia.news.R;
import nl.beltevia.news.page.PageErrorView;

/** Views of fragment_playlist: the day spinner, the highlighted song and the list, with their states (loading, list, error). */
public final class FragmentPlaylistBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Toolbar toolbar;
  public final Spinner daySelectorSpinner;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final ViewAnimator stateAnimator;
  /**
   * Holds a binding built from the view found under R.id.higlightedItem, not the view itself.
   */
  public final UiItemPlaylistItemBinding higlightedItem;
  public final EpoxyRecyclerView itemsList;
  public final PageErrorView errorView;

  private FragmentPlaylistBinding(LinearLayout rootView, Toolbar toolbar, Spinner daySelectorSpinner, SwipeRefreshLayout swipeRefreshLayout, ViewAnimator stateAnimator, UiItemPlaylistItemBinding higlightedItem, EpoxyRecyclerView itemsList, PageErrorView errorView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.daySelectorSpinner = daySelectorSpinner;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.stateAnimator = stateAnimator;
    this.higlightedItem = higlightedItem;
    this.itemsList = itemsList;
    this.errorView = errorView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPlaylistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind always gets the layout's root. A null
    // parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPlaylistBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.daySelectorSpinner;
      Spinner daySelectorSpinner = rootView.findViewById(id);
      if (daySelectorSpinner == null) {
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
      id = R.id.higlightedItem;
      // Looked up as a plain View because only its presence is checked here. Its contents are
      // handled later by UiItemPlaylistItemBinding.bind.
      View higlightedItem = rootView.findViewById(id);
      if (higlightedItem == null) {
        break missingId;
      }
      id = R.id.itemsList;
      EpoxyRecyclerView itemsList = rootView.findViewById(id);
      if (itemsList == null) {
        break missingId;
      }
      id = R.id.errorView;
      PageErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs while the arguments are evaluated, so any failure it raises surfaces
      // only after all seven outer views were found. The root cast throws ClassCastException if
      // the top view is not a LinearLayout.
      return new FragmentPlaylistBinding((LinearLayout) rootView, toolbar, daySelectorSpinner, swipeRefreshLayout, stateAnimator, UiItemPlaylistItemBinding.bind(higlightedItem), itemsList, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

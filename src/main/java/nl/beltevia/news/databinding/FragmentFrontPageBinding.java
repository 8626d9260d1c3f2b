/*
 * Binds the front page, whose root is itself the pull-to-refresh layout wrapping the list. Only
 * the list needs an id lookup; the refresh layout is the view passed to bind.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import nl.beltevia.news.R;

/**
 * Views of fragment_front_page: the pull-to-refresh root around the list.
 */
public final class FragmentFrontPageBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;
  /**
   * Always the same object as rootView, since the constructor assigns both from one argument.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final EpoxyRecyclerView recyclerView;

  /**
   * Takes no separate refresh-layout argument; both root fields come from rootView.
   */
  private FragmentFrontPageBinding(SwipeRefreshLayout rootView, EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentFrontPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the SwipeRefreshLayout root; parent must be
   * non-null if attachToParent is true.
   */
  public static FragmentFrontPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_front_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFrontPageBinding bind(View rootView) {
    int id;
    missingId: {
      // The only lookup, so an absent recyclerView is the only missing-view error this binding can
      // raise.
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      // Throws ClassCastException if the top view of the tree is not a SwipeRefreshLayout.
      return new FragmentFrontPageBinding((SwipeRefreshLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

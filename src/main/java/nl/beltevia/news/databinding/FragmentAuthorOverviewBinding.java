/*
 * Inflates or binds fragment_author_overview and holds the state animator, error view, list and
 * toolbar under a LinearLayout root. inflate passes the new tree to bind. bind finds each view
 * anywhere in the subtree by id, so nesting, such as the list inside the animator, does not affect
 * the lookup. The first absent view stops binding with an error that names it.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import nl.beltevia.news.R;
import nl.beltevia.news.page.PageErrorView;

/** Views of fragment_author_overview: the authors list under the toolbar and its states (loading, list, error). */
public final class FragmentAuthorOverviewBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * ViewAnimator shows one child at a time, so switching between loading, list and error is done
   * on this view, not by changing the visibility of each view separately.
   */
  public final ViewAnimator stateAnimator;
  public final PageErrorView errorView;
  public final EpoxyRecyclerView recyclerView;
  public final Toolbar toolbar;

  private FragmentAuthorOverviewBinding(LinearLayout rootView, ViewAnimator stateAnimator, PageErrorView errorView, EpoxyRecyclerView recyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.stateAnimator = stateAnimator;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAuthorOverviewBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  public static FragmentAuthorOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Left unattached by the inflater. addView is called only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_author_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAuthorOverviewBinding bind(View rootView) {
    int id;
    // Lookups go stateAnimator, errorView, recyclerView, toolbar, each storing its id first. For
    // example, if only the toolbar is missing, the three earlier views are found and the message
    // names R.id.toolbar. A view of another type under one of these ids throws ClassCastException.
    missingId: {
      id = R.id.stateAnimator;
      ViewAnimator stateAnimator = rootView.findViewById(id);
      if (stateAnimator == null) {
        break missingId;
      }
      id = R.id.errorView;
      PageErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      return new FragmentAuthorOverviewBinding((LinearLayout) rootView, stateAnimator, errorView, recyclerView, toolbar);
    }
    // The id left from the failing step becomes a resource name in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

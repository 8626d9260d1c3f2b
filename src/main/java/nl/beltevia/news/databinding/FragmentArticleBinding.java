/*
 * Inflates or binds fragment_article and keeps typed references to six views under a FrameLayout
 * root. inflate builds the tree, attaches it only on request and passes it to bind. bind finds
 * each view by id in a fixed order and throws on the first miss, so an instance always holds all
 * six. One of them is a ViewStub, so the binding refers to the stub itself rather than to whatever
 * the stub later inflates.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import nl.beltevia.news.R;
import nl.beltevia.news.base.sticky_video.StickyVideoContainer;
import nl.beltevia.news.page.PageErrorView;

/**
 * Views of fragment_article: the article's list, its progress and error views, the sticky date
 * header, the stub of the live-update widgets and the sticky video container.
 */
public final class FragmentArticleBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final EpoxyRecyclerView recyclerView;
  public final ProgressBar progressBar;
  public final PageErrorView errorView;
  public final TextView stickyHeader;
  /**
   * Holds the ViewStub, not its content. Inflating a ViewStub removes the stub from its parent, so
   * this reference stays valid only for the stub, and the inflated view has to be taken from the
   * stub's inflate result.
   */
  public final ViewStub selritiaWidgets;
  public final StickyVideoContainer stickyContainer;

  private FragmentArticleBinding(FrameLayout rootView, EpoxyRecyclerView recyclerView, ProgressBar progressBar, PageErrorView errorView, TextView stickyHeader, ViewStub selritiaWidgets, StickyVideoContainer stickyContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.errorView = errorView;
    this.stickyHeader = stickyHeader;
    this.selritiaWidgets = selritiaWidgets;
    this.stickyContainer = stickyContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentArticleBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes give no layout params yet.
    return inflate(inflater, null, false);
  }

  public static FragmentArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The tree is added by addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentArticleBinding bind(View rootView) {
    int id;
    // Search order is recyclerView, progressBar, errorView, stickyHeader, selritiaWidgets,
    // stickyContainer, with id stored before each search. If both progressBar and stickyContainer
    // are missing, only progressBar is reported. bind expects the stub still in the hierarchy;
    // once it has been inflated and removed, a lookup under R.id.selritiaWidgets no longer finds
    // the stub. A view of another type under an id throws ClassCastException.
    missingId: {
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.errorView;
      PageErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      id = R.id.stickyHeader;
      TextView stickyHeader = rootView.findViewById(id);
      if (stickyHeader == null) {
        break missingId;
      }
      id = R.id.selritiaWidgets;
      ViewStub selritiaWidgets = rootView.findViewById(id);
      if (selritiaWidgets == null) {
        break missingId;
      }
      id = R.id.stickyContainer;
      StickyVideoContainer stickyContainer = rootView.findViewById(id);
      if (stickyContainer == null) {
        break missingId;
      }
      return new FragmentArticleBinding((FrameLayout) rootView, recyclerView, progressBar, errorView, stickyHeader, selritiaWidgets, stickyContainer);
    }
    // The stored id is turned into its resource name so the thrown NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a section header that pairs a title text with a link text under a LinearLayout root. The
 * inflate overloads inflate list_component_header_with_link and hand the root to bind. bind
 * requires title and then link, and throws naming the first one missing.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_header_with_link layout, looked up by id in bind().
 */
public final class ListComponentHeaderWithLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView link;

  private ListComponentHeaderWithLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView link) {
    this.rootView = rootView;
    this.title = title;
    this.link = link;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentHeaderWithLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentHeaderWithLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the header root. Attaching is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_component_header_with_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentHeaderWithLinkBinding bind(@NonNull View rootView) {
    // Holds the current lookup, so a break leaves it on the view that was not found.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Looked up only after title succeeds. A layout lacking both views therefore reports title,
      // not link.
      id = R.id.link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }
      // Both views are non-null here, and the root must be a LinearLayout for the cast to pass.
      return new ListComponentHeaderWithLinkBinding((LinearLayout) rootView, title, link);
    }
    // Reports the resource name of the failed id so the missing view is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the WebView of the list_component_table layout, under a FrameLayout root.
 * Only bind is offered, so the caller inflates the layout itself and passes the root in. bind
 * throws a NullPointerException naming the id if no table view is found.
 */
package nl.beltevia.news.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_table layout (a table component's HTML), looked up by id in bind().
 */
public final class ListComponentTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView table;

  private ListComponentTableBinding(@NonNull FrameLayout rootView, @NonNull WebView table) {
    this.rootView = rootView;
    this.table = table;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.table;
      WebView table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }
      // The root is cast directly, so a root that is not a FrameLayout throws ClassCastException.
      return new ListComponentTableBinding((FrameLayout) rootView, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

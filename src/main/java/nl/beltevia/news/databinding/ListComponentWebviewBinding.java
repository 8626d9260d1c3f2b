/*
 * Wraps the webview layout, whose only looked-up view is the webviewHolder FrameLayout. Callers
 * can go through inflate(), which always ends in bind(), or call bind() on a root they inflated
 * themselves. Both paths check that webview_holder exists before a binding is made.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_webview layout, looked up by id in bind().
 */
public final class ListComponentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout webviewHolder;

  private ListComponentWebviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout webviewHolder) {
    this.rootView = rootView;
    this.webviewHolder = webviewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, only supplies
    // layout parameters. Attaching is done below, so the same root reaches bind() either way.
    View root = inflater.inflate(R.layout.list_component_webview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is webview_holder, while the field is webviewHolder.
      id = R.id.webview_holder;
      FrameLayout webviewHolder = rootView.findViewById(id);
      if (webviewHolder == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListComponentWebviewBinding((LinearLayout) rootView, webviewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the no-WebView list item, which has a root LinearLayout and an install button. inflate()
 * inflates the layout without attaching it, adds it to the parent only on request and then runs
 * bind(). bind() is the single place that checks the button exists.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_no_webview layout, looked up by id in bind().
 */
public final class ListComponentNoWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buttonInstall;

  private ListComponentNoWebviewBinding(@NonNull LinearLayout rootView, @NonNull View buttonInstall) {
    this.rootView = rootView;
    this.buttonInstall = buttonInstall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentNoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentNoWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_component_no_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentNoWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_install;
      View buttonInstall = rootView.findViewById(id);
      if (buttonInstall == null) {
        break missingId;
      }
      // The cast needs the inflated layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListComponentNoWebviewBinding((LinearLayout) rootView, buttonInstall);
    }
    // getResourceName turns the id into its package:type/name form, so the thrown message points
    // at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

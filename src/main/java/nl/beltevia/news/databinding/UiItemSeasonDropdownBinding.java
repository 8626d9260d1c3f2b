/*
 * Gives typed access to the season dropdown layout, a FrameLayout root whose only required child
 * is a TitledSpinner. Both inflate paths end in bind, which does the single lookup and throws with
 * the spinner's resource name if it is absent.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;
import nl.beltevia.news.views.TitledSpinner;

/**
 * View references for the ui_item_season_dropdown layout, looked up by id in bind().
 */
public final class UiItemSeasonDropdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitledSpinner titledSpinner;

  private UiItemSeasonDropdownBinding(@NonNull FrameLayout rootView, @NonNull TitledSpinner titledSpinner) {
    this.rootView = rootView;
    this.titledSpinner = titledSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemSeasonDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root stays detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemSeasonDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation so that bind gets the dropdown root. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.ui_item_season_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemSeasonDropdownBinding bind(@NonNull View rootView) {
    int id;
    // If the spinner lookup returns null, the break skips construction and the exception below
    // reports the spinner's resource name.
    missingId: {
      id = R.id.titled_spinner;
      TitledSpinner titledSpinner = rootView.findViewById(id);
      if (titledSpinner == null) {
        break missingId;
      }
      return new UiItemSeasonDropdownBinding((FrameLayout) rootView, titledSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the root LinearLayout and its date TextView; both inflate overloads lead to bind, which
 * throws if date is absent.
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
 * View references for the list_component_selritia_date_divider layout, looked up by id in bind().
 */
public final class ListComponentSelritiaDateDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null whenever the binding exists, since the constructor runs only after bind finds it.
   */
  @NonNull
  public final TextView date;

  private ListComponentSelritiaDateDividerBinding(@NonNull LinearLayout rootView, @NonNull TextView date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentSelritiaDateDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentSelritiaDateDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the layout params while bind
    // still gets this root; attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.list_component_selritia_date_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentSelritiaDateDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // date is the only required id, so any missing-view message names it.
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }
      // ClassCastException results if the root is not a LinearLayout.
      return new ListComponentSelritiaDateDividerBinding((LinearLayout) rootView, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

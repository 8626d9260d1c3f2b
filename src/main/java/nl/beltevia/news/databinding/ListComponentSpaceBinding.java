/*
 * Gives typed access to the single spacer view of the list_component_space layout, whose root is a
 * LinearLayout. inflate creates the layout and passes the root to bind. bind finds the spacer by
 * id and throws a NullPointerException naming the id if it is absent.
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
 * View references for the list_component_space layout, looked up by id in bind().
 */
public final class ListComponentSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for it and callers get only View
   * methods.
   */
  @NonNull
  public final View spacer;

  private ListComponentSpaceBinding(@NonNull LinearLayout rootView, @NonNull View spacer) {
    this.rootView = rootView;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since attaching happens through
    // parent.addView rather than in the inflater.
    View root = inflater.inflate(R.layout.list_component_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentSpaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spacer;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }
      return new ListComponentSpaceBinding((LinearLayout) rootView, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

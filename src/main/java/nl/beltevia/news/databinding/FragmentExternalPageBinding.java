/*
 * Gives typed access to the single button of the external page layout. inflate and bind both end
 * in bind, which fails at once if the button is absent.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/**
 * Views of fragment_external_page: the button that opens the external page again.
 */
public final class FragmentExternalPageBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Non-null once constructed, since bind rejects a tree without it.
   */
  public final Button actionButton;

  private FragmentExternalPageBinding(ConstraintLayout rootView, Button actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes yield no LayoutParams until the view is
   * added somewhere.
   */
  public static FragmentExternalPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the root, not parent, comes back; parent must be non-null if
   * attachToParent is true.
   */
  public static FragmentExternalPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_external_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExternalPageBinding bind(View rootView) {
    int id;
    missingId: {
      // The only required view, so this is the only id the error path can report.
      id = R.id.actionButton;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }
      return new FragmentExternalPageBinding((ConstraintLayout) rootView, actionButton);
    }
    // Reached only when actionButton was not found anywhere under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

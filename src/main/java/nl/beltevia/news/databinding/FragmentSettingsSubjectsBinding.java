/*
 * Gives typed access to the subjects settings screen: its subject list and its toolbar. inflate
 * builds the layout and delegates to bind, which checks subjectList first and then toolbar, and
 * throws naming the first id not found. When both are found, it returns a binding rooted at the
 * ConstraintLayout.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of fragment_settings_subjects: the toolbar and the subjects. */
public final class FragmentSettingsSubjectsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView subjectList;
  public final Toolbar toolbar;

  private FragmentSettingsSubjectsBinding(ConstraintLayout rootView, RecyclerView subjectList, Toolbar toolbar) {
    this.rootView = rootView;
    this.subjectList = subjectList;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSettingsSubjectsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentSettingsSubjectsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that its layout params apply; attaching happens once, through
    // the addView below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingsSubjectsBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id that failed. If both views are
    // missing, the message names subjectList, because it is checked first.
    missingId: {
      id = R.id.subjectList;
      RecyclerView subjectList = rootView.findViewById(id);
      if (subjectList == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSettingsSubjectsBinding((ConstraintLayout) rootView, subjectList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

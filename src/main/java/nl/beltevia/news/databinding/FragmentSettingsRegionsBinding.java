/*
 * Holds typed references to the views of the regions settings screen, so callers need no
 * findViewById calls of their own. inflate builds the layout and passes its root to bind. bind
 * looks up each child by id in a fixed order and either returns a binding holding all of them or
 * throws, naming the first id it could not find. Callers use getRoot() as the fragment's content
 * view and reach the toggle, list and toolbar through the public fields.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of fragment_settings_regions: the toolbar, the description, the NOS toggle and the regions. */
public final class FragmentSettingsRegionsBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot(); it is the same object that bind received,
   * cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  public final TextView description;
  public final RecyclerView topicList;
  public final SwitchCompat nosToggle;
  public final TextView toolbarTitle;
  public final Toolbar toolbar;

  private FragmentSettingsRegionsBinding(ConstraintLayout rootView, TextView description, RecyclerView topicList, SwitchCompat nosToggle, TextView toolbarTitle, Toolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.topicList = topicList;
    this.nosToggle = nosToggle;
    this.toolbarTitle = toolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSettingsRegionsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  public static FragmentSettingsRegionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root. Attaching is left to
    // the addView below, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_settings_regions, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingsRegionsBinding bind(View rootView) {
    int id;
    // If any lookup fails, the labeled block jumps past the constructor to the error path, and id
    // still holds the id that failed. The order of the lookups below decides which id is named
    // when several are missing.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }
      id = R.id.topicList;
      RecyclerView topicList = rootView.findViewById(id);
      if (topicList == null) {
        break missingId;
      }
      id = R.id.nosToggle;
      SwitchCompat nosToggle = rootView.findViewById(id);
      if (nosToggle == null) {
        break missingId;
      }
      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // every child was found.
      return new FragmentSettingsRegionsBinding((ConstraintLayout) rootView, description, topicList, nosToggle, toolbarTitle, toolbar);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

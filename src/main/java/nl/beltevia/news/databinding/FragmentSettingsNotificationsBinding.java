/*
 * Inflates the notification settings layout and binds its topic RecyclerView and toolbar into
 * final fields. inflate always passes the new root to bind. bind looks up topicList, then toolbar,
 * and throws, naming the first missing id, when either is absent.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of fragment_settings_notifications: the toolbar and the notification topics. */
public final class FragmentSettingsNotificationsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView topicList;
  public final Toolbar toolbar;

  private FragmentSettingsNotificationsBinding(LinearLayout rootView, RecyclerView topicList, Toolbar toolbar) {
    this.rootView = rootView;
    this.topicList = topicList;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSettingsNotificationsBinding inflate(LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static FragmentSettingsNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind always receives the layout's root. A null
    // parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.fragment_settings_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingsNotificationsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.topicList;
      RecyclerView topicList = rootView.findViewById(id);
      if (topicList == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentSettingsNotificationsBinding((LinearLayout) rootView, topicList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

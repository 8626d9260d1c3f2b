/*
 * Inflates and binds one channel tab of the programme guide, checking that its icon and title
 * exist before a binding is built. Only the three-argument inflate is offered, so callers always
 * state the parent and whether to attach.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of list_component_epg_channel: one channel tab of the guide (the tab itself is parent). */
public final class ListComponentEpgChannelBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout parent;
  public final ImageView channelIcon;
  public final TextView channelTitle;

  private ListComponentEpgChannelBinding(LinearLayout rootView, LinearLayout parent, ImageView channelIcon, TextView channelTitle) {
    this.rootView = rootView;
    this.parent = parent;
    this.channelIcon = channelIcon;
    this.channelTitle = channelTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater receives parent only for layout params. Attaching happens separately, so parent
   * may be null only when attachToParent is false.
   */
  public static ListComponentEpgChannelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_component_epg_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListComponentEpgChannelBinding bind(View rootView) {
    // Holds whichever id is being looked up. An early break keeps it at the first missing view,
    // for example channelTitle when the icon exists.
    int id;
    missingId: {
      id = R.id.channelIcon;
      ImageView channelIcon = rootView.findViewById(id);
      if (channelIcon == null) {
        break missingId;
      }
      id = R.id.channelTitle;
      TextView channelTitle = rootView.findViewById(id);
      if (channelTitle == null) {
        break missingId;
      }
      // parent is the same instance as rootView, cast once more, so changes made through either
      // field affect the same view.
      LinearLayout parent = (LinearLayout) rootView;
      return new ListComponentEpgChannelBinding((LinearLayout) rootView, parent, channelIcon, channelTitle);
    }
    // Turns the numeric id into its resource name so the exception text names the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

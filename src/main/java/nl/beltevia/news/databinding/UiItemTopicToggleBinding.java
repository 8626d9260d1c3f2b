/*
 * Gives typed access to a topic toggle row: a LinearLayout root whose one required child is the
 * topic's SwitchCompat. Both inflate overloads build the row and pass its root to bind. bind
 * throws with the switch's resource name if the switch cannot be found.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of ui_item_topic_toggle: a topic with its switch. */
public final class UiItemTopicToggleBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final SwitchCompat topicSwitch;

  private UiItemTopicToggleBinding(LinearLayout rootView, SwitchCompat topicSwitch) {
    this.rootView = rootView;
    this.topicSwitch = topicSwitch;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UiItemTopicToggleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiItemTopicToggleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the row is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.ui_item_topic_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiItemTopicToggleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.topicSwitch;
      SwitchCompat topicSwitch = rootView.findViewById(id);
      if (topicSwitch == null) {
        break missingId;
      }
      // Only the switch is kept as a field. The root is cast to LinearLayout, so any other root
      // type throws ClassCastException.
      return new UiItemTopicToggleBinding((LinearLayout) rootView, topicSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

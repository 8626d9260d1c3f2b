/*
 * Inflates the colour mode settings layout and binds its RadioGroup and toolbar into final fields.
 * Both inflate overloads end in bind, which finds the RadioGroup first and the toolbar second. A
 * layout missing both therefore reports the RadioGroup.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of fragment_settings_color_mode: the toolbar and the colour mode choices. */
public final class FragmentSettingsColorModeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RadioGroup radioGroup;
  public final Toolbar toolbar;

  private FragmentSettingsColorModeBinding(LinearLayout rootView, RadioGroup radioGroup, Toolbar toolbar) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSettingsColorModeBinding inflate(LayoutInflater inflater) {
    // A null parent with false means the root gets no layout parameters from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentSettingsColorModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind always receives the layout's root. A null
    // parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.fragment_settings_color_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingsColorModeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the top view is not a LinearLayout.
      return new FragmentSettingsColorModeBinding((LinearLayout) rootView, radioGroup, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

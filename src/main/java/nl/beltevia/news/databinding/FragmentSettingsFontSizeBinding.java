/*
 * Inflates the font size settings layout and binds two example text views, the size choices and
 * the toolbar into final fields. Either inflate overload ends in bind, which resolves the four
 * views in order and builds the instance only when all of them exist. Callers reach the example
 * texts and the RadioGroup directly through these fields, without their own lookups.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of fragment_settings_font_size: the toolbar, the font size choices and an example text. */
public final class FragmentSettingsFontSizeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView exampleTitle;
  public final TextView exampleDescription;
  public final RadioGroup radioGroup;
  public final Toolbar toolbar;

  private FragmentSettingsFontSizeBinding(LinearLayout rootView, TextView exampleTitle, TextView exampleDescription, RadioGroup radioGroup, Toolbar toolbar) {
    this.rootView = rootView;
    this.exampleTitle = exampleTitle;
    this.exampleDescription = exampleDescription;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSettingsFontSizeBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's declared layout parameters are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static FragmentSettingsFontSizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind gets the layout's root. attachToParent
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_settings_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingsFontSizeBinding bind(View rootView) {
    int id;
    missingId: {
      // The order only decides which id the error names when several are missing: exampleTitle is
      // reported before any other.
      id = R.id.exampleTitle;
      TextView exampleTitle = rootView.findViewById(id);
      if (exampleTitle == null) {
        break missingId;
      }
      id = R.id.exampleDescription;
      TextView exampleDescription = rootView.findViewById(id);
      if (exampleDescription == null) {
        break missingId;
      }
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
      // The cast throws ClassCastException if the top view is not a LinearLayout.
      return new FragmentSettingsFontSizeBinding((LinearLayout) rootView, exampleTitle, exampleDescription, radioGroup, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

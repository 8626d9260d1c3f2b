/*
 * Inflates the account settings layout and binds its toolbar and three text views into final
 * fields. inflate creates the tree and always calls bind. bind checks the four ids in order and
 * throws with the missing id's name if any is absent.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of fragment_settings_account: the toolbar, the sign-in state and the account actions. */
public final class FragmentSettingsAccountBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Toolbar toolbar;
  public final TextView status;
  public final TextView manageAccount;
  public final TextView signOut;

  private FragmentSettingsAccountBinding(LinearLayout rootView, Toolbar toolbar, TextView status, TextView manageAccount, TextView signOut) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.status = status;
    this.manageAccount = manageAccount;
    this.signOut = signOut;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSettingsAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind gets the layout's root. Passing
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_settings_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingsAccountBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }
      id = R.id.manageAccount;
      TextView manageAccount = rootView.findViewById(id);
      if (manageAccount == null) {
        break missingId;
      }
      id = R.id.signOut;
      TextView signOut = rootView.findViewById(id);
      if (signOut == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentSettingsAccountBinding((LinearLayout) rootView, toolbar, status, manageAccount, signOut);
    }
    // getResourceName gives a readable id for the message and throws Resources.NotFoundException
    // if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the terms and conditions screen: its EpoxyRecyclerView list, its toolbar
 * and the terms text view. The root is a ViewAnimator, so getRoot() returns the view that switches
 * between the layout's children. inflate builds the layout and delegates to bind, which checks
 * recyclerView, toolbar and termsText in that order and throws naming the first one not found.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import nl.beltevia.news.R;

/** Views of fragment_terms_conditions: the terms text and list under the toolbar. */
public final class FragmentTermsConditionsBinding implements ViewBinding {
  private final ViewAnimator rootView;
  public final EpoxyRecyclerView recyclerView;
  public final Toolbar toolbar;
  public final TextView termsText;

  private FragmentTermsConditionsBinding(ViewAnimator rootView, EpoxyRecyclerView recyclerView, Toolbar toolbar, TextView termsText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.termsText = termsText;
  }

  @Override
  public ViewAnimator getRoot() {
    return rootView;
  }

  public static FragmentTermsConditionsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentTermsConditionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done at most once, by the addView
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTermsConditionsBinding bind(View rootView) {
    int id;
    // id always holds the id being checked, so breaking out reports exactly that view. With
    // recyclerView and termsText both missing, recyclerView is the one named.
    missingId: {
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.termsText;
      TextView termsText = rootView.findViewById(id);
      if (termsText == null) {
        break missingId;
      }
      // The root must be a ViewAnimator, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new FragmentTermsConditionsBinding((ViewAnimator) rootView, recyclerView, toolbar, termsText);
    }
    // getResourceName converts the int id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

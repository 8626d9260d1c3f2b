/*
 * Inflates or binds fragment_contact_form and keeps its toolbar and ViewPager2 under a
 * LinearLayout root. inflate always passes the tree to bind, which requires both ids and throws on
 * the first one the tree lacks.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import nl.beltevia.news.R;

/** Views of fragment_contact_form: the toolbar and the pager with the form steps. */
public final class FragmentContactFormBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Toolbar toolbar;
  /**
   * ViewPager2 shows its pages through an adapter, so the pages are not views of this layout and
   * are not reachable through this binding.
   */
  public final ViewPager2 viewPager;

  private FragmentContactFormBinding(LinearLayout rootView, Toolbar toolbar, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentContactFormBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  public static FragmentContactFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attached only on request, through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContactFormBinding bind(View rootView) {
    int id;
    // The toolbar is searched before the pager. If both are missing, id still holds R.id.toolbar
    // at the break. A toolbar view under that id that is not the androidx Toolbar type throws
    // ClassCastException.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      return new FragmentContactFormBinding((LinearLayout) rootView, toolbar, viewPager);
    }
    // The resource name of the failing id is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_base, whose root is itself the list. bind performs no id lookup: it casts the
 * root and stores that one object in both the root field and recyclerView.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import nl.beltevia.news.R;

/** Views of fragment_base: the list is the root itself. */
public final class FragmentBaseBinding implements ViewBinding {
  private final EpoxyRecyclerView rootView;
  public final EpoxyRecyclerView recyclerView;

  /**
   * Both arguments are the same object, so getRoot and recyclerView always return the same view.
   */
  private FragmentBaseBinding(EpoxyRecyclerView rootView, EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  public static FragmentBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView runs only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBaseBinding bind(View rootView) {
    // Because the root is cast instead of searched, this path never produces a missing-id error. A
    // root that is not an EpoxyRecyclerView throws ClassCastException here.
    EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView;
    return new FragmentBaseBinding(recyclerView, recyclerView);
  }
}

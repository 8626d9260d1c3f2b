/*
 * Binds a layout whose root is the list itself, so no id lookups are needed. bind only casts the
 * view it gets, and both fields refer to that one object.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import nl.beltevia.news.R;

/** Views of fragment_more: the list is the root. */
public final class FragmentMoreBinding implements ViewBinding {
    private final EpoxyRecyclerView rootView;
    public final EpoxyRecyclerView recyclerView;

    private FragmentMoreBinding(EpoxyRecyclerView root) {
        this.rootView = root;
        // The same object as rootView.
        this.recyclerView = root;
    }

    /**
     * Performs no missing-view check; a view that is not an EpoxyRecyclerView throws
     * ClassCastException.
     */
    public static FragmentMoreBinding bind(View view) {
        return new FragmentMoreBinding((EpoxyRecyclerView) view);
    }

    /**
     * The only inflate variant, so callers always name the parent. viewGroup must be non-null when
     * attachToParent is true.
     */
    public static FragmentMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_more, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public EpoxyRecyclerView getRoot() {
        return this.rootView;
    }
}

/*
 * Gives typed access to the TV and radio overview screen: the TV/radio toggle group and its two
 * buttons, the search, overview, programs and guide buttons, the container, the swipe-to-refresh
 * list, the progress bar and the error view. bind and inflate both end in the constructor. The
 * constructor casts the root to LinearLayout and fills every field through find, in declaration
 * order. Children are looked up through ViewUtils.findDescendantById rather than findViewById, and
 * a null result is treated as missing.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.viewcompat.ViewUtils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import nl.beltevia.news.R;
import nl.beltevia.news.page.PageErrorView;

/**
 * Views of fragment_tv_radio_overview. Every child listed here is required, and bind throws on the
 * first one missing.
 */
public final class FragmentTvRadioOverviewBinding implements ViewBinding {
    /**
     * Returned by getRoot(); it is the same view given to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    public final MaterialButton buttonTv;
    public final MaterialButton buttonRadio;
    public final Button buttonSearch;
    public final Button buttonOverview;
    public final Button buttonPrograms;
    public final Button buttonGuide;
    public final MaterialButtonToggleGroup tvRadioToggleGroup;
    public final FrameLayout tvRadioContainer;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final EpoxyRecyclerView list;
    public final ProgressBar progressBar;
    public final PageErrorView errorView;

    private FragmentTvRadioOverviewBinding(View root) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException before any missing child is reported.
        this.rootView = (LinearLayout) root;
        // Lookups run in field order. When several ids are missing, the error names the earliest,
        // starting with buttonTv.
        this.buttonTv = find(root, R.id.buttonTv);
        this.buttonRadio = find(root, R.id.buttonRadio);
        this.buttonSearch = find(root, R.id.buttonSearch);
        this.buttonOverview = find(root, R.id.buttonOverview);
        this.buttonPrograms = find(root, R.id.buttonPrograms);
        this.buttonGuide = find(root, R.id.buttonGuide);
        this.tvRadioToggleGroup = find(root, R.id.tvRadioToggleGroup);
        this.tvRadioContainer = find(root, R.id.tvRadioContainer);
        this.swipeRefreshLayout = find(root, R.id.swipeRefreshLayout);
        this.list = find(root, R.id.list);
        this.progressBar = find(root, R.id.progressBar);
        this.errorView = find(root, R.id.errorView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // Any null result here is reported through the NullPointerException below, with the id's
        // resource name in the message.
        View view = ViewUtils.findDescendantById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The unchecked cast is erased inside this method. The real type check happens when the
        // result is stored in the typed field in the constructor, where a mismatch throws
        // ClassCastException.
        return (T) view;
    }

    public static FragmentTvRadioOverviewBinding bind(View view) {
        return new FragmentTvRadioOverviewBinding(view);
    }

    /**
     * This is the only inflate form. The container lends its layout params, and attaching is done
     * separately by addView, so viewGroup must be non-null when attachToParent is true.
     */
    public static FragmentTvRadioOverviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_tv_radio_overview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Wraps the activity_author_detail layout and holds typed references to its error view, fragment
 * container, progress bar, state animator, toolbar, toolbar title and full-screen video frame. The
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id in a
 * fixed order and throws, naming the first missing id, if any lookup returns null.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.viewcompat.ViewUtils;

import nl.beltevia.news.R;
import nl.beltevia.news.page.PageErrorView;

public final class ActivityAuthorDetailBinding implements ViewBinding {
    public final PageErrorView errorView;
    public final FragmentContainerView fragmentContainer;
    public final ProgressBar progressBar;
    /**
     * Private, so the root is reached only through getRoot, which returns it as a FrameLayout.
     */
    private final FrameLayout rootView;
    public final ViewAnimator stateAnimator;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final FrameLayout videoFullscreen;

    /**
     * Private constructor: instances come only from bind, after every view has been found.
     */
    private ActivityAuthorDetailBinding(FrameLayout frameLayout, PageErrorView pageErrorView, FragmentContainerView fragmentContainerView, ProgressBar progressBar, ViewAnimator viewAnimator, Toolbar toolbar, TextView textView, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.errorView = pageErrorView;
        this.fragmentContainer = fragmentContainerView;
        this.progressBar = progressBar;
        this.stateAnimator = viewAnimator;
        this.toolbar = toolbar;
        this.toolbarTitle = textView;
        this.videoFullscreen = frameLayout2;
    }

    public static ActivityAuthorDetailBinding bind(View view) {
        // id always holds the view being looked up, so when a lookup fails the nesting falls
        // through with that id; a missing toolbar, for example, leaves R.id.toolbar for the
        // exception message.
        int id = R.id.errorView;
        PageErrorView pageErrorView = (PageErrorView) ViewUtils.findDescendantById(view, R.id.errorView);
        if (pageErrorView != null) {
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewUtils.findDescendantById(view, R.id.fragmentContainer);
            if (fragmentContainerView != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewUtils.findDescendantById(view, R.id.progressBar);
                if (progressBar != null) {
                    id = R.id.stateAnimator;
                    ViewAnimator viewAnimator = (ViewAnimator) ViewUtils.findDescendantById(view, R.id.stateAnimator);
                    if (viewAnimator != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewUtils.findDescendantById(view, R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.toolbarTitle;
                            TextView textView = (TextView) ViewUtils.findDescendantById(view, R.id.toolbarTitle);
                            if (textView != null) {
                                id = R.id.videoFullscreen;
                                FrameLayout frameLayout = (FrameLayout) ViewUtils.findDescendantById(view, R.id.videoFullscreen);
                                if (frameLayout != null) {
                                    // The root view itself is cast to FrameLayout, so a layout
                                    // with another root type fails here with ClassCastException.
                                    return new ActivityAuthorDetailBinding((FrameLayout) view, pageErrorView, fragmentContainerView, progressBar, viewAnimator, toolbar, textView, frameLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the remembered id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityAuthorDetailBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAuthorDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand when asked; attachToParent true
        // with a null parent throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_author_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

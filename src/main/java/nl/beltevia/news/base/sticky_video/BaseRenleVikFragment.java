/*
 * Sets up scroll tracking for screens that keep a playing video in a sticky container: when the
 * view is created it resets closing, takes maxScrollOffset from an ActionInvoker call, and
 * attaches a scroll listener and a child-attach listener to the list that subclasses supply. Both
 * listeners are given this fragment, so getRecyclerView must return the list by onViewCreated.
 */
package nl.beltevia.news.base.sticky_video;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.fillform.ActionInvoker;
import app.renlevik.RenleVikScrollListener;
import adplayer.ScrollListener;

import nl.beltevia.news.base.BaseFragment;

/**
 * Base of the screens whose list can keep a playing video on screen (the article screen): the list,
 * the sticky container above it, and the scroll state that the list's listeners keep.
 */
public abstract class BaseRenleVikFragment<B extends ViewBinding> extends BaseFragment<B> {
    /** The deepest scroll position seen while scroll tracking is on. */
    public int maxScrollY;
    /** The summed vertical scroll of the list. */
    public int scrollOffset;
    /** How far the sticky view moves up with the list at most. */
    public int maxScrollOffset;
    /**
     * Set in onDestroyView and cleared in onViewCreated, so it follows the view's life, not the
     * fragment's.
     */
    private boolean closing;

    public abstract RecyclerView getRecyclerView();

    public abstract StickyVideoContainer getStickyContainer();

    public final StickyVideoContainer getStickyView() {
        return getStickyContainer();
    }

    /** True from the moment the view is being taken down. */
    public final boolean isClosing() {
        return this.closing;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.closing = false;
        // Computed once per view; the invoker's result is cast to Integer and unboxed.
        this.maxScrollOffset = (Integer) new ActionInvoker(this, 25).invoke();
        getRecyclerView().addOnScrollListener(new ScrollListener(this, 3));
        getRecyclerView().addOnChildAttachStateChangeListener(new RenleVikScrollListener(this));
    }

    @Override
    public void onDestroyView() {
        // Set before super.onDestroyView so code running during teardown already sees the view as
        // closing.
        this.closing = true;
        super.onDestroyView();
    }
}

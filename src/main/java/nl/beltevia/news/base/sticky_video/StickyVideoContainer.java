/*
 * A FrameLayout that only adds a stored expanded flag and a child-count check; it does no layout
 * or drawing of its own.
 */
package nl.beltevia.news.base.sticky_video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container above an article's list that keeps a playing video on screen while its list item
 * scrolls away. The video is parked here as a child (picture in picture); expanded is set by the
 * list's scroll listener while the list is scrolled away from the top.
 */
public final class StickyVideoContainer extends FrameLayout {
    private boolean expanded;

    public StickyVideoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean getExpanded() {
        return this.expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** A video is parked in the container. */
    public final boolean isPipActive() {
        // Counts any child, so any view added here counts as a parked video.
        return getChildCount() > 0;
    }
}

/*
 * run casts target to NewsArticleActivity, removes its videoOverlay from the content container and
 * clears the field.
 */
package tasks;

import nl.beltevia.news.news.NewsArticleActivity;

/**
 * A Runnable posted with a delay; kind selects the body and target is what it works on.
 * Kind 16: half a second after the article screen's shared-element exit (FullscreenVideoListener),
 * the overlay that stood in for the video view leaves the fullscreen container again.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NewsArticleActivity activity = (NewsArticleActivity) this.target;
        // The null check makes a run after the overlay is gone do nothing, and clearing the field
        // lets any repeat run see that.
        if (activity.videoOverlay != null) {
            activity.getContentContainer().removeView(activity.videoOverlay);
            activity.videoOverlay = null;
        }
    }
}

/*
 * Runs when the shared-element enter transition finishes: it removes the listener held in the
 * ObjectRef from that transition and marks the activity as closing. If a dismiss was requested in
 * the meantime, it posts deferred work 200 ms later on the activity's handler.
 */
package app.zoom;

import android.transition.Transition;

import app.work.DelegatingRunnable;

import kotlin.jvm.internal.Ref.ObjectRef;

import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

public final class SharedElementTransitionListener implements Transition.TransitionListener {
    public final PhotoViewerActivity activity;
    public final ObjectRef transitionHolder;

    public SharedElementTransitionListener(PhotoViewerActivity photoViewerActivity, ObjectRef transitionHolder) {
        this.activity = photoViewerActivity;
        this.transitionHolder = transitionHolder;
    }

    public final void onTransitionCancel(Transition transition) {
    }

    public final void onTransitionPause(Transition transition) {
    }

    public final void onTransitionResume(Transition transition) {
    }

    public final void onTransitionStart(Transition transition) {
    }

    public final void onTransitionEnd(Transition transition) {
        // Removal goes through the window's enter transition, so the holder's element is expected
        // to be the listener registered there.
        this.activity.getWindow().getSharedElementEnterTransition().removeListener((Transition.TransitionListener) this.transitionHolder.element);
        PhotoViewerActivity photoViewerActivity = this.activity;
        photoViewerActivity.closing = true;
        if (photoViewerActivity.dismissing) {
            photoViewerActivity.handler.postDelayed(new DelegatingRunnable(photoViewerActivity, 16), 200);
        }
    }
}

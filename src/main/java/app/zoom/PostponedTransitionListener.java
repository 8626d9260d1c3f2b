/*
 * Glide request listener that resumes the activity's postponed enter transition whichever way the
 * image request finishes, on failure or on success.
 */
package app.zoom;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;

import lang2.Intrinsics;

import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

public final class PostponedTransitionListener implements com.bumptech.glide.request.RequestListener {
    public final PhotoViewerActivity activity;

    public PostponedTransitionListener(PhotoViewerActivity photoViewerActivity) {
        this.activity = photoViewerActivity;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, Target target, boolean isFirstResource) {
        Intrinsics.e(target, "target");
        activity.startPostponedEnterTransition();
        // Returning false leaves Glide to handle the result itself, showing any error placeholder
        // here or setting the drawable on the target on success.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object resource, Object model, Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.e(model, "model");
        Intrinsics.e(dataSource, "dataSource");
        activity.startPostponedEnterTransition();
        return false;
    }
}

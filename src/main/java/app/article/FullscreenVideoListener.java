/*
 * A shared-element callback that, when the transition ends, places an ImageView over the
 * activity's video view inside the fullscreen container. The overlay gets a copied background
 * drawable and the video's clip bounds. It is sized to the video and stored as the activity's
 * videoOverlay, and a delayed task is then posted.
 */
package app.article;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.SharedElementCallback;

import app.sidesheet.SideSheetHelper;
import tasks.DelayedRunnable;

import java.util.List;

import nl.beltevia.news.databinding.ActivityNewsArticleBinding;
import nl.beltevia.news.news.NewsArticleActivity;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

public final class FullscreenVideoListener extends SharedElementCallback {
    public final NewsArticleActivity activity;

    public FullscreenVideoListener(NewsArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSharedElementEnd(List models, List models2, List sharedElementSnapshots) {
        View view = this.activity.videoView;
        // When the activity has no video view, no overlay is added and no task is posted.
        if (view == null) {
            return;
        }

        ImageView fullScreenCloseButton = new ImageView(this.activity);
        Drawable drawable = PhotoViewerActivity.sharedDrawable;
        fullScreenCloseButton.setBackground(SideSheetHelper.copyDrawable());
        fullScreenCloseButton.setClipBounds(view.getClipBounds());
        this.activity.videoOverlay = fullScreenCloseButton;

        // The overlay takes the video's current pixel size. Its top margin is the video's y
        // position on screen, for example y 240 gives topMargin 240, and the left margin stays 0.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getWidth(), view.getHeight());
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        params.topMargin = location[1];
        ((ActivityNewsArticleBinding) this.activity.getBinding()).videoFullscreen.addView(this.activity.videoOverlay, params);

        View videoFullscreen = ((ActivityNewsArticleBinding) this.activity.getBinding()).videoFullscreen;
        // A DelayedRunnable of mode 16 is posted 500 ms later on the fullscreen container.
        videoFullscreen.postDelayed(new DelayedRunnable(this.activity, 16), 500L);
    }
}

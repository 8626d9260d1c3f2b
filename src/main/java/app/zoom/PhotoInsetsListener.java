/*
 * Pads the attached view by the system window insets on each side and returns the same insets so
 * they pass on unchanged.
 */
package app.zoom;

import android.view.View;
import android.view.WindowInsets;

import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

/** Keeps the photo viewer's buttons and description clear of the system bars. */
public final class PhotoInsetsListener implements View.OnApplyWindowInsetsListener {
    public final PhotoViewerActivity activity;

    public PhotoInsetsListener(PhotoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // The padding is set rather than added, so a repeated dispatch replaces the earlier values
        // and any padding from the layout is overwritten.
        view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }
}

package app.zoom;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

/**
 * Zero-argument function that calls one of three activity methods chosen by index. Any index other
 * than 0 or 1 falls through to the default creation extras.
 */
public final class ActivityAccessor extends Lambda implements Function0 {
    public final int index;
    public final PhotoViewerActivity activity;

    public ActivityAccessor(PhotoViewerActivity photoViewerActivity, int index) {
        super(0);
        this.index = index;
        this.activity = photoViewerActivity;
    }

    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

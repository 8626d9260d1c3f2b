package app.zoom;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

/**
 * The producers of PhotoViewerActivity's view model: index 0 returns the default view-model
 * factory, index 1 the view-model store, and any other index the default creation extras.
 */
public final class PhotoViewModelProducer extends Lambda implements Function0 {
    public final PhotoViewerActivity activity;
    public final int index;

    public PhotoViewModelProducer(PhotoViewerActivity activity, int index) {
        super(0);
        this.activity = activity;
        this.index = index;
    }

    @Override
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

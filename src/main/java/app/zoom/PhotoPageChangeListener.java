package app.zoom;

import java.util.List;

import lang2.Intrinsics;

import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

/**
 * Pager listener that rebinds the photo description when a page is selected.
 */
public final class PhotoPageChangeListener implements k1.f_2 {
    public final PhotoViewerActivity activity;
    public final List items;

    public PhotoPageChangeListener(PhotoViewerActivity photoViewerActivity, List list) {
        this.activity = photoViewerActivity;
        this.items = list;
    }

    @Override
    public final void d(int position, float positionOffset) {
    }

    @Override
    public final void a(int state) {
    }

    /**
     * The position indexes items directly, so the list must match the pager's pages one for one.
     * Both branches bind the same item.
     */
    @Override
    public final void b(int position) {
        Object obj = this.items.get(position);
        Intrinsics.d(obj, "get(...)");
        PhotoItem photoItem = (PhotoItem) obj;
        if (PhotoViewerActivity.sharedDrawable != null) {
            this.activity.bindDescription(photoItem);
        } else {
            this.activity.bindDescription(photoItem);
        }
    }
}

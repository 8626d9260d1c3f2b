/*
 * Keeps the photo viewer's description in step with the pager: each time a page is selected, the
 * item at that position in the list is bound to the activity. Scroll progress and scroll state
 * changes are ignored.
 */
package app.zoom;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import lang2.Intrinsics;

import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

public final class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PhotoViewerActivity activity;
    public final List items;

    public PhotoPageChangeListener(PhotoViewerActivity photoViewerActivity, List list) {
        this.activity = photoViewerActivity;
        this.items = list;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The list is indexed by pager position, so it has to match the adapter's item order; a
        // position past its end throws.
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

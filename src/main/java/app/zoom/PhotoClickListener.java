/*
 * Turns taps on the close and side areas into viewer navigation: kind 0 goes through the
 * activity's back handling, and every other kind reads the ViewPager from the activity's binding
 * and steps one page.
 */
package app.zoom;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import nl.beltevia.news.databinding.ActivityPhotoViewerBinding;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

/**
 * The photo viewer's taps: kind 0 closes, 1 goes to the previous photo, 2 to the next. At either
 * end of the list the tap area shakes instead of showing its chevron.
 */
public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoViewerActivity activity;
    public final int kind;

    public PhotoClickListener(PhotoViewerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.activity.onBackPressed();
            return;
        }
        ViewPager pager = ((ActivityPhotoViewerBinding) this.activity.getBinding()).viewpager;
        PagerAdapter adapter = pager.getAdapter();
        // A missing adapter counts as zero pages, so every step fails the range test below and the
        // tap shakes.
        int count = adapter != null ? adapter.getCount() : 0;
        boolean previous = this.kind == 1;
        // Kinds other than 0 and 1 all step forward. For example, on item 0 of 5, kind 1 targets
        // -1 and shakes, while kind 2 targets 1 and moves.
        int target = pager.getCurrentItem() + (previous ? -1 : 1);
        if (target >= 0 && target < count) {
            pager.setCurrentItem(target);
            // The tapped view is cast to ImageView, so this listener must be set only on
            // ImageViews.
            PhotoViewerActivity.animateChevron((ImageView) view, previous);
        } else {
            PhotoViewerActivity.animateShake((ImageView) view, previous);
        }
    }
}

/*
 * Builds pages on demand for a ViewPager, one per photo. Each page is a FrameLayout holding a
 * full-size ImageView that is drawn through a matrix and filled from the photo's image URL. Every
 * page gets its own ZoomPanController, which is kept in zoomControllers under its position. When
 * the pager destroys a page, its controller is removed from the map and released, so the map holds
 * only pages the pager still keeps.
 */
package app.zoom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.List;

import imageloading.ByteEscaper;

import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

/**
 * The pages of the photo viewer: one zoomable image per photo. The zoom controller of each page is
 * kept by position, so the viewer can hand the current zoom to its exit transition.
 */
public final class PhotoPagerAdapter extends PagerAdapter {
    public final PhotoViewerActivity activity;
    public final Context context;
    /**
     * Raw list; every element must be a PhotoItem, because instantiateItem casts it.
     */
    public final List items;
    public final HashMap<Integer, ZoomPanController> zoomControllers = new HashMap<>();

    public PhotoPagerAdapter(PhotoViewerActivity activity, Context context, List items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The key that instantiateItem returns is the page view itself, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(this.context);
        ImageView image = new ImageView(this.context);
        // The MATRIX scale type makes the view draw through its image matrix, which the zoom
        // controller sets.
        image.setScaleType(ImageView.ScaleType.MATRIX);
        page.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ByteEscaper.loadImage(image, ((PhotoItem) this.items.get(position)).getImageUrl(), null, null, null, null, null, null, 0);
        // A controller already stored for this position is overwritten here, not released.
        this.zoomControllers.put(position, new ZoomPanController(page, image));
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // A position with no entry gives null and is skipped.
        ZoomPanController controller = this.zoomControllers.remove(position);
        if (controller != null) {
            controller.release();
        }
    }
}

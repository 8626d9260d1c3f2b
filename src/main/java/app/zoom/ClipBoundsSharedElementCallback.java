/*
 * Adjusts the clip bounds of the photo viewer's image during a shared-element transition: the clip
 * is removed when the transition starts and the stored rectangle is put back when it ends. Both
 * callbacks walk the name list and the element list together by index, so the two lists are
 * expected to line up one to one. Only the element whose name matches the image's transition name
 * is touched.
 */
package app.zoom;

import androidx.core.app.SharedElementCallback;

import android.graphics.Rect;
import android.view.View;

import java.util.List;

import lang2.Intrinsics;

import nl.beltevia.news.databinding.ActivityPhotoViewerBinding;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

public final class ClipBoundsSharedElementCallback extends SharedElementCallback {
    public final PhotoViewerActivity activity;
    public final Rect clipBounds;

    public ClipBoundsSharedElementCallback(PhotoViewerActivity photoViewerActivity, Rect rect) {
        this.activity = photoViewerActivity;
        this.clipBounds = rect;
    }

    @Override
    public final void onSharedElementStart(List sharedElementNames, List sharedElements, List sharedElementSnapshots) {
        Intrinsics.e(sharedElementNames, "sharedElementNames");
        Intrinsics.e(sharedElements, "sharedElements");
        int size = sharedElementNames.size();
        for (int i = 0; i < size; i++) {
            // Clearing the clip lets the whole image show while it moves; elements with other
            // names keep their clips.
            if (Intrinsics.a(sharedElementNames.get(i), PhotoViewerActivity.sharedDrawable != null ? ((ActivityPhotoViewerBinding) this.activity.getBinding()).image.getTransitionName() : ((ActivityPhotoViewerBinding) this.activity.getBinding()).image.getTransitionName())) {
                ((View) sharedElements.get(i)).setClipBounds((Rect) null);
            }
        }
    }

    @Override
    public final void onSharedElementEnd(List sharedElementNames, List sharedElements, List sharedElementSnapshots) {
        Intrinsics.e(sharedElementNames, "sharedElementNames");
        Intrinsics.e(sharedElements, "sharedElements");
        int size = sharedElementNames.size();
        for (int i = 0; i < size; i++) {
            // Restores the rectangle given at construction, which may itself be null, so the
            // settled image is clipped again.
            if (Intrinsics.a(sharedElementNames.get(i), PhotoViewerActivity.sharedDrawable != null ? ((ActivityPhotoViewerBinding) this.activity.getBinding()).image.getTransitionName() : ((ActivityPhotoViewerBinding) this.activity.getBinding()).image.getTransitionName())) {
                ((View) sharedElements.get(i)).setClipBounds(this.clipBounds);
            }
        }
    }
}

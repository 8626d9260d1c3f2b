/*
 * One click handler for three tap targets: kind selects the target, item and the zero-based index
 * say what was tapped. invoke takes the view model from the binder and tracks the tap at index +
 * 1. Kinds 1 and 3 then open a destination, and kind 2 only tracks. Any kind other than 1 or 2 is
 * read and tracked as a photo lane, so the item must then be a PhotoLane, but only kind 3 opens
 * the viewer.
 */
package app.serialization;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.analytics.BaseTrackingViewModel;
import app.href.AppUtils;
import app.viewcompat.ViewUtils;
import app.zoom.PhotoItem;
import components.ComponentBinder;
import imaging.ImageType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.PhotoAlbumPhoto;
import nl.beltevia.news.models.PhotoGrid;
import nl.beltevia.news.models.PhotoLane;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

/**
 * A tap on the item at a position of a grid or lane. Kind 1: an asset of a grid preview, tracked as
 * a preview click (video or article) and opened. Kind 2: a photo of a photo grid, whose item opens
 * the zoom view itself; the tap is tracked. Kind 3: a photo of a photo lane, tracked and opened in
 * the photo viewer as the grid opens it. Positions are tracked 1-based.
 */
public final class IndexedClickAction implements Function0 {
    public final ComponentBinder binder;
    public final Object item;
    public final int index;
    public final int kind;

    public IndexedClickAction(ComponentBinder binder, Object item, int index, int kind) {
        this.binder = binder;
        this.item = item;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BaseTrackingViewModel viewModel = binder.viewModel;
        if (kind == 1) {
            NewsAsset asset = (NewsAsset) item;
            // A video asset is tracked as video, any other asset as article.
            BaseTrackingViewModel.trackMenuClick$default(viewModel, ViewUtils.isVideoAsset(asset) ? "video" : "article", "preview", null, null, index + 1, 12);
            AppUtils.openHalLink(asset.links, binder.context, binder.controller.getPageLanguage(), asset.title, null, null, 24);
            return Unit.INSTANCE;
        }
        List photos = kind == 2 ? ((PhotoGrid) item).items : ((PhotoLane) item).items;
        // index must lie within the list; List.get throws IndexOutOfBoundsException otherwise.
        PhotoAlbumPhoto photo = (PhotoAlbumPhoto) photos.get(index);
        viewModel.tracking.trackClick("photo_click", kind == 2 ? "photo_grid" : "photo_lane", photo.id, index + 1);
        if (kind == 3) {
            // The viewer gets the tapped photo alone, as the grid's zoom does.
            ArrayList<PhotoItem> items = new ArrayList<>();
            // A vote URL of only spaces counts as none. The photo id goes to the viewer only when
            // voting is possible, so here it is passed as null.
            boolean canVote = photo.voteUrl != null && !photo.voteUrl.trim().isEmpty();
            items.add(new PhotoItem(photo.imageUrl, photo.title, photo.subtitle, photo.description, photo.copyright, null,
                    canVote ? photo.id : null, null, null, false));
            Context context = binder.context;
            // Position 0 because the list holds only the tapped photo; the image format is passed
            // by its enum name.
            context.startActivity(new Intent(context, PhotoViewerActivity.class)
                    .putParcelableArrayListExtra("image_data_list", items)
                    .putExtra("position_in_list", 0)
                    .putExtra("initial_image_format", ImageType.PhotoGrid.name()));
        }
        return Unit.INSTANCE;
    }
}

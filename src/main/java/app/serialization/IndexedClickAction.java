package app.serialization;

import app.analytics.BaseTrackingViewModel;
import app.href.AppUtils;
import app.viewcompat.ViewUtils;
import components.ComponentBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.NewsAsset;

/**
 * A tap on an item at a position of a grid or lane. Kind 1: an asset of a grid preview, which is
 * tracked as a preview click (video or article) and opened. Kind 2 (photo grid) and kind 3 (photo
 * lane): the photo tap is tracked with its 1-based position; the grid's item opens the zoom view
 * itself.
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
            BaseTrackingViewModel.trackMenuClick$default(viewModel, ViewUtils.isVideoAsset(asset) ? "video" : "article", "preview", null, null, index + 1, 12);
            AppUtils.openHalLink(asset.links, binder.context, binder.controller.getPageLanguage(), asset.title, null, null, 24);
        } else {
            BaseTrackingViewModel.trackMenuClick(viewModel, "photo_click", kind == 2 ? "photo_grid" : "photo_lane", index + 1, null, null, 24);
        }
        return Unit.INSTANCE;
    }
}

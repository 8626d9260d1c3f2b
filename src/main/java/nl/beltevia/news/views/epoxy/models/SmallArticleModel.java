/*
 * Binds one small article row from the values held in the model's fields. bind reads them all at
 * once and pushes them into the inflated binding. It hands the image, icon, label, title, read
 * state and tap handling to the shared CardViews helpers, and sets only the visibility and side
 * padding itself. The setters only store values and touch no view, so every attribute must be set
 * before the row is bound; a later change shows only at the next bind.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import app.imagery.DisplayStyle;
import app.imagery.ThumbnailStyle;
import app.viewcompat.PageLanguage;

import imaging.ImageType;

import kotlin.jvm.functions.Function1;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentSmallArticleBinding;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.Settings;

/**
 * A small article row of a news category list or preview: image (with the content-type icon),
 * label (or tag) and title, dimmed once read. thumbnailStyle hide leaves the image out; an embedded
 * row keeps no page margin of its own. A tap hands the asset to onArticleClicked (tracking) and
 * opens the article's page link. contextId names the component for tracking.
 */
public abstract class SmallArticleModel extends BaseModel<ListComponentSmallArticleBinding> {
    private BaseNewsAsset asset;
    private String contextId;
    public Settings settings;
    private PageLanguage pageLanguage;
    private DisplayStyle displayStyle;
    private ThumbnailStyle thumbnailStyle;
    private boolean isEmbedded;
    private boolean isRead;
    /**
     * Raw Kotlin Function1. This class never calls it itself: bind passes it to
     * CardViews.openOnClick together with the asset and pageLanguage.
     */
    private Function1 onArticleClicked;

    public final BaseNewsAsset getAsset() {
        return this.asset;
    }

    public final void setAsset(BaseNewsAsset asset) {
        this.asset = asset;
    }

    public final String getContextId() {
        return this.contextId;
    }

    public final void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public final PageLanguage getPageLanguage() {
        return this.pageLanguage;
    }

    public final void setPageLanguage(PageLanguage pageLanguage) {
        this.pageLanguage = pageLanguage;
    }

    public final DisplayStyle getDisplayStyle() {
        return this.displayStyle;
    }

    public final void setDisplayStyle(DisplayStyle displayStyle) {
        this.displayStyle = displayStyle;
    }

    public final ThumbnailStyle getThumbnailStyle() {
        return this.thumbnailStyle;
    }

    public final void setThumbnailStyle(ThumbnailStyle thumbnailStyle) {
        this.thumbnailStyle = thumbnailStyle;
    }

    public boolean isEmbedded() {
        return this.isEmbedded;
    }

    public void setEmbedded(boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }

    public boolean isRead() {
        return this.isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public final Function1 getOnArticleClicked() {
        return this.onArticleClicked;
    }

    public final void setOnArticleClicked(Function1 onArticleClicked) {
        this.onArticleClicked = onArticleClicked;
    }

    @Override
    public void bind(ListComponentSmallArticleBinding binding) {
        final View root = binding.getRoot();
        // The test is a plain inequality, so any other style, null included, counts as showing the
        // thumbnail.
        boolean showThumbnail = thumbnailStyle != ThumbnailStyle.hide;
        // Visibility is set on every bind, not only when hiding, because a recycled view may still
        // be GONE from a row that was bound earlier with style hide.
        binding.thumbnail.setVisibility(showThumbnail ? View.VISIBLE : View.GONE);
        if (showThumbnail) {
            // The image is requested only when the thumbnail is shown, so a hidden thumbnail
            // starts no load for this row.
            CardViews.bindImage(binding.thumbnail, asset, ImageType.NewsCategoryList, true);
        }
        // The same flag that decided the thumbnail's visibility is passed to bindIcon.
        CardViews.bindIcon(binding.infoIcon, asset, showThumbnail);
        CardViews.bindText(binding.label, binding.title, asset);
        CardViews.bindRead(binding.title, this.isRead);
        // An embedded row gets no side inset. Other rows use the page_margin dimension, read as a
        // whole pixel offset with getDimensionPixelOffset.
        int margin = this.isEmbedded ? 0 : root.getResources().getDimensionPixelOffset(R.dimen.page_margin);
        // Only the left and right padding are replaced. The current top and bottom padding are
        // read back and kept, so they survive repeated binds.
        root.setPadding(margin, root.getPaddingTop(), margin, root.getPaddingBottom());
        // The tap wiring runs last, and each bind replaces it with this model's own callback,
        // asset and language.
        CardViews.openOnClick(root, this.onArticleClicked, this.asset, this.pageLanguage);
    }
}

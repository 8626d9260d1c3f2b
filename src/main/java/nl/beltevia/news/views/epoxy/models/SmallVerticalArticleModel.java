/*
 * Binds a vertical article card. The image, content-type icon, play icon, label, title and read
 * state go through the CardViews helpers. bind then sets the card's width and tap handler directly
 * on the root view. asset, settings and clickAction are public fields set straight by the caller;
 * the rest go through setters. All of them are read only when bind runs.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;
import android.view.ViewGroup;

import app.viewcompat.PageLanguage;

import imaging.ImageType;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentSmallVerticalArticleBinding;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.Settings;

/**
 * An article card in a video preview row: image (with the content-type icon), label (or tag) and
 * title, dimmed once read. reduceWidth gives the narrower card of a row that shows more of them; a
 * tap runs clickAction.
 */
public abstract class SmallVerticalArticleModel extends BaseModel<ListComponentSmallVerticalArticleBinding> {
    public BaseNewsAsset asset;
    public Settings settings;
    private boolean isRead;
    private PageLanguage pageLanguage;
    public Function0 clickAction;
    private boolean reduceWidth;
    private boolean isVideoPreview;

    public final boolean getReduceWidth() {
        return this.reduceWidth;
    }

    public final void setReduceWidth(boolean reduceWidth) {
        this.reduceWidth = reduceWidth;
    }

    public boolean isVideoPreview() {
        return this.isVideoPreview;
    }

    public void setVideoPreview(boolean isVideoPreview) {
        this.isVideoPreview = isVideoPreview;
    }

    public boolean isRead() {
        return this.isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public final PageLanguage getPageLanguage() {
        return this.pageLanguage;
    }

    public final void setPageLanguage(PageLanguage pageLanguage) {
        this.pageLanguage = pageLanguage;
    }

    @Override
    public void bind(ListComponentSmallVerticalArticleBinding binding) {
        // Unlike the small row, this card always loads its image, because it has no
        // hidden-thumbnail mode.
        CardViews.bindImage(binding.thumbnail, asset, ImageType.NewsCategoryList, true);
        CardViews.bindIcon(binding.infoIcon, asset, true);
        // Runs after bindIcon, so placePlayIcon works with the icon as it has just been bound, and
        // it also receives settings.
        CardViews.placePlayIcon(binding.getRoot(), binding.infoIcon, binding.thumbnail, settings);
        CardViews.bindText(binding.label, binding.title, asset);
        CardViews.bindRead(binding.title, this.isRead);
        View root = binding.getRoot();
        ViewGroup.LayoutParams params = root.getLayoutParams();
        int width = root.getResources().getDimensionPixelOffset(R.dimen.program_component_width);
        // The reduced card is two thirds as wide.
        int wanted = this.reduceWidth ? width * 2 / 3 : width;
        // The width is written back only when it differs, which avoids asking for another layout
        // pass. A root that has no layout params yet keeps its width.
        if (params != null && params.width != wanted) {
            params.width = wanted;
            root.setLayoutParams(params);
        }
        // The callback is copied into a final local so the lambda can capture it. A null action
        // clears any listener a recycled view kept from an earlier card.
        final Function0 action = this.clickAction;
        root.setOnClickListener(action == null ? null : v -> action.invoke());
    }
}

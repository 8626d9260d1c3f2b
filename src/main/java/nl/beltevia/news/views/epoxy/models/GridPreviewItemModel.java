/*
 * Fills one grid card from an asset through CardViews, wires a tap to clickAction, and sets
 * horizontal padding from the column and the embedded flag.
 */
package nl.beltevia.news.views.epoxy.models;

import app.viewcompat.PageLanguage;

import imaging.ImageType;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentGridPreviewItemBinding;
import nl.beltevia.news.models.BaseNewsAsset;

/**
 * One card of a two-column news grid: the image, the label (or tag) and the title; a tap runs
 * clickAction. isLeft tells which column it stands in.
 */
public abstract class GridPreviewItemModel extends BaseModel<ListComponentGridPreviewItemBinding> {
    /**
     * Set directly by the owner rather than through setters; both are read only in bind.
     */
    public BaseNewsAsset asset;
    public Function0 clickAction;
    private boolean isEmbedded;
    private PageLanguage pageLanguage;
    private boolean isLeft;

    public boolean isLeft() {
        return this.isLeft;
    }

    public void setLeft(boolean isLeft) {
        this.isLeft = isLeft;
    }

    public boolean isEmbedded() {
        return this.isEmbedded;
    }

    public void setEmbedded(boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }

    public final PageLanguage getPageLanguage() {
        return this.pageLanguage;
    }

    public final void setPageLanguage(PageLanguage pageLanguage) {
        this.pageLanguage = pageLanguage;
    }

    @Override
    public void bind(ListComponentGridPreviewItemBinding binding) {
        CardViews.bindImage(binding.thumbnail, asset, ImageType.NewsCategoryList, false);
        CardViews.bindText(binding.label, binding.title, asset);
        // The action is copied at bind, so a later change to clickAction takes effect only on the
        // next bind; a null action clears any listener left from a reused view.
        final Function0 action = this.clickAction;
        binding.getRoot().setOnClickListener(action == null ? null : v -> action.invoke());
        // Two items share a row: the left one keeps the page margin on its outer side and a third
        // of it towards its neighbour, the right one the other way round; embedded items sit in a
        // group that has its own margin.
        int pageMargin = binding.getRoot().getResources().getDimensionPixelOffset(this.isEmbedded
                ? R.dimen.content_margin_horizontal_embedded : R.dimen.page_margin);
        // With a margin of 24 px, the left card gets 24 left and 8 right and the right card 8 left
        // and 24 right, leaving 16 px between them; division rounds down, so 25 px gives 8.
        int left = this.isLeft ? pageMargin : pageMargin / 3;
        int right = this.isLeft ? pageMargin / 3 : pageMargin;
        binding.getRoot().setPadding(left, binding.getRoot().getPaddingTop(), right, binding.getRoot().getPaddingBottom());
    }
}

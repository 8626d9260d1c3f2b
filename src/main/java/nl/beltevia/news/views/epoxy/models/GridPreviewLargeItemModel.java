/*
 * Fills the wide first card of a grid from an asset through CardViews, wires a tap to clickAction,
 * applies an optional label colour, and sets equal horizontal padding chosen by the embedded flag.
 */
package nl.beltevia.news.views.epoxy.models;

import app.viewcompat.PageLanguage;

import imaging.ImageType;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentGridPreviewLargeItemBinding;
import nl.beltevia.news.models.BaseNewsAsset;

/**
 * The large first card of a news grid: the image over the full width, the label (or tag) and the
 * title; a tap runs clickAction.
 */
public abstract class GridPreviewLargeItemModel extends BaseModel<ListComponentGridPreviewLargeItemBinding> {
    public BaseNewsAsset asset;
    public Function0 clickAction;
    private boolean isEmbedded;
    private PageLanguage pageLanguage;
    private Integer overrideAccentColor;

    public final Integer getOverrideAccentColor() {
        return this.overrideAccentColor;
    }

    public final void setOverrideAccentColor(Integer overrideAccentColor) {
        this.overrideAccentColor = overrideAccentColor;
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
    public void bind(ListComponentGridPreviewLargeItemBinding binding) {
        CardViews.bindImage(binding.thumbnail, asset, ImageType.NewsCategoryList, false);
        CardViews.bindText(binding.label, binding.title, asset);
        final Function0 action = this.clickAction;
        // The action is copied at bind; when it is null the listener from a reused view is cleared
        // rather than left in place.
        binding.getRoot().setOnClickListener(action == null ? null : v -> action.invoke());
        // The label takes the accent colour that the grid gives, else the layout keeps its own.
        if (this.overrideAccentColor != null) {
            binding.label.setTextColor(this.overrideAccentColor);
        }
        // Both sides get the same margin, embedded or not, while the top and bottom padding stay
        // as the layout set them.
        int margin = binding.getRoot().getResources().getDimensionPixelOffset(this.isEmbedded
                ? R.dimen.content_margin_horizontal_embedded : R.dimen.content_margin_horizontal);
        binding.getRoot().setPadding(margin, binding.getRoot().getPaddingTop(), margin, binding.getRoot().getPaddingBottom());
    }
}

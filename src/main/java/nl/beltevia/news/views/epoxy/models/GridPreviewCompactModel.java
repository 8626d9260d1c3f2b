/*
 * Fills the three card views of one row binding from three optional assets, each through bindCard,
 * then sets the row's horizontal padding from the embedded flag. bindCard hands the image and text
 * to CardViews, applies the optional accent colour to the label, and wires a tap to open the
 * asset's links. All state is in plain fields that the setters fill before bind runs.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import app.href.AppUtils;
import app.viewcompat.PageLanguage;

import imaging.ImageType;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentGridPreviewCompactBinding;
import nl.beltevia.news.databinding.UiItemGridPreviewCardBinding;
import nl.beltevia.news.models.BaseNewsAsset;

/**
 * A compact news grid of up to three assets: the first over the full width, the other two side by
 * side. A card without an asset is hidden; a tap on a card opens the asset's link.
 */
public abstract class GridPreviewCompactModel extends BaseModel<ListComponentGridPreviewCompactBinding> {
    private BaseNewsAsset firstAsset;
    private BaseNewsAsset secondAsset;
    private BaseNewsAsset thirdAsset;
    private boolean isEmbedded;
    private Integer overrideAccentColor;
    private PageLanguage pageLanguage;

    public final BaseNewsAsset getFirstAsset() {
        return this.firstAsset;
    }

    public final void setFirstAsset(BaseNewsAsset firstAsset) {
        this.firstAsset = firstAsset;
    }

    public final BaseNewsAsset getSecondAsset() {
        return this.secondAsset;
    }

    public final void setSecondAsset(BaseNewsAsset secondAsset) {
        this.secondAsset = secondAsset;
    }

    public final BaseNewsAsset getThirdAsset() {
        return this.thirdAsset;
    }

    public final void setThirdAsset(BaseNewsAsset thirdAsset) {
        this.thirdAsset = thirdAsset;
    }

    public boolean isEmbedded() {
        return this.isEmbedded;
    }

    public void setEmbedded(boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }

    public final Integer getOverrideAccentColor() {
        return this.overrideAccentColor;
    }

    public final void setOverrideAccentColor(Integer overrideAccentColor) {
        this.overrideAccentColor = overrideAccentColor;
    }

    public final PageLanguage getPageLanguage() {
        return this.pageLanguage;
    }

    public final void setPageLanguage(PageLanguage pageLanguage) {
        this.pageLanguage = pageLanguage;
    }

    @Override
    public void bind(ListComponentGridPreviewCompactBinding binding) {
        bindCard(binding.firstItem, this.firstAsset);
        bindCard(binding.secondItem, this.secondAsset);
        bindCard(binding.thirdItem, this.thirdAsset);
        View root = binding.getRoot();
        // Embedded rows take the embedded horizontal margin, others the content margin; the top
        // and bottom padding from the layout are kept.
        int margin = root.getResources().getDimensionPixelOffset(this.isEmbedded
                ? R.dimen.content_margin_horizontal_embedded : R.dimen.content_margin_horizontal);
        root.setPadding(margin, root.getPaddingTop(), margin, root.getPaddingBottom());
    }

    private void bindCard(UiItemGridPreviewCardBinding card, final BaseNewsAsset asset) {
        // INVISIBLE rather than GONE keeps the empty card's space, so the other cards keep their
        // size and place.
        card.getRoot().setVisibility(asset == null ? View.INVISIBLE : View.VISIBLE);
        if (asset == null) {
            // Views are reused, so without clearing, a card that showed an asset before would
            // still open that old link.
            card.getRoot().setOnClickListener(null);
            return;
        }
        CardViews.bindImage(card.thumbnail, asset, ImageType.NewsCategoryList, false);
        CardViews.bindText(card.label, card.title, asset);
        // Only set when an override exists; otherwise the label colour is not touched here.
        if (this.overrideAccentColor != null) {
            card.label.setTextColor(this.overrideAccentColor);
        }
        // The asset is the one captured at bind, but pageLanguage is read from the field at the
        // moment of the tap.
        card.getRoot().setOnClickListener(v -> AppUtils.openHalLink(asset.getLinks(), v.getContext(), this.pageLanguage,
                asset.getTitle(), null, null, 48));
    }
}

/*
 * Binds one article asset into the large preview layout. The image, icon and text views go to the
 * CardViews helpers, and then the root view gets its side padding and click handler.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import app.viewcompat.PageLanguage;

import imaging.ImageType;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentNewsCategoryPreviewExpandedItemBinding;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.Settings;

/**
 * The first article of a news category preview, shown large: full-width image (with the
 * content-type icon), label (or tag) and title. An embedded preview keeps no page margin of its
 * own; a tap runs clickAction (which tracks and opens the article).
 */
public abstract class NewsCategoryPreviewExpandedItemModel extends BaseModel<ListComponentNewsCategoryPreviewExpandedItemBinding> {
    public NewsAsset asset;
    public Settings settings;
    /**
     * When true, both side paddings are 0. Otherwise each side gets R.dimen.page_margin.
     */
    public boolean isEmbedded;
    public PageLanguage pageLanguage;
    public Function0 clickAction;

    @Override
    public void bind(ListComponentNewsCategoryPreviewExpandedItemBinding binding) {
        View root = binding.getRoot();
        CardViews.bindImage(binding.thumbnail, asset, ImageType.ArticleImage, true);
        CardViews.bindIcon(binding.infoIcon, asset, true);
        CardViews.bindText(binding.label, binding.title, asset);
        // Example: if page_margin resolves to 48 px, a non-embedded row gets 48 px left and right
        // and an embedded row gets 0. getDimensionPixelOffset drops any fractional pixel.
        int margin = this.isEmbedded ? 0 : root.getResources().getDimensionPixelOffset(R.dimen.page_margin);
        // Top and bottom padding keep the values from the layout.
        root.setPadding(margin, root.getPaddingTop(), margin, root.getPaddingBottom());
        // Copied to a local so the lambda keeps the action of this bind.
        final Function0 action = this.clickAction;
        // A null action sets a null listener, which clears any listener left on a recycled view.
        root.setOnClickListener(action == null ? null : v -> action.invoke());
    }
}

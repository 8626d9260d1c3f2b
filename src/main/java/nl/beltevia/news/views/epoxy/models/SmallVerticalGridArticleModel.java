/*
 * Binds one card of a two-column grid. The image, icon, play icon, label, title and read state go
 * through the CardViews helpers, as in the other article cards. Side padding depends on isLeft, so
 * the two columns mirror each other. Tap handling goes to CardViews.openOnClick with
 * onArticleClicked, the asset and pageLanguage. Setters only store values; bind reads them all.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import app.viewcompat.PageLanguage;

import imaging.ImageType;

import kotlin.jvm.functions.Function1;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentSmallVerticalGridArticleBinding;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.Settings;

/**
 * An article card of a two-column grid: image (with the content-type icon), label (or tag) and
 * title, dimmed once read. isLeft tells which column it stands in; a tap hands the asset to
 * onArticleClicked (tracking) and opens the article's page link. contextId names the component for tracking.
 */
public abstract class SmallVerticalGridArticleModel extends BaseModel<ListComponentSmallVerticalGridArticleBinding> {
    /**
     * asset and settings are public fields that the caller sets directly; bind reads both, so they
     * must be set before binding.
     */
    public BaseNewsAsset asset;
    public Settings settings;
    private boolean isRead;
    private PageLanguage pageLanguage;
    private boolean isLeft;
    private String contextId;
    private Function1 onArticleClicked;

    public boolean isLeft() {
        return this.isLeft;
    }

    public void setLeft(boolean isLeft) {
        this.isLeft = isLeft;
    }

    public final String getContextId() {
        return this.contextId;
    }

    public final void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public final Function1 getOnArticleClicked() {
        return this.onArticleClicked;
    }

    public final void setOnArticleClicked(Function1 onArticleClicked) {
        this.onArticleClicked = onArticleClicked;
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
    public void bind(ListComponentSmallVerticalGridArticleBinding binding) {
        // The grid card always loads its image; it has no way to hide it.
        CardViews.bindImage(binding.thumbnail, asset, ImageType.NewsCategoryList, true);
        CardViews.bindIcon(binding.infoIcon, asset, true);
        CardViews.placePlayIcon(binding.getRoot(), binding.infoIcon, binding.thumbnail, settings);
        CardViews.bindText(binding.label, binding.title, asset);
        CardViews.bindRead(binding.title, this.isRead);
        // The left card keeps the page margin on its outer side and a third of it towards its
        // neighbour; the right card the other way round.
        View root = binding.getRoot();
        // Read as whole pixels with getDimensionPixelOffset.
        int pageMargin = root.getResources().getDimensionPixelOffset(R.dimen.page_margin);
        // Integer division rounds down. With a page margin of 48 px, the left card gets 48 on its
        // left and 16 on its right, and the right card gets 16 and 48. With 50 px the smaller side
        // is 16.
        int left = this.isLeft ? pageMargin : pageMargin / 3;
        int right = this.isLeft ? pageMargin / 3 : pageMargin;
        // Top and bottom padding are read back and kept, so only the side insets change.
        root.setPadding(left, root.getPaddingTop(), right, root.getPaddingBottom());
        // Tap wiring comes last and is replaced on every bind.
        CardViews.openOnClick(root, this.onArticleClicked, this.asset, this.pageLanguage);
    }
}

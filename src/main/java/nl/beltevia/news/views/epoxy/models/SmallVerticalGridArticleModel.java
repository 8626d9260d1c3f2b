package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import app.events.AppEventsUtil;
import app.imagery.PlayIconLocation;
import app.viewcompat.PageLanguage;

import imageloading.ByteEscaper;
import imaging.ImageType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentSmallVerticalGridArticleBinding;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.ImageAsset;
import nl.beltevia.news.models.Settings;

/**
 * An article card of a two-column grid: image (with the content-type icon), label (or tag) and
 * title, dimmed once read. isLeft tells which column it stands in; a tap hands the asset to
 * onArticleClicked (tracking) and opens the article's page link. contextId names the component for tracking.
 */
public abstract class SmallVerticalGridArticleModel extends BaseModel<ListComponentSmallVerticalGridArticleBinding> {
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
        ImageAsset image = asset.getImage();
        ByteEscaper.loadImage(binding.thumbnail, image != null ? image.src : null, ImageType.NewsCategoryList,
                ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.image_placeholder));
        binding.thumbnail.setContentDescription(image != null ? image.alt : null);
        Integer iconResId = AppEventsUtil.getIconResId(asset);
        if (iconResId != null) {
            binding.infoIcon.setImageResource(iconResId);
        }
        binding.infoIcon.setVisibility(iconResId != null ? View.VISIBLE : View.GONE);
        // The settings can put the play icon at the top of the image instead of the bottom.
        if (settings != null && settings.video.playIconLocation == PlayIconLocation.topMinusLeft) {
            ConstraintLayout root = binding.getRoot();
            ConstraintSet set = new ConstraintSet();
            set.clone(root);
            set.clear(binding.infoIcon.getId(), ConstraintSet.BOTTOM);
            set.connect(binding.infoIcon.getId(), ConstraintSet.TOP, binding.thumbnail.getId(), ConstraintSet.TOP);
            set.applyTo(root);
        }
        String label = asset.getLabel() != null ? asset.getLabel() : asset.getTag();
        binding.label.setText(label);
        binding.label.setVisibility(label == null || label.isEmpty() ? View.GONE : View.VISIBLE);
        binding.title.setText(asset.getTitle());
        // A read article keeps a weaker title colour; every bind sets it again for recycled rows.
        binding.title.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(),
                this.isRead ? R.color.news_color_title_weakest : R.color.news_color_body));
        // The left card keeps the page margin on its outer side and a third of it towards its
        // neighbour; the right card the other way round.
        View root = binding.getRoot();
        int pageMargin = root.getResources().getDimensionPixelOffset(R.dimen.page_margin);
        int left = this.isLeft ? pageMargin : pageMargin / 3;
        int right = this.isLeft ? pageMargin / 3 : pageMargin;
        root.setPadding(left, root.getPaddingTop(), right, root.getPaddingBottom());
        final Function1 listener = this.onArticleClicked;
        final BaseNewsAsset clicked = this.asset;
        final PageLanguage language = this.pageLanguage;
        root.setOnClickListener(v -> {
            if (listener != null) {
                listener.invoke(clicked);
            }
            app.href.AppUtils.openHref(clicked.getLinks().page, v.getContext(), language, clicked.getTitle(), null, null, null, 56);
        });
    }
}

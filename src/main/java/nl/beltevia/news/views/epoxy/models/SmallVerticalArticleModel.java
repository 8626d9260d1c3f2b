package nl.beltevia.news.views.epoxy.models;

import android.view.View;
import android.view.ViewGroup;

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
import nl.beltevia.news.databinding.ListComponentSmallVerticalArticleBinding;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.ImageAsset;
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
        View root = binding.getRoot();
        ViewGroup.LayoutParams params = root.getLayoutParams();
        int width = root.getResources().getDimensionPixelOffset(R.dimen.program_component_width);
        // The reduced card is two thirds as wide.
        int wanted = this.reduceWidth ? width * 2 / 3 : width;
        if (params != null && params.width != wanted) {
            params.width = wanted;
            root.setLayoutParams(params);
        }
        final Function0 action = this.clickAction;
        root.setOnClickListener(action == null ? null : v -> action.invoke());
    }
}

package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.events.AppEventsUtil;
import app.viewcompat.PageLanguage;

import imageloading.ByteEscaper;
import imaging.ImageType;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentNewsCategoryPreviewExpandedItemBinding;
import nl.beltevia.news.models.ImageAsset;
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
    public boolean isEmbedded;
    public PageLanguage pageLanguage;
    public Function0 clickAction;

    @Override
    public void bind(ListComponentNewsCategoryPreviewExpandedItemBinding binding) {
        View root = binding.getRoot();
        ImageAsset image = asset.getImage();
        ByteEscaper.loadImage(binding.thumbnail, image != null ? image.src : null, ImageType.ArticleImage,
                ContextCompat.getDrawable(root.getContext(), R.drawable.image_placeholder));
        binding.thumbnail.setContentDescription(image != null ? image.alt : null);
        Integer iconResId = AppEventsUtil.getIconResId(asset);
        if (iconResId != null) {
            binding.infoIcon.setImageResource(iconResId);
        }
        binding.infoIcon.setVisibility(iconResId != null ? View.VISIBLE : View.GONE);
        String label = asset.getLabel() != null ? asset.getLabel() : asset.getTag();
        binding.label.setText(label);
        binding.label.setVisibility(label == null || label.isEmpty() ? View.GONE : View.VISIBLE);
        binding.title.setText(asset.getTitle());
        int margin = this.isEmbedded ? 0 : root.getResources().getDimensionPixelOffset(R.dimen.page_margin);
        root.setPadding(margin, root.getPaddingTop(), margin, root.getPaddingBottom());
        final Function0 action = this.clickAction;
        root.setOnClickListener(action == null ? null : v -> action.invoke());
    }
}

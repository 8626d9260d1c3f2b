package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.accessibility.AccessibilityIndex;
import app.events.AppEventsUtil;
import app.imagery.PlayIconLocation;
import app.imagery.ThumbnailRatio;

import imageloading.ByteEscaper;
import imaging.ImageType;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentLaneItemBinding;
import nl.beltevia.news.models.ImageAsset;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.Settings;

import viewhelpers.StackTraces;

/**
 * One card of a horizontal lane: the image in the lane's thumbnail ratio with the content-type
 * icon (at the top when the settings put the play icon there) and the duration, the label (or
 * tag) and the title. A tap runs clickAction; the card is read as one text with its place in the
 * lane.
 */
public abstract class LaneItemModel extends BaseModel<ListComponentLaneItemBinding> {
    public NewsAsset asset;
    public Settings settings;
    public AccessibilityIndex accessibilityIndex;
    public Function0 clickAction;
    private ThumbnailRatio thumbnailRatio;

    public final ThumbnailRatio getThumbnailRatio() {
        return this.thumbnailRatio;
    }

    public final void setThumbnailRatio(ThumbnailRatio thumbnailRatio) {
        this.thumbnailRatio = thumbnailRatio;
    }

    @Override
    public void bind(ListComponentLaneItemBinding binding) {
        ImageAsset image = asset.image;
        ByteEscaper.loadImage(binding.thumbnail, image != null ? image.src : null, ImageType.NewsCategoryList);
        binding.thumbnail.setContentDescription(image != null ? image.alt : null);
        // The default ratio is 3:2; the others are written "4-3" and so on in the page data.
        String ratio = thumbnailRatio == null || thumbnailRatio == ThumbnailRatio.RATIO_3_2 || thumbnailRatio == ThumbnailRatio.UNKNOWN
                ? binding.getRoot().getResources().getString(R.string.grid_item_default_ratio)
                : thumbnailRatio.getValue().replace("-", ":");
        ConstraintLayout root = binding.getRoot();
        ConstraintSet set = new ConstraintSet();
        set.clone(root);
        set.setDimensionRatio(binding.thumbnail.getId(), ratio);
        if (settings != null && settings.video.playIconLocation == PlayIconLocation.topMinusLeft) {
            set.clear(binding.infoIcon.getId(), ConstraintSet.BOTTOM);
            set.connect(binding.infoIcon.getId(), ConstraintSet.TOP, binding.thumbnail.getId(), ConstraintSet.TOP);
        }
        set.applyTo(root);
        Integer iconResId = AppEventsUtil.getIconResId(asset);
        if (iconResId != null) {
            binding.infoIcon.setImageResource(iconResId);
        }
        binding.infoIcon.setVisibility(iconResId != null ? View.VISIBLE : View.GONE);
        String duration = image != null ? image.videoDuration : null;
        binding.videoDuration.setText(duration);
        binding.videoDuration.setVisibility(duration == null || duration.trim().isEmpty() ? View.GONE : View.VISIBLE);
        String label = asset.label != null ? asset.label : asset.tag;
        binding.label.setText(label);
        binding.label.setVisibility(label == null || label.isEmpty() ? View.GONE : View.VISIBLE);
        binding.title.setText(asset.title);
        final Function0 action = this.clickAction;
        root.setOnClickListener(action == null ? null : v -> action.invoke());
        StackTraces.setupAccessibility(root, asset, accessibilityIndex);
    }
}

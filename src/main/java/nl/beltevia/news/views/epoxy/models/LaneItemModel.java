/*
 * Binds one lane card by handing its views to CardViews helpers: the image, then the ratio, the
 * play-icon placement and the icon. It then binds the duration, the label and title text, and
 * finally the click action and StackTraces.setupAccessibility with the lane index. asset must be
 * set before bind, because its image is read without a null check.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.accessibility.AccessibilityIndex;
import app.imagery.ThumbnailRatio;

import imaging.ImageType;

import kotlin.jvm.functions.Function0;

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
        CardViews.bindImage(binding.thumbnail, asset, ImageType.NewsCategoryList, false);
        ConstraintLayout root = binding.getRoot();
        CardViews.applyRatio(root, binding.thumbnail, thumbnailRatio);
        CardViews.placePlayIcon(root, binding.infoIcon, binding.thumbnail, settings);
        CardViews.bindIcon(binding.infoIcon, asset, true);
        // An asset with no image has no duration.
        String duration = image != null ? image.videoDuration : null;
        binding.videoDuration.setText(duration);
        // A blank duration such as "  " trims to empty and is hidden, so the duration view takes
        // no space.
        binding.videoDuration.setVisibility(duration == null || duration.trim().isEmpty() ? View.GONE : View.VISIBLE);
        CardViews.bindText(binding.label, binding.title, asset);
        final Function0 action = this.clickAction;
        // A null action clears the listener that a recycled card kept from an earlier bind.
        root.setOnClickListener(action == null ? null : v -> action.invoke());
        StackTraces.setupAccessibility(root, asset, accessibilityIndex);
    }
}

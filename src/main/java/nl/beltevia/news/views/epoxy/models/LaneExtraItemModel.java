package nl.beltevia.news.views.epoxy.models;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import app.imagery.ThumbnailRatio;

import imageloading.ByteEscaper;
import imaging.ImageType;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentLaneExtraItemBinding;
import nl.beltevia.news.models.ImageAsset;
import nl.beltevia.news.models.NewsAsset;

/**
 * The trailing "more" item of a lane: the image of the lane's last item in the lane's thumbnail
 * ratio, under the link title; a tap runs clickAction (opens the lane's page).
 */
public abstract class LaneExtraItemModel extends BaseModel<ListComponentLaneExtraItemBinding> {
    public String linkTitle;
    public NewsAsset previousAsset;
    public ThumbnailRatio thumbnailRatio;
    public Function0 clickAction;

    @Override
    public void bind(ListComponentLaneExtraItemBinding binding) {
        ImageAsset image = previousAsset != null ? previousAsset.image : null;
        ByteEscaper.loadImage(binding.thumbnail, image != null ? image.src : null, ImageType.NewsCategoryList,
                ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.loading_placeholder));
        // The default ratio is 3:2 and a square one 1:1; the others are written "4-3" and so on.
        String ratio = thumbnailRatio == null || thumbnailRatio == ThumbnailRatio.RATIO_3_2 || thumbnailRatio == ThumbnailRatio.UNKNOWN
                ? binding.getRoot().getResources().getString(R.string.grid_item_default_ratio)
                : thumbnailRatio == ThumbnailRatio.RATIO_SQUARE
                ? binding.getRoot().getResources().getString(R.string.grid_item_normal_ratio)
                : thumbnailRatio.getValue().replace("-", ":");
        ConstraintLayout root = binding.getRoot();
        ConstraintSet set = new ConstraintSet();
        set.clone(root);
        set.setDimensionRatio(binding.thumbnail.getId(), ratio);
        set.applyTo(root);
        binding.linkTitle.setText(linkTitle);
        final Function0 action = this.clickAction;
        root.setOnClickListener(action == null ? null : v -> action.invoke());
    }
}

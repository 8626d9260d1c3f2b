/*
 * Binds the trailing item of a lane. It loads the image of the asset given as previousAsset with a
 * placeholder, sizes the thumbnail to the lane's ratio through CardViews, shows the link title and
 * wires the click action. All four fields are public, and LaneExtraItemModel_'s chainable setters
 * fill them before binding.
 */
package nl.beltevia.news.views.epoxy.models;

import androidx.constraintlayout.widget.ConstraintLayout;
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
        // Without a previous asset or image, the loader receives a null source. The placeholder
        // drawable is passed for the loading state.
        ImageAsset image = previousAsset != null ? previousAsset.image : null;
        ByteEscaper.loadImage(binding.thumbnail, image != null ? image.src : null, ImageType.NewsCategoryList,
                ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.loading_placeholder));
        ConstraintLayout root = binding.getRoot();
        CardViews.applyRatio(root, binding.thumbnail, thumbnailRatio);
        binding.linkTitle.setText(linkTitle);
        final Function0 action = this.clickAction;
        // A null action clears any listener that a recycled view kept from an earlier bind.
        root.setOnClickListener(action == null ? null : v -> action.invoke());
    }
}

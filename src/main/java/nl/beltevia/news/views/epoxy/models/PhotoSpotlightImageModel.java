package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import app.imagery.ThumbnailRatio;

import imageloading.ByteEscaper;
import imaging.ImageType;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentPhotoSpotlightImageBinding;
import nl.beltevia.news.models.PhotoAlbumPhoto;

/**
 * The spotlighted photo of a photo spotlight: the photo in the component's thumbnail ratio, with
 * its title under it.
 */
public abstract class PhotoSpotlightImageModel extends BaseModel<ListComponentPhotoSpotlightImageBinding> {
    public PhotoAlbumPhoto photo;
    public ThumbnailRatio thumbnailRatio;

    @Override
    public void bind(ListComponentPhotoSpotlightImageBinding binding) {
        ByteEscaper.loadImage(binding.image, photo.imageUrl, ImageType.ArticleImage,
                ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.loading_placeholder));
        binding.image.setContentDescription(photo.title);
        // The default ratio is 3:2 and a square one 1:1; the others are written "4-3" and so on.
        String ratio = thumbnailRatio == null || thumbnailRatio == ThumbnailRatio.RATIO_3_2 || thumbnailRatio == ThumbnailRatio.UNKNOWN
                ? binding.getRoot().getResources().getString(R.string.grid_item_default_ratio)
                : thumbnailRatio == ThumbnailRatio.RATIO_SQUARE
                ? binding.getRoot().getResources().getString(R.string.grid_item_normal_ratio)
                : thumbnailRatio.getValue().replace("-", ":");
        ConstraintLayout root = binding.getRoot();
        ConstraintSet set = new ConstraintSet();
        set.clone(root);
        set.setDimensionRatio(binding.image.getId(), ratio);
        set.applyTo(root);
        binding.title.setText(photo.title);
        binding.title.setVisibility(photo.title == null || photo.title.isEmpty() ? View.GONE : View.VISIBLE);
    }
}

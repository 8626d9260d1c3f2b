/*
 * Binds the spotlighted photo. It loads the photo as an ArticleImage with the loading placeholder,
 * sizes the image view inside the root to thumbnailRatio, and shows the title only when it has
 * text. Both fields must be set before bind, which dereferences photo.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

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
        // The ratio is set again on each bind, because a recycled root may carry the ratio of an
        // earlier component.
        CardViews.applyRatio(binding.getRoot(), binding.image, thumbnailRatio);
        binding.title.setText(photo.title);
        // Null and empty titles both hide the view; VISIBLE is restored for views recycled from a
        // hidden state.
        binding.title.setVisibility(photo.title == null || photo.title.isEmpty() ? View.GONE : View.VISIBLE);
    }
}

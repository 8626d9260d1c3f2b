/*
 * Binds one album photo into a lane item view. It loads the image with a loading placeholder, then
 * sizes the thumbnail to the lane's ratio through CardViews.applyRatio. It shows the title and
 * subtitle only when they have text, and sends a tap on the root view to clickAction. Every field
 * must be set before Epoxy calls bind, and bind keeps no state of its own beyond the listener it
 * installs.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.imagery.ThumbnailRatio;

import imageloading.ByteEscaper;
import imaging.ImageType;

import java.util.List;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentPhotoLaneItemBinding;
import nl.beltevia.news.models.PhotoAlbumPhoto;

/**
 * One photo of a photo album lane: the photo in the lane's thumbnail ratio with its title and
 * subtitle; a tap runs clickAction. The album (id, photos, tracking id) travels with it for the
 * photo viewer that the click opens.
 */
public abstract class PhotoLaneItemModel extends BaseModel<ListComponentPhotoLaneItemBinding> {
    public PhotoAlbumPhoto photo;
    /**
     * The album id, album photos and photoAlbumTrackingId below are never read in bind; they are
     * carried so whoever handles the click can reach them.
     */
    public String albumId;
    public List<PhotoAlbumPhoto> albumPhotos;
    public Function0 clickAction;
    private String photoAlbumTrackingId;
    private ThumbnailRatio thumbnailRatio;

    public final String getPhotoAlbumTrackingId() {
        return this.photoAlbumTrackingId;
    }

    public final void setPhotoAlbumTrackingId(String photoAlbumTrackingId) {
        this.photoAlbumTrackingId = photoAlbumTrackingId;
    }

    public final ThumbnailRatio getThumbnailRatio() {
        return this.thumbnailRatio;
    }

    public final void setThumbnailRatio(ThumbnailRatio thumbnailRatio) {
        this.thumbnailRatio = thumbnailRatio;
    }

    @Override
    public void bind(ListComponentPhotoLaneItemBinding binding) {
        // photo must be non-null here, because bind dereferences it before anything else; the
        // placeholder is shown until the PhotoGrid-sized image arrives.
        ByteEscaper.loadImage(binding.thumbnail, photo.imageUrl, ImageType.PhotoGrid,
                ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.loading_placeholder));
        binding.thumbnail.setContentDescription(photo.title);
        ConstraintLayout root = binding.getRoot();
        // The ratio is applied on every bind, because a recycled root may last have held a photo
        // from a lane with another ratio.
        CardViews.applyRatio(root, binding.thumbnail, thumbnailRatio);
        binding.title.setText(photo.title);
        // A null or empty title gives GONE, so the view takes no space; VISIBLE is set explicitly
        // because a recycled view may have been hidden by an earlier item.
        binding.title.setVisibility(photo.title == null || photo.title.isEmpty() ? View.GONE : View.VISIBLE);
        binding.subtitle.setText(photo.subtitle);
        binding.subtitle.setVisibility(photo.subtitle == null || photo.subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        // The action is copied to a local so the lambda runs the action set at bind time; a null
        // action clears the listener, so a recycled view never keeps an earlier item's click.
        final Function0 action = this.clickAction;
        root.setOnClickListener(action == null ? null : v -> action.invoke());
    }
}

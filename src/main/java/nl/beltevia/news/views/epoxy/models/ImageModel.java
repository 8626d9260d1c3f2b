/*
 * Binds one image of an article or carousel and opens the full-screen photo viewer on a tap. bind
 * sets the padding, loads the image with its alt text and picks a caption from the title, or else
 * from the description. The click lambda captures that caption and passes it to openPhotoViewer.
 * openPhotoViewer builds the photo list from imageAssets when they are set, or else from this
 * image alone. The carousel fields (imageAssets, imageIndices, positionInCarousel) are read only
 * at tap time, so a value set after bind still reaches the viewer.
 */
package nl.beltevia.news.views.epoxy.models;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import imageloading.ByteEscaper;
import imaging.ImageType;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentImageBinding;
import nl.beltevia.news.models.Image;
import nl.beltevia.news.models.ImageAsset;

/**
 * List item of an image component: the image (its alt text as content description) and the
 * caption under it, the title or else the description. A full-width image has no side margins.
 */
public abstract class ImageModel extends BaseModel<ListComponentImageBinding> {

    public Image component;

    private Integer positionInCarousel;
    private ImageTrackingListener trackingListener;
    private boolean isFullWidth;
    private List<ImageAsset> imageAssets;
    private List<Integer> imageIndices;
    private Drawable transitionImage;

    @Override
    public void bind(ListComponentImageBinding binding) {
        // Full width gives zero padding on every side. Otherwise left and right get the content
        // margin, and top and bottom are forced to zero.
        int margin = this.isFullWidth ? 0 : binding.getRoot().getResources().getDimensionPixelSize(R.dimen.content_margin_horizontal);
        binding.getRoot().setPadding(margin, 0, margin, 0);
        ImageView image = binding.image;
        // A missing component or asset does not stop the bind: the loader is called with a null
        // source and the content description is cleared.
        ImageAsset asset = this.component != null ? this.component.imageAsset : null;
        image.setContentDescription(asset != null ? asset.alt : null);
        ByteEscaper.loadImage(image, asset != null ? asset.src : null, ImageType.ArticleImage, this.transitionImage, null, null, null, null, 248);
        String caption = this.component != null ? this.component.title : null;
        // An empty title counts as missing. For example, a title of "" with a description of
        // "Harbour at dusk" gives that description as the caption.
        if (caption == null || caption.isEmpty()) {
            caption = this.component != null ? this.component.descriptionText : null;
        }
        TextView title = binding.title;
        title.setText(caption);
        // The caption view is hidden when both texts are null or empty, so no blank line is left
        // under the image.
        title.setVisibility(caption == null || caption.isEmpty() ? View.GONE : View.VISIBLE);
        // Copied into an effectively final local so that the click lambda can capture it.
        String text = caption;
        image.setOnClickListener(v -> openPhotoViewer(v, text));
    }

    /**
     * A tapped image opens the photo viewer at its place in its list: the carousel's images with
     * their indices when a carousel set them, else this image alone.
     */
    private void openPhotoViewer(View view, String caption) {
        // Without a carousel list, the viewer gets a one-item list built from this component's
        // asset, which may be null.
        List<ImageAsset> assets = this.imageAssets != null ? this.imageAssets
                : java.util.Collections.singletonList(this.component != null ? this.component.imageAsset : null);
        java.util.ArrayList<app.zoom.PhotoItem> items = new java.util.ArrayList<>();
        for (ImageAsset asset : assets) {
            // A null asset anywhere in the list ends the method, so no viewer opens at all.
            if (asset == null) return;
            // The caption replaces the alt text only when the list holds exactly one image. With
            // three carousel images, each photo carries its own alt text.
            items.add(new app.zoom.PhotoItem(asset.src, assets.size() == 1 && caption != null ? caption : asset.alt, null, null,
                    asset.copyright != null ? asset.copyright.text : null, null, null, null, null, false));
        }
        android.content.Intent intent = new android.content.Intent(view.getContext(), nl.beltevia.news.photo_viewer.PhotoViewerActivity.class)
                .putParcelableArrayListExtra("image_data_list", items)
                .putExtra("position_in_list", this.positionInCarousel != null ? this.positionInCarousel : 0)
                .putExtra("initial_image_format", ImageType.ArticleImage.name());
        // The indices are copied into an ArrayList because the intent extra takes that type.
        if (this.imageIndices != null) {
            intent.putIntegerArrayListExtra("image_indices", new java.util.ArrayList<>(this.imageIndices));
        }
        view.getContext().startActivity(intent);
    }

    public Integer getPositionInCarousel() {
        return this.positionInCarousel;
    }

    public void setPositionInCarousel(Integer positionInCarousel) {
        this.positionInCarousel = positionInCarousel;
    }

    public ImageTrackingListener getTrackingListener() {
        return this.trackingListener;
    }

    public void setTrackingListener(ImageTrackingListener trackingListener) {
        this.trackingListener = trackingListener;
    }

    public boolean isFullWidth() {
        return this.isFullWidth;
    }

    public void setFullWidth(boolean isFullWidth) {
        this.isFullWidth = isFullWidth;
    }

    public List<ImageAsset> getImageAssets() {
        return this.imageAssets;
    }

    public void setImageAssets(List<ImageAsset> imageAssets) {
        this.imageAssets = imageAssets;
    }

    public List<Integer> getImageIndices() {
        return this.imageIndices;
    }

    public void setImageIndices(List<Integer> imageIndices) {
        this.imageIndices = imageIndices;
    }

    public Drawable getTransitionImage() {
        return this.transitionImage;
    }

    public void setTransitionImage(Drawable transitionImage) {
        this.transitionImage = transitionImage;
    }
}

/*
 * Binds a PhotoHeader to the tablet layout. It loads the header image with a loading placeholder,
 * fills the name, subtitle and description, and picks the horizontal padding from isEmbedded.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import androidx.core.content.ContextCompat;

import imageloading.ByteEscaper;
import imaging.ImageType;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentPhotoHeaderTabletBinding;
import nl.beltevia.news.models.PhotoHeader;

/**
 * The photo header on tablets (PhotoHeaderImageModel is the phone form): the photo with the
 * name, subtitle and description beside it, indented less when it sits embedded in a group.
 */
public abstract class PhotoHeaderTabletModel extends BaseModel<ListComponentPhotoHeaderTabletBinding> {
    /**
     * Must be set before bind. The title and summary are set even when empty; only the subtitle is
     * hidden.
     */
    public PhotoHeader component;
    private boolean isEmbedded;

    public boolean isEmbedded() {
        return this.isEmbedded;
    }

    public void setEmbedded(boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }

    @Override
    public void bind(ListComponentPhotoHeaderTabletBinding binding) {
        // A missing image passes a null source to the loader, while a null component throws here.
        ByteEscaper.loadImage(binding.headerImage, component.image != null ? component.image.src : null, ImageType.PhotoGrid,
                ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.loading_placeholder_header));
        binding.name.setText(component.title);
        binding.subtitle.setText(component.subtitle);
        binding.subtitle.setVisibility(component.subtitle == null || component.subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        binding.description.setText(component.summary);
        View root = binding.getRoot();
        // Example: when isEmbedded is false, its default, both sides get content_margin_horizontal
        // in pixels. Top and bottom padding are kept as they are.
        int margin = root.getResources().getDimensionPixelSize(this.isEmbedded
                ? R.dimen.content_margin_horizontal_embedded : R.dimen.content_margin_horizontal);
        root.setPadding(margin, root.getPaddingTop(), margin, root.getPaddingBottom());
    }
}

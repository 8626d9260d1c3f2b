/*
 * Fills a recycled promo row from its public fields: the image gets a fixed height from known
 * dimensions or sizes itself to the loaded picture, the title shows only when it has text, and a
 * tap runs clickAction.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import imageloading.ByteEscaper;
import imaging.ImageType;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentPromoBinding;
import nl.beltevia.news.models.ImageDimensions;

/**
 * A promo or form link: its image (in the image's own proportions when they are known) and its
 * title; a tap runs clickAction.
 */
public abstract class PromoModel extends BaseModel<ListComponentPromoBinding> {
    public ImageDimensions imageDimensions;
    public String imageUrl;
    public String title;
    public boolean isEmbedded;
    public boolean isLandscape;
    public Function0 clickAction;

    @Override
    public void bind(ListComponentPromoBinding binding) {
        ImageDimensions dimensions = imageDimensions;
        // Both sides must be present and the width positive, so the division below is never by
        // zero. For example, a 1080-pixel screen with 1600×900 dimensions gives 1080*900/1600 =
        // 607 pixels by integer division, as if the image spans the full screen width.
        if (dimensions != null && dimensions.width != null && dimensions.height != null && dimensions.width > 0) {
            binding.image.setAdjustViewBounds(false);
            binding.image.getLayoutParams().height = binding.getRoot().getResources().getDisplayMetrics().widthPixels
                    * dimensions.height / dimensions.width;
        } else {
            // Both branches reset the height and adjustViewBounds, so a recycled row drops the
            // fixed size an earlier row gave it.
            binding.image.setAdjustViewBounds(true);
            binding.image.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        ByteEscaper.loadImage(binding.image, imageUrl, ImageType.ArticleImage,
                ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.loading_placeholder));
        binding.image.setContentDescription(title);
        binding.title.setText(title);
        binding.title.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        final Function0 action = this.clickAction;
        // A null action sets a null listener, which clears any listener left from an earlier bind
        // of this view.
        binding.getRoot().setOnClickListener(action == null ? null : v -> action.invoke());
    }
}

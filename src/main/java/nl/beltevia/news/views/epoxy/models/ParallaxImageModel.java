/*
 * Loads the image asset into the row's view with a placeholder and uses its alt text as the
 * content description.
 */
package nl.beltevia.news.views.epoxy.models;

import androidx.core.content.ContextCompat;

import imageloading.ByteEscaper;
import imaging.ImageType;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentParallaxImageBinding;
import nl.beltevia.news.models.ImageAsset;

/** The parallax image heading an article, over the width (component is the image asset). */
public abstract class ParallaxImageModel extends BaseModel<ListComponentParallaxImageBinding> {
    /**
     * Written only through setComponent, which the generated builder calls.
     */
    private ImageAsset component;

    public final ImageAsset getComponent() {
        return component;
    }

    public final void setComponent(ImageAsset component) {
        this.component = component;
    }

    @Override
    public void bind(ListComponentParallaxImageBinding binding) {
        // A null component is allowed. The view then gets no description, and a null source is
        // passed to the loader.
        binding.image.setContentDescription(component != null ? component.alt : null);
        ByteEscaper.loadImage(binding.image, component != null ? component.src : null, ImageType.ArticleImage,
                ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.image_placeholder));
    }
}

/*
 * Sizes the header row and then loads its image. bind first works out a height from the display
 * metrics and the landscape flag. It writes that height to the layout params only when it differs,
 * then sets the alt text and starts the load with a placeholder. The three attributes are plain
 * fields behind final accessors, which the generated subclass calls from its builder setters.
 */
package nl.beltevia.news.views.epoxy.models;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.viewcompat.PageLanguage;
import imageloading.ByteEscaper;
import imaging.ImageType;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentParallaxImageFullscreenBinding;
import nl.beltevia.news.models.ImageAsset;
import nl.beltevia.news.models.ParallaxImageFullscreen;

/**
 * The image heading an article over the full screen: in portrait it is as high as the screen, in
 * landscape (inLandscape, read when the models were built) it keeps a 16:9 shape over the width.
 */
public abstract class ParallaxImageFullscreenModel extends BaseModel<ListComponentParallaxImageFullscreenBinding> {
    private ParallaxImageFullscreen component;
    private Boolean inLandscape;
    private PageLanguage pageLanguage;

    public final ParallaxImageFullscreen getComponent() {
        return component;
    }

    public final void setComponent(ParallaxImageFullscreen component) {
        this.component = component;
    }

    public final Boolean getInLandscape() {
        return inLandscape;
    }

    public final void setInLandscape(Boolean inLandscape) {
        this.inLandscape = inLandscape;
    }

    public final PageLanguage getPageLanguage() {
        return pageLanguage;
    }

    public final void setPageLanguage(PageLanguage pageLanguage) {
        this.pageLanguage = pageLanguage;
    }

    @Override
    public void bind(ListComponentParallaxImageFullscreenBinding binding) {
        DisplayMetrics metrics = binding.getRoot().getResources().getDisplayMetrics();
        // A null flag counts as portrait. Example: a 1080-pixel-wide screen in landscape gives
        // 1080 * 9 / 16 = 607, because integer division drops the .5. In portrait, heightPixels is
        // used as it is.
        int height = Boolean.TRUE.equals(inLandscape) ? metrics.widthPixels * 9 / 16 : metrics.heightPixels;
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        // An equal height skips setLayoutParams, and null params leave the size alone.
        if (params != null && params.height != height) {
            params.height = height;
            binding.getRoot().setLayoutParams(params);
        }
        // component must be set before bind. Only its image may be null, in which case no
        // description and a null source are passed on.
        ImageAsset image = component.image;
        binding.image.setContentDescription(image != null ? image.alt : null);
        ByteEscaper.loadImage(binding.image, image != null ? image.src : null, ImageType.ArticleImage,
                ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.image_placeholder));
    }
}

/*
 * Binds a SpotlightHeaderItem into the image, title and accent views and sets the click listener
 * on the whole row.
 */
package nl.beltevia.news.views.epoxy.models;

import imageloading.ByteEscaper;
import imaging.ImageType;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.databinding.ListComponentAlternativeSpotlightBinding;
import nl.beltevia.news.models.ImageAsset;
import nl.beltevia.news.models.SpotlightHeaderItem;

/**
 * The alternative spotlight: one highlighted item, its image over an accent bar and its title. The
 * page theme's accent colour, when given, colours the bar; a tap runs clickAction.
 */
public abstract class AlternativeSpotlightModel extends BaseModel<ListComponentAlternativeSpotlightBinding> {
    public Integer overrideAccentColor;
    public SpotlightHeaderItem item;
    public Function0 clickAction;

    @Override
    public void bind(ListComponentAlternativeSpotlightBinding binding) {
        ImageAsset image = item.image;
        // A missing image passes a null source and a null content description.
        ByteEscaper.loadImage(binding.image, image != null ? image.src : null, ImageType.ArticleImage);
        binding.image.setContentDescription(image != null ? image.alt : null);
        binding.title.setText(item.title);
        // With no override, bind does not touch the bar's colour.
        if (overrideAccentColor != null) {
            binding.accent.setBackgroundColor(overrideAccentColor.intValue());
        }
        // A null action clears the listener, so a recycled row does not keep the tap handler of an
        // earlier item.
        final Function0 action = this.clickAction;
        binding.getRoot().setOnClickListener(action == null ? null : v -> action.invoke());
    }
}

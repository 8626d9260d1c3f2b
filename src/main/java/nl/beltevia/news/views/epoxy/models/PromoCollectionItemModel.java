/*
 * Binds one promo of a carousel: its image with the loading placeholder, its title when it has
 * text, and a root click. item must be set before bind.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import androidx.core.content.ContextCompat;

import imageloading.ByteEscaper;
import imaging.ImageType;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentPromoCollectionItemBinding;
import nl.beltevia.news.models.PromoCollectionItem;
import nl.beltevia.news.models.Settings;

/**
 * One promo of a promo collection carousel: its image and title; a tap runs clickAction (opens
 * the promo).
 */
public abstract class PromoCollectionItemModel extends BaseModel<ListComponentPromoCollectionItemBinding> {
    public PromoCollectionItem item;
    /**
     * settings is stored on the model but never read in bind.
     */
    public Settings settings;
    public Function0 clickAction;

    @Override
    public void bind(ListComponentPromoCollectionItemBinding binding) {
        // The image is requested in the NewsCategoryList size.
        ByteEscaper.loadImage(binding.image, item.imageUrl, ImageType.NewsCategoryList,
                ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.loading_placeholder));
        binding.image.setContentDescription(item.title);
        binding.title.setText(item.title);
        // Null or empty hides the title; VISIBLE is restored for recycled views.
        binding.title.setVisibility(item.title == null || item.title.isEmpty() ? View.GONE : View.VISIBLE);
        // The action is captured at bind time; a null action clears any earlier listener on a
        // recycled root.
        final Function0 action = this.clickAction;
        binding.getRoot().setOnClickListener(action == null ? null : v -> action.invoke());
    }
}

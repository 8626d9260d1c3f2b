/*
 * Binds a podcast header, loading its image as an ArticleImage and setting the title. component
 * must be set before bind.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import imageloading.ByteEscaper;
import imaging.ImageType;

import nl.beltevia.news.databinding.ListComponentPodcastHeaderBinding;
import nl.beltevia.news.models.PodcastHeader;

/** List item heading a podcast: its image and its title. */
public abstract class PodcastHeaderModel extends BaseModel<ListComponentPodcastHeaderBinding> {

    public PodcastHeader component;

    @Override
    public void bind(ListComponentPodcastHeaderBinding binding) {
        ByteEscaper.loadImage(binding.image, component.image, ImageType.ArticleImage);
        // A null image url hides the image view entirely; it is made visible again for recycled
        // views.
        binding.image.setVisibility(component.image == null ? View.GONE : View.VISIBLE);
        binding.title.setText(component.title);
    }
}

/*
 * Puts the camera's title into a text view and loads its image URL into an image view, with a
 * placeholder drawable while the image is missing. The item must be set before bind, which reads
 * its fields directly.
 */
package nl.beltevia.news.views.epoxy.models;

import androidx.core.content.ContextCompat;

import imageloading.ByteEscaper;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentTrafficCameraBinding;
import nl.beltevia.news.models.TrafficCameraListItem;

/**
 * Row of the traffic camera list: the camera's title above its latest image.
 */
public abstract class TrafficCameraModel extends BaseModel<ListComponentTrafficCameraBinding> {
    private TrafficCameraListItem trafficCameraListItem;

    public final TrafficCameraListItem getTrafficCameraListItem() {
        return trafficCameraListItem;
    }

    public final void setTrafficCameraListItem(TrafficCameraListItem trafficCameraListItem) {
        this.trafficCameraListItem = trafficCameraListItem;
    }

    @Override
    public void bind(ListComponentTrafficCameraBinding binding) {
        binding.title.setText(trafficCameraListItem.title);
        // The title doubles as the image's content description for screen readers.
        binding.image.setContentDescription(trafficCameraListItem.title);
        // The placeholder is looked up from the row's own context on every bind.
        ByteEscaper.loadImage(binding.image, trafficCameraListItem.imageUrl, null,
                ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.image_placeholder));
    }
}

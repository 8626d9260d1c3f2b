/*
 * Shows a traffic jam entry, with the road's title always set and a description line that
 * disappears when there is nothing to say.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import nl.beltevia.news.databinding.ListComponentTrafficJamBinding;
import nl.beltevia.news.models.TrafficListItem;

/**
 * Row of the traffic jam list: the road (title) and what is going on there (description).
 */
public abstract class TrafficItemModel extends BaseModel<ListComponentTrafficJamBinding> {
    private TrafficListItem trafficListItem;

    public final TrafficListItem getTrafficListItem() {
        return trafficListItem;
    }

    public final void setTrafficListItem(TrafficListItem trafficListItem) {
        this.trafficListItem = trafficListItem;
    }

    @Override
    public void bind(ListComponentTrafficJamBinding binding) {
        binding.title.setText(trafficListItem.title);
        String description = trafficListItem.description;
        binding.description.setText(description);
        // Both null and empty descriptions hide the line, and it is shown again on the next bind
        // that has text, so recycled rows stay correct.
        binding.description.setVisibility(description == null || description.isEmpty() ? View.GONE : View.VISIBLE);
    }
}

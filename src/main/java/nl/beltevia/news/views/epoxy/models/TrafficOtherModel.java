/*
 * Shows an other-traffic report as a title and a description. The description line is hidden
 * whenever its text is null or empty.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

import nl.beltevia.news.databinding.ListComponentTrafficOtherBinding;
import nl.beltevia.news.models.TrafficOtherListItem;

/**
 * Row of the other traffic reports (road works, closures): title and description.
 */
public abstract class TrafficOtherModel extends BaseModel<ListComponentTrafficOtherBinding> {
    private TrafficOtherListItem otherItem;

    public final TrafficOtherListItem getOtherItem() {
        return otherItem;
    }

    public final void setOtherItem(TrafficOtherListItem otherItem) {
        this.otherItem = otherItem;
    }

    @Override
    public void bind(ListComponentTrafficOtherBinding binding) {
        binding.title.setText(otherItem.title);
        String description = otherItem.description;
        binding.description.setText(description);
        // Visibility is set both ways on every bind, so a recycled view that was hidden before
        // shows its text again.
        binding.description.setVisibility(description == null || description.isEmpty() ? View.GONE : View.VISIBLE);
    }
}

/*
 * Shows the attribution line under the traffic sections. A caller sets the TrafficSource through
 * the builder setter, and bind formats its source into the traffic_source string.
 */
package nl.beltevia.news.views.epoxy.models;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentTrafficSourceBinding;
import nl.beltevia.news.models.TrafficSource;

/**
 * The line under the traffic sections naming where the traffic data comes from.
 */
public abstract class TrafficSourceModel extends BaseModel<ListComponentTrafficSourceBinding> {
    private TrafficSource component;

    public final TrafficSource getComponent() {
        return component;
    }

    public final void setComponent(TrafficSource component) {
        this.component = component;
    }

    @Override
    public void bind(ListComponentTrafficSourceBinding binding) {
        // The component must be set before bind. Its source field is the only format argument
        // passed to traffic_source.
        binding.source.setText(binding.getRoot().getResources().getString(R.string.traffic_source, component.source));
    }
}

/*
 * Binds the compact weather row by copying the component's title into the title view. The
 * component is set through WeatherCompactModel_.component before binding.
 */
package nl.beltevia.news.views.epoxy.models;

import nl.beltevia.news.databinding.ListComponentWeatherCompactBinding;
import nl.beltevia.news.models.WeatherCompact;

/** List item of the compact weather component: its title. */
public abstract class WeatherCompactModel extends BaseModel<ListComponentWeatherCompactBinding> {
    private WeatherCompact component;

    public final WeatherCompact getComponent() {
        return component;
    }

    public final void setComponent(WeatherCompact component) {
        this.component = component;
    }

    @Override
    public void bind(ListComponentWeatherCompactBinding binding) {
        // With no component set, the title is cleared rather than failing.
        binding.title.setText(component != null ? component.title : null);
    }
}

/*
 * Adds Epoxy's change checks to WeatherCompactModel. addTo registers the model with debug
 * validation, and the pre- and post-bind hooks then check that the hashCode still matches the one
 * taken when it was added, so a component swapped after adding, or during bind, throws.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import java.util.Objects;
import nl.beltevia.news.models.WeatherCompact;
import nl.beltevia.news.R;

/**
 * Epoxy model of WeatherCompactModel: the builder setter its callers use, calling onMutation, and the default
 * layout list_component_weather_compact. The component takes part in equals and hashCode, so a change marks the row as changed.
 */
public class WeatherCompactModel_ extends WeatherCompactModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_weather_compact;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public WeatherCompactModel_ component(WeatherCompact component) {
    // onMutation comes before the write, so a model already added to the controller is rejected
    // before its state changes.
    onMutation();
    super.setComponent(component);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WeatherCompactModel_) || !super.equals(o)) {
      return false;
    }
    WeatherCompactModel_ that = (WeatherCompactModel_) o;
    return Objects.equals(getComponent(), that.getComponent());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: a null component adds Objects.hashCode(null), which is 0, so the hash is 31 times
    // the base hash. A field left out here would also escape the bind-time checks.
    result = 31 * result + Objects.hashCode(getComponent());
    return result;
  }

  @Override
  public String toString() {
    return "WeatherCompactModel_{" + "component=" + getComponent() + "}" + super.toString();
  }
}

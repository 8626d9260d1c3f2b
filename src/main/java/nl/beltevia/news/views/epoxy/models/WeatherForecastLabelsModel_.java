/*
 * Adds Epoxy's mutation checks to the label column. addTo registers the model with debug
 * validation, and handlePreBind and handlePostBind then throw if the hashCode no longer matches
 * the one recorded when it was added. The two row flags are its only attributes, so they alone
 * decide both equality and the hash.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import java.util.Objects;
import nl.beltevia.news.R;

/**
 * Epoxy model of WeatherForecastLabelsModel: the builder setters its callers use, each calling
 * onMutation, and the default layout list_component_weather_forecast_labels. Every attribute takes
 * part in equals and hashCode, so a change marks the row as changed.
 */
public class WeatherForecastLabelsModel_ extends WeatherForecastLabelsModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_weather_forecast_labels;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is written, so an illegal change is reported before it takes
   * effect.
   */
  public WeatherForecastLabelsModel_ waterTemperatureRowHidden(boolean waterTemperatureRowHidden) {
    onMutation();
    super.setWaterTemperatureRowHidden(waterTemperatureRowHidden);
    return this;
  }

  public WeatherForecastLabelsModel_ sunRowHidden(boolean sunRowHidden) {
    onMutation();
    super.setSunRowHidden(sunRowHidden);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WeatherForecastLabelsModel_) || !super.equals(o)) {
      return false;
    }
    WeatherForecastLabelsModel_ that = (WeatherForecastLabelsModel_) o;
    // super.equals has already matched the base model's fields, so only the flags remain to
    // compare.
    return getWaterTemperatureRowHidden() == that.getWaterTemperatureRowHidden()
        && getSunRowHidden() == that.getSunRowHidden();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: base hash 5 with water hidden and sun shown gives 31*(31*5+1)+0 = 4836. The four
    // flag combinations give 4805, 4806, 4836 and 4837, all different for the same base.
    result = 31 * result + (getWaterTemperatureRowHidden() ? 1 : 0);
    result = 31 * result + (getSunRowHidden() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WeatherForecastLabelsModel_{" + "waterTemperatureRowHidden=" + getWaterTemperatureRowHidden() + ", " + "sunRowHidden=" + getSunRowHidden() + "}" + super.toString();
  }
}

/*
 * Adds Epoxy's mutation checks to the forecast day column. addTo registers the model with debug
 * validation, after which handlePreBind and handlePostBind compare the current hashCode with the
 * one recorded on adding. Changing either flag or dayData after adding, or inside bind, makes that
 * check throw.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import java.util.Objects;
import nl.beltevia.news.models.WeatherForecastItem;
import nl.beltevia.news.R;

/**
 * Epoxy model of WeatherForecastDayModel: the builder setters its callers use, each calling
 * onMutation, and the default layout list_component_weather_forecast_day. Every attribute takes
 * part in equals and hashCode, so a change marks the row as changed.
 */
public class WeatherForecastDayModel_ extends WeatherForecastDayModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_weather_forecast_day;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public WeatherForecastDayModel_ waterTemperatureRowHidden(boolean waterTemperatureRowHidden) {
    onMutation();
    super.setWaterTemperatureRowHidden(waterTemperatureRowHidden);
    return this;
  }

  public WeatherForecastDayModel_ sunRowHidden(boolean sunRowHidden) {
    onMutation();
    super.setSunRowHidden(sunRowHidden);
    return this;
  }

  public WeatherForecastDayModel_ dayData(WeatherForecastItem dayData) {
    // onMutation runs before the field is written, so a change to an added model is reported
    // before it takes effect.
    onMutation();
    super.setDayData(dayData);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WeatherForecastDayModel_) || !super.equals(o)) {
      return false;
    }
    WeatherForecastDayModel_ that = (WeatherForecastDayModel_) o;
    // dayData is compared through WeatherForecastItem.equals, so two items that equals treats as
    // the same count as no change, and the row is not bound again.
    return getWaterTemperatureRowHidden() == that.getWaterTemperatureRowHidden()
        && getSunRowHidden() == that.getSunRowHidden()
        && Objects.equals(getDayData(), that.getDayData());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each flag adds 1 or 0. Example: with base hash 7, water hidden and sun shown, the result is
    // (31*7+1)*31+0 = 6758 before dayData is folded in.
    result = 31 * result + (getWaterTemperatureRowHidden() ? 1 : 0);
    result = 31 * result + (getSunRowHidden() ? 1 : 0);
    result = 31 * result + Objects.hashCode(getDayData());
    return result;
  }

  @Override
  public String toString() {
    return "WeatherForecastDayModel_{" + "waterTemperatureRowHidden=" + getWaterTemperatureRowHidden() + ", " + "sunRowHidden=" + getSunRowHidden() + ", " + "dayData=" + getDayData() + "}" + super.toString();
  }
}

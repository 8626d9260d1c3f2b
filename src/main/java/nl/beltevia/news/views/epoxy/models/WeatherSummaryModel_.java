/*
 * Supplies the summary row's layout and chainable setters. equals and hashCode use component and
 * lastPosition on top of the base model. regionsSelectedAction is left out, so passing only a new
 * callback does not make the row count as changed.
 */
package nl.beltevia.news.views.epoxy.models;

import kotlin.jvm.functions.Function2;

import nl.beltevia.news.R;
import nl.beltevia.news.models.WeatherSummary;

/**
 * WeatherSummaryModel with its layout and the setters that components/ComponentModelBuilder calls.
 * Each setter calls onMutation first, so Epoxy rejects a change after the model was added.
 */
public class WeatherSummaryModel_ extends WeatherSummaryModel {
  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_weather_summary;
  }

  public WeatherSummaryModel_ component(WeatherSummary component) {
    onMutation();
    this.component = component;
    return this;
  }

  /**
   * Null is allowed; bind then selects the first region.
   */
  public WeatherSummaryModel_ lastPosition(Integer lastPosition) {
    onMutation();
    this.lastPosition = lastPosition;
    return this;
  }

  public WeatherSummaryModel_ regionsSelectedAction(Function2 regionsSelectedAction) {
    onMutation();
    this.regionsSelectedAction = regionsSelectedAction;
    return this;
  }

  /** Another region's summary under the same id is a change, so the list binds it again. */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WeatherSummaryModel_) || !super.equals(o)) return false;
    WeatherSummaryModel_ that = (WeatherSummaryModel_) o;
    return java.util.Objects.equals(component, that.component) && java.util.Objects.equals(lastPosition, that.lastPosition);
  }

  @Override
  public int hashCode() {
    // Objects.hash folds in the base hash, component and lastPosition in that order. A null value
    // adds 0.
    return java.util.Objects.hash(super.hashCode(), component, lastPosition);
  }
}

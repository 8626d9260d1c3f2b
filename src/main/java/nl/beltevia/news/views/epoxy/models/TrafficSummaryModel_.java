/*
 * Makes TrafficSummaryModel a chainable Epoxy model. The trafficSummary setter flags a mutation
 * before storing the summary. addTo enables debug validation, which both bind hooks then check
 * against. equals and hashCode add the summary to the base model's identity, so a different
 * summary object that is not equal counts as a changed row.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import java.util.Objects;
import nl.beltevia.news.models.TrafficSummary;
import nl.beltevia.news.R;

/**
 * Epoxy model of TrafficSummaryModel: the builder setters its callers use, each calling
 * onMutation, and the default layout list_component_traffic_summary. Every attribute takes part in
 * equals and hashCode, so a change marks the row as changed.
 */
public class TrafficSummaryModel_ extends TrafficSummaryModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Takes the state that validateStateHasNotChangedSinceAdded compares against before and after
    // each bind. A later setter call makes those checks fail with their messages.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_traffic_summary;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public TrafficSummaryModel_ trafficSummary(TrafficSummary trafficSummary) {
    // Calling onMutation first means a change to a model that was already added is rejected before
    // the field is written.
    onMutation();
    super.setTrafficSummary(trafficSummary);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // super.equals compares the base model's own attributes first, so two rows with equal
    // summaries but different ids still differ.
    if (!(o instanceof TrafficSummaryModel_) || !super.equals(o)) {
      return false;
    }
    TrafficSummaryModel_ that = (TrafficSummaryModel_) o;
    return Objects.equals(getTrafficSummary(), that.getTrafficSummary());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + Objects.hashCode(getTrafficSummary());
    return result;
  }

  @Override
  public String toString() {
    return "TrafficSummaryModel_{" + "trafficSummary=" + getTrafficSummary() + "}" + super.toString();
  }
}

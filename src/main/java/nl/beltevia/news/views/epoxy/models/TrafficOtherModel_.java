/*
 * Adds the Epoxy plumbing on top of TrafficOtherModel. otherItem calls onMutation and then stores
 * the item, the bind hooks check that nothing changed after the model was added, and equals and
 * hashCode combine the base values with the report.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import java.util.Objects;
import nl.beltevia.news.models.TrafficOtherListItem;
import nl.beltevia.news.R;

/**
 * Epoxy model of TrafficOtherModel: the builder setters its callers use, each calling onMutation,
 * and the default layout list_component_traffic_other. Every attribute takes part in equals and
 * hashCode, so a change marks the row as changed.
 */
public class TrafficOtherModel_ extends TrafficOtherModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state that the pre-bind and post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_traffic_other;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // Catches a change made while bind itself was running.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public TrafficOtherModel_ otherItem(TrafficOtherListItem otherItem) {
    // onMutation comes first, so any change to a model that is already added is caught.
    onMutation();
    super.setOtherItem(otherItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A different class, or different base attributes, means the models are not equal.
    if (!(o instanceof TrafficOtherModel_) || !super.equals(o)) {
      return false;
    }
    TrafficOtherModel_ that = (TrafficOtherModel_) o;
    return Objects.equals(getOtherItem(), that.getOtherItem());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The usual 31-based hash combination, matching equals.
    result = 31 * result + Objects.hashCode(getOtherItem());
    return result;
  }

  @Override
  public String toString() {
    return "TrafficOtherModel_{" + "otherItem=" + getOtherItem() + "}" + super.toString();
  }
}

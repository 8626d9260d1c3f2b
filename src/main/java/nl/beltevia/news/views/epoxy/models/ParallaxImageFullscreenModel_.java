/*
 * Adds Epoxy's change checks to ParallaxImageFullscreenModel. addTo keeps the model's hashCode,
 * and the pre- and post-bind hooks fail if the state has moved since then. The setters, equals,
 * hashCode and toString are all built from the same three attributes, so all of them must be
 * updated together when an attribute is added.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import java.util.Objects;
import app.viewcompat.PageLanguage;
import nl.beltevia.news.models.ParallaxImageFullscreen;
import nl.beltevia.news.R;

/**
 * Epoxy model of ParallaxImageFullscreenModel: the builder setters its callers use, each calling
 * onMutation, and the default layout list_component_parallax_image_fullscreen. Every attribute
 * takes part in equals and hashCode, so a change marks the row as changed.
 */
public class ParallaxImageFullscreenModel_ extends ParallaxImageFullscreenModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs once the model is in the controller and keeps its hashCode as the baseline that both
    // bind checks compare with.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_parallax_image_fullscreen;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    // Fails when any setter ran between addTo and the bind at this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // Catches a bind that changed one of the hashed attributes.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ParallaxImageFullscreenModel_ component(ParallaxImageFullscreen component) {
    // The check comes before the write, so a refused change leaves the old value in place.
    onMutation();
    super.setComponent(component);
    return this;
  }

  public ParallaxImageFullscreenModel_ inLandscape(Boolean inLandscape) {
    onMutation();
    super.setInLandscape(inLandscape);
    return this;
  }

  public ParallaxImageFullscreenModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The type and super.equals must both match before the attributes are compared.
    if (!(o instanceof ParallaxImageFullscreenModel_) || !super.equals(o)) {
      return false;
    }
    ParallaxImageFullscreenModel_ that = (ParallaxImageFullscreenModel_) o;
    return Objects.equals(getComponent(), that.getComponent())
        && Objects.equals(getInLandscape(), that.getInLandscape())
        && Objects.equals(getPageLanguage(), that.getPageLanguage());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next hash, wrapping on int overflow.
    // Objects.hashCode turns a null attribute into 0.
    result = 31 * result + Objects.hashCode(getComponent());
    result = 31 * result + Objects.hashCode(getInLandscape());
    result = 31 * result + Objects.hashCode(getPageLanguage());
    return result;
  }

  @Override
  public String toString() {
    return "ParallaxImageFullscreenModel_{" + "component=" + getComponent() + ", " + "inLandscape=" + getInLandscape() + ", " + "pageLanguage=" + getPageLanguage() + "}" + super.toString();
  }
}

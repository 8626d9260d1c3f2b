/*
 * Adds to AlternativeSpotlightModel its fluent setters, the chainable id, layout and visibility
 * methods, the pre- and post-bind checks, reset, and the equals and hashCode that Epoxy's diffing
 * compares models with. A model is configured through these setters and added to a controller with
 * addTo. After that it must stay unchanged: the bind hooks compare it against the state recorded
 * when it was added.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.SpotlightHeaderItem;

import nl.beltevia.news.R;

/**
 * Epoxy model for AlternativeSpotlightModel. Every property setter calls onMutation() before it writes, so a change
 * made after the model joins a controller is caught by the bind-time checks.
 */
public class AlternativeSpotlightModel_ extends AlternativeSpotlightModel implements GeneratedModel<ViewBindingHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added; handlePreBind and handlePostBind later check
    // against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // Runs after bind, catching a change made by bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public AlternativeSpotlightModel_ overrideAccentColor(Integer overrideAccentColor) {
    onMutation();
    this.overrideAccentColor = overrideAccentColor;
    return this;
  }

  public Integer overrideAccentColor() {
    return overrideAccentColor;
  }

  public AlternativeSpotlightModel_ item(SpotlightHeaderItem item) {
    onMutation();
    this.item = item;
    return this;
  }

  public SpotlightHeaderItem item() {
    return item;
  }

  public AlternativeSpotlightModel_ clickAction(Function0 clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  public Function0 clickAction() {
    return clickAction;
  }

  /**
   * Every id overload passes its arguments to the base and returns this; the id is what Epoxy uses
   * to match this model across builds.
   */
  public AlternativeSpotlightModel_ id(long id) {
    super.id(id);
    return this;
  }

  public AlternativeSpotlightModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public AlternativeSpotlightModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public AlternativeSpotlightModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public AlternativeSpotlightModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public AlternativeSpotlightModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Overrides the layout that getDefaultLayout supplies.
   */
  public AlternativeSpotlightModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public AlternativeSpotlightModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public AlternativeSpotlightModel_ onBind(OnModelBoundListener<AlternativeSpotlightModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  public AlternativeSpotlightModel_ onUnbind(OnModelUnboundListener<AlternativeSpotlightModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  public AlternativeSpotlightModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AlternativeSpotlightModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  public AlternativeSpotlightModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AlternativeSpotlightModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public AlternativeSpotlightModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AlternativeSpotlightModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AlternativeSpotlightModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears this class's three fields before the base reset, so a reused instance starts with no
   * item, colour or action.
   */
  @Override
  public AlternativeSpotlightModel_ reset() {
    this.overrideAccentColor = null;
    this.item = null;
    this.clickAction = null;
    super.reset();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_component_alternative_spotlight;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AlternativeSpotlightModel_)) return false;
    // The base comparison covers the fields EpoxyModel itself holds, such as the id.
    if (!super.equals(o)) return false;
    AlternativeSpotlightModel_ that = (AlternativeSpotlightModel_) o;
    // Integer is compared with equals, so two boxed colours of the same value match even when they
    // are different objects.
    if (overrideAccentColor != null ? !overrideAccentColor.equals(that.overrideAccentColor) : that.overrideAccentColor != null) return false;
    if (item != null ? !item.equals(that.item) : that.item != null) return false;
    // The action counts only by whether it is null. Swapping one lambda for another leaves the
    // models equal, so diffing does not rebind the row just for a new action.
    if ((clickAction == null) != (that.clickAction == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field is folded in with the factor 31; a null field adds 0.
    result = 31 * result + (overrideAccentColor != null ? overrideAccentColor.hashCode() : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    // Mirrors equals: the action contributes only 1 or 0, so equal models keep equal hash codes.
    result = 31 * result + (clickAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // clickAction is left out of the text.
    return "AlternativeSpotlightModel_{" +
        "overrideAccentColor=" + overrideAccentColor +
        ", item=" + item +
        "}" + super.toString();
  }
}

/*
 * Concrete Epoxy model for the no-traffic view, adding chainable setters around NoTrafficModel's
 * component and Epoxy's add and bind checks. component(...) calls onMutation and then writes the
 * field. addTo records the model's hash, and handlePreBind and handlePostBind throw if that hash
 * has changed since. equals and hashCode both include the component, so a different
 * TrafficGroupEmpty changes both and Epoxy treats the model as changed. reset clears the
 * component.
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

import nl.beltevia.news.models.TrafficGroupEmpty;

public class NoTrafficModel_ extends NoTrafficModel implements GeneratedModel<ViewBindingHolder>, NoTrafficModelBuilder {
  /**
   * Listener fields count toward equals, hashCode and reset only by whether they are null.
   */
  private OnModelBoundListener<NoTrafficModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NoTrafficModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NoTrafficModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NoTrafficModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash at add time that handlePreBind and handlePostBind check.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NoTrafficModel_)) return false;
    // Superclass state, such as id and layout, is compared before this class's fields.
    if (!super.equals(o)) return false;
    NoTrafficModel_ that = (NoTrafficModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The component is compared by its own equals, with two nulls counting as equal, so its equals
    // decides whether Epoxy sees new content.
    if ((component != null ? !component.equals(that.component) : that.component != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with all listeners null and a component whose hash is c, the result is h * 31^5 +
    // c, where h is super.hashCode(), wrapping on int overflow.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (component != null ? component.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints the component through its own toString, then appends the superclass text.
    return "NoTrafficModel_{" +
        "component=" + component +
        "}" + super.toString();
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public NoTrafficModel_ component(TrafficGroupEmpty component) {
    // Calling onMutation first lets Epoxy's debug validation reject a change made after the model
    // was added.
    onMutation();
    this.component = component;
    return this;
  }

  /**
   * Reads the same field that getComponent returns.
   */
  public TrafficGroupEmpty component() {
    return this.component;
  }

  @Override
  public NoTrafficModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoTrafficModel_, ViewBindingHolder> onVisibilityChanged) {
    onMutation();
    return this;
  }

  @Override
  public NoTrafficModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoTrafficModel_, ViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public NoTrafficModel_ id(long id) {
    // The id overloads defer to Epoxy and return this to keep the NoTrafficModel_ type in chains.
    super.id(id);
    return this;
  }

  @Override
  public NoTrafficModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoTrafficModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoTrafficModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoTrafficModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NoTrafficModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NoTrafficModel_ layout(int layoutRes) {
    // Replaces the layout that getDefaultLayout would otherwise give.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NoTrafficModel_ onBind(OnModelBoundListener<NoTrafficModel_, ViewBindingHolder> onModelBoundListener) {
    onMutation();
    return this;
  }

  @Override
  public NoTrafficModel_ onUnbind(OnModelUnboundListener<NoTrafficModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public NoTrafficModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NoTrafficModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoTrafficModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NoTrafficModel_ spanSizeOverride(@org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final ViewBindingHolder dataBindingHolder, final int position) {
    // Throws with this message when the hash differs from the one addTo recorded, for example
    // after the public component field was assigned directly, which skips onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder_epoxyGeneratedModel, int position) {
    // Runs after bind, so any change to the model made during bind is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NoTrafficModel_ reset() {
    // Clears all fields, the component included, before the superclass reset; component(...) must
    // then be called again before binding, since bind reads it.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.component = null;
    super.reset();
    return this;
  }

  // Layout resource id
  @Override
  public int getDefaultLayout() {
    return 2131624265;
  }
}

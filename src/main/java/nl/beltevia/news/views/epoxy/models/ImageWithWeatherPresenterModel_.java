/*
 * Epoxy model that binds list_component_image_with_weather_presenter and wraps the base model with
 * the hooks Epoxy needs. The attribute setters call onMutation before they store a value. addTo,
 * handlePreBind and handlePostBind check that the model has not changed since it was added.
 * Optional bound, unbound and visibility listeners are stored here and called around the base
 * model's own handling. equals and hashCode cover only component and trackingListener on top of
 * the base fields, so Epoxy's diffing treats two models holding the same values as unchanged and
 * does not rebind them.
 */
package nl.beltevia.news.views.epoxy.models;

import app.imagery.ImageWithWeatherPresenter;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import nl.beltevia.news.R;

/**
 * Epoxy model of ImageWithWeatherPresenterModel: the builder setters of its attributes, each calling onMutation, and the
 * default layout list_component_image_with_weather_presenter.
 */
public class ImageWithWeatherPresenterModel_ extends ImageWithWeatherPresenterModel implements GeneratedModel<ViewBindingHolder>, ImageWithWeatherPresenterModelBuilder {
  /**
   * The listeners belong to this model instance and are left out of equals and hashCode, so
   * replacing one is not seen as a change when diffing.
   */
  private OnModelBoundListener<ImageWithWeatherPresenterModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ImageWithWeatherPresenterModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ImageWithWeatherPresenterModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ImageWithWeatherPresenterModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Starts the debug validation that the two validateStateHasNotChangedSinceAdded calls below
    // depend on.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_image_with_weather_presenter;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    // Runs before the base bind, catching a change made between addTo and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // The bound listener runs after the base bind. The state is then checked again, so a change
    // made by the bind or by the listener is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first, and only then the unbound listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // Both visibility listeners run before the base model's own visibility handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ImageWithWeatherPresenterModel_ onBind(OnModelBoundListener<ImageWithWeatherPresenterModel_, ViewBindingHolder> listener) {
    // onMutation comes before the assignment, so a change to a model that was already added is
    // reported before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ImageWithWeatherPresenterModel_ onUnbind(OnModelUnboundListener<ImageWithWeatherPresenterModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ImageWithWeatherPresenterModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ImageWithWeatherPresenterModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ImageWithWeatherPresenterModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ImageWithWeatherPresenterModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ImageWithWeatherPresenterModel_ component(ImageWithWeatherPresenter component) {
    onMutation();
    // Stored through the base setter. It is one of the two values that equals and hashCode
    // compare.
    super.setComponent(component);
    return this;
  }

  @Override
  public ImageWithWeatherPresenterModel_ trackingListener(ImageTrackingListener trackingListener) {
    onMutation();
    super.setTrackingListener(trackingListener);
    return this;
  }

  @Override
  public ImageWithWeatherPresenterModel_ id(long id) {
    // The id overloads return this typed as the generated class so that calls can chain. They do
    // not call onMutation in this class.
    super.id(id);
    return this;
  }

  @Override
  public ImageWithWeatherPresenterModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ImageWithWeatherPresenterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImageWithWeatherPresenterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImageWithWeatherPresenterModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ImageWithWeatherPresenterModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ImageWithWeatherPresenterModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ImageWithWeatherPresenterModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ImageWithWeatherPresenterModel_ show() {
    // show, hide and show(boolean) only narrow the return type for chaining.
    super.show();
    return this;
  }

  @Override
  public ImageWithWeatherPresenterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ImageWithWeatherPresenterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The instanceof check makes a model of another class unequal even when its fields match, and
    // super.equals covers the base fields.
    if (!(o instanceof ImageWithWeatherPresenterModel_) || !super.equals(o)) {
      return false;
    }
    ImageWithWeatherPresenterModel_ that = (ImageWithWeatherPresenterModel_) o;
    if (!java.util.Objects.equals(getComponent(), that.getComponent())) {
      return false;
    }
    if (!java.util.Objects.equals(getTrackingListener(), that.getTrackingListener())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in as 31 * result plus its hash, and Objects.hashCode gives 0 for null.
    int result = super.hashCode();
    result = 31 * result + java.util.Objects.hashCode(getComponent());
    result = 31 * result + java.util.Objects.hashCode(getTrackingListener());
    return result;
  }

  @Override
  public String toString() {
    // Lists component and trackingListener, then appends the base model's string.
    return "ImageWithWeatherPresenterModel_{" + "component=" + getComponent() + ", trackingListener=" + getTrackingListener() + "}" + super.toString();
  }
}

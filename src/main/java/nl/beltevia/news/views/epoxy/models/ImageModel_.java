/*
 * Concrete Epoxy model for the image item that adds chainable setters, getters, and the equality,
 * hashing and reset logic Epoxy uses to diff and recycle models on top of ImageModel. Each
 * property setter calls onMutation before it writes through to ImageModel, so Epoxy can refuse
 * changes once the model sits in a controller. addTo records the model's state when it is added,
 * and handlePreBind and handlePostBind check that this state has not changed. That check relies on
 * hashCode covering every bound property.
 */
package nl.beltevia.news.views.epoxy.models;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import nl.beltevia.news.models.Image;
import nl.beltevia.news.models.ImageAsset;

/**
 * Epoxy model generated for {@link ImageModel}.
 */
public class ImageModel_ extends ImageModel implements GeneratedModel<ViewBindingHolder>, ImageModelBuilder {
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ImageModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo must run first. addWithDebugValidation then records the state that the
    // bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fixed layout resource id used when layout(int) is never called.
   */
  @Override
  public int getDefaultLayout() {
    return 2131624118;
  }

  @Override
  public ImageModel_ component(Image component) {
    // onMutation runs before the write, so a model already added to a controller is rejected
    // before its state changes.
    onMutation();
    // Writes the ImageModel field directly, while the other properties go through ImageModel
    // setters.
    super.component = component;
    return this;
  }

  @Override
  public ImageModel_ positionInCarousel(Integer positionInCarousel) {
    onMutation();
    super.setPositionInCarousel(positionInCarousel);
    return this;
  }

  @Override
  public ImageModel_ trackingListener(ImageTrackingListener trackingListener) {
    onMutation();
    super.setTrackingListener(trackingListener);
    return this;
  }

  @Override
  public ImageModel_ isFullWidth(boolean isFullWidth) {
    onMutation();
    super.setFullWidth(isFullWidth);
    return this;
  }

  @Override
  public ImageModel_ imageAssets(List<ImageAsset> imageAssets) {
    onMutation();
    super.setImageAssets(imageAssets);
    return this;
  }

  @Override
  public ImageModel_ imageIndices(List<Integer> imageIndices) {
    onMutation();
    super.setImageIndices(imageIndices);
    return this;
  }

  @Override
  public ImageModel_ transitionImage(Drawable transitionImage) {
    onMutation();
    super.setTransitionImage(transitionImage);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    // Throws if a hashed property changed between addTo and bind, and includes the adapter
    // position in the message so the item can be found.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // Runs the same check after bind, catching properties that were changed on the model during
    // the bind call itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ImageModel_ onBind(
      OnModelBoundListener listener) {
    onMutation();
    return this;
  }

  @Override
  public ImageModel_ onUnbind(
      OnModelUnboundListener listener) {
    onMutation();
    return this;
  }

  @Override
  public ImageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener) {
    onMutation();
    return this;
  }

  @Override
  public ImageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener listener) {
    onMutation();
    return this;
  }

  /**
   * Forwards the visibility and unbind callbacks unchanged to ImageModel.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public ImageModel_ reset() {
    // Clears every property of this model to null or false first, then lets super.reset() handle
    // the base model's state. Afterwards, for example, isFullWidth() returns false and
    // imageAssets() returns null.
    component = null;
    setPositionInCarousel(null);
    setTrackingListener(null);
    super.setFullWidth(false);
    super.setImageAssets(null);
    super.setImageIndices(null);
    super.setTransitionImage(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Epoxy's diffing uses equals: both objects must be ImageModel_ and pass the base comparison,
    // and then each property is compared null-safely in turn.
    if (o == this) return true;
    if (!(o instanceof ImageModel_)) return false;
    if (!super.equals(o)) return false;
    ImageModel_ that = (ImageModel_) o;
    if (component != null ? !component.equals(that.component) : that.component != null) return false;
    if (getPositionInCarousel() != null ? !getPositionInCarousel().equals(that.getPositionInCarousel()) : that.getPositionInCarousel() != null) return false;
    // The tracking listener is compared only by whether it is set. Swapping one listener instance
    // for another therefore does not make the models differ or force a rebind.
    if ((getTrackingListener() == null) != (that.getTrackingListener() == null)) return false;
    if (isFullWidth() != that.isFullWidth()) return false;
    if (getImageAssets() != null ? !getImageAssets().equals(that.getImageAssets()) : that.getImageAssets() != null) return false;
    if (getImageIndices() != null ? !getImageIndices().equals(that.getImageIndices()) : that.getImageIndices() != null) return false;
    if (getTransitionImage() != null ? !getTransitionImage().equals(that.getTransitionImage()) : that.getTransitionImage() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same properties as equals, with the listener again reduced to 1 or 0. Equal
    // models therefore hash alike, and the add-time check notices any change to the data.
    int result = super.hashCode();
    // The first step uses its own multiplier instead of 31. The remaining steps follow the 31 *
    // result + fieldHash pattern, with 0 for null.
    result = 28629151 * result + (component != null ? component.hashCode() : 0);
    result = 31 * result + (getPositionInCarousel() != null ? getPositionInCarousel().hashCode() : 0);
    result = 31 * result + (getTrackingListener() != null ? 1 : 0);
    // A full-width model turns result r into 31r + 1, and a normal one into 31r.
    result = 31 * result + (isFullWidth() ? 1 : 0);
    result = 31 * result + (getImageAssets() != null ? getImageAssets().hashCode() : 0);
    result = 31 * result + (getImageIndices() != null ? getImageIndices().hashCode() : 0);
    result = 31 * result + (getTransitionImage() != null ? getTransitionImage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's string is appended after the closing brace.
    return "ImageModel_{" +
        "component=" + component +
        ", positionInCarousel=" + getPositionInCarousel() +
        ", trackingListener=" + getTrackingListener() +
        ", isFullWidth=" + isFullWidth() +
        ", imageAssets=" + getImageAssets() +
        ", imageIndices=" + getImageIndices() +
        ", transitionImage=" + getTransitionImage() +
        "}" + super.toString();
  }

  /**
   * Base-model options delegate to the superclass and return this, so the chain keeps the
   * ImageModel_ type.
   */
  @Override
  public ImageModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ImageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ImageModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ImageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ImageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Each id overload hands the key to the base model's id handling. The overloads differ only in
   * how the key is built from numbers or strings.
   */
  @Override
  public ImageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ImageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ImageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImageModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ImageModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * Getters without a get prefix read back what the matching builder setter wrote. component reads
   * the field, and the others go through ImageModel getters.
   */
  public Image component() {
    return component;
  }

  public Integer positionInCarousel() {
    return getPositionInCarousel();
  }

  public ImageTrackingListener trackingListener() {
    return getTrackingListener();
  }

  /**
   * Overrides rather than adds, because ImageModel already declares isFullWidth; it only
   * delegates.
   */
  @Override
  public boolean isFullWidth() {
    return super.isFullWidth();
  }

  public List<ImageAsset> imageAssets() {
    return super.getImageAssets();
  }

  public List<Integer> imageIndices() {
    return super.getImageIndices();
  }

  public Drawable transitionImage() {
    return super.getTransitionImage();
  }
}

/*
 * Wraps PhotoHeaderImageModel for Epoxy. The component, page metadata and back-button action are
 * written through the superclass setters. Four optional listeners stored here are called from the
 * bind, unbind and visibility hooks. The model's hashCode is recorded when it is added and checked
 * before and after each bind, so every attribute must be set before addTo. The back-button action
 * affects equality only through whether it is set.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.R;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.models.PhotoHeader;

/**
 * Epoxy model of PhotoHeaderImageModel: the builder setters of its attributes, each calling onMutation, and the
 * default layout list_component_photo_header_image.
 */
public class PhotoHeaderImageModel_ extends PhotoHeaderImageModel implements GeneratedModel<ViewBindingHolder> {
  /**
   * Called after each bind, ahead of the post-bind check; null skips it.
   */
  private OnModelBoundListener<PhotoHeaderImageModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called once super.unbind has returned.
   */
  private OnModelUnboundListener<PhotoHeaderImageModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PhotoHeaderImageModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PhotoHeaderImageModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs once the model is in the controller and keeps the hashCode as the baseline for both
    // bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_photo_header_image;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    // A failure here means a setter ran after the model was added and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // Running the listener before the check means a listener that edits the model is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // Unbinding finishes before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // Listeners hear of visibility changes before the superclass does.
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

  public PhotoHeaderImageModel_ onBind(OnModelBoundListener<PhotoHeaderImageModel_, ViewBindingHolder> listener) {
    // Listener setters are mutations too, so they are refused on an added model; null removes the
    // listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public PhotoHeaderImageModel_ onUnbind(OnModelUnboundListener<PhotoHeaderImageModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public PhotoHeaderImageModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoHeaderImageModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public PhotoHeaderImageModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PhotoHeaderImageModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public PhotoHeaderImageModel_ component(PhotoHeader component) {
    // Every attribute setter checks mutability, writes through the superclass setter and returns
    // this. A refused change therefore leaves the old value.
    onMutation();
    super.setComponent(component);
    return this;
  }

  /**
   * PageMetadata is compared with its equals, so new metadata equal to the old keeps the row
   * unchanged.
   */
  public PhotoHeaderImageModel_ pageMetadata(PageMetadata pageMetadata) {
    onMutation();
    super.setPageMetadata(pageMetadata);
    return this;
  }

  /**
   * Only whether a listener is set is compared and hashed. Replacing one lambda with another
   * leaves the row equal and does not trip the bind checks.
   */
  public PhotoHeaderImageModel_ onBackButtonClickListener(Function0<Unit> onBackButtonClickListener) {
    onMutation();
    super.setOnBackButtonClickListener(onBackButtonClickListener);
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoHeaderImageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The type and super.equals must match before the three attributes are compared.
    if (!(o instanceof PhotoHeaderImageModel_) || !super.equals(o)) {
      return false;
    }
    PhotoHeaderImageModel_ that = (PhotoHeaderImageModel_) o;
    if (!java.util.Objects.equals(getComponent(), that.getComponent())) {
      return false;
    }
    if (!java.util.Objects.equals(getPageMetadata(), that.getPageMetadata())) {
      return false;
    }
    // Two different non-null listeners count as equal here.
    if ((getOnBackButtonClickListener() == null) != (that.getOnBackButtonClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step is result = 31 * result + the next hash, wrapping on int overflow; a null
    // component or metadata adds 0.
    int result = super.hashCode();
    result = 31 * result + java.util.Objects.hashCode(getComponent());
    result = 31 * result + java.util.Objects.hashCode(getPageMetadata());
    // Adds 1 when a listener is set and 0 when not, in line with the null test in equals.
    result = 31 * result + (getOnBackButtonClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoHeaderImageModel_{" + "component=" + getComponent() + ", pageMetadata=" + getPageMetadata() + ", onBackButtonClickListener=" + getOnBackButtonClickListener() + "}" + super.toString();
  }
}

/*
 * Epoxy model for the tablet photo header. On top of PhotoHeaderTabletModel it holds a PhotoHeader
 * component and an embedded flag, and each has a chainable setter that calls onMutation before
 * storing the value. equals and hashCode compare those two values after the base class, which lets
 * Epoxy tell whether a rebuilt model differs from the one on screen. addTo places the model in a
 * controller, handlePreBind and handlePostBind then check that its state hasn't changed since that
 * add, and reset puts both values back to null and false.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.PhotoHeader;

/**
 * Implements GeneratedModel so Epoxy calls handlePreBind and handlePostBind around each bind, and
 * the builder interface so every setter returns this concrete type and can be chained.
 */
public class PhotoHeaderTabletModel_ extends PhotoHeaderTabletModel implements GeneratedModel<ViewBindingHolder>, PhotoHeaderTabletModelBuilder {
  private OnModelBoundListener<PhotoHeaderTabletModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PhotoHeaderTabletModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PhotoHeaderTabletModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PhotoHeaderTabletModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, then the debug-validation add, which gives the pre-bind and
    // post-bind checks below a recorded state to compare later state against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PhotoHeaderTabletModel_)) {
      return false;
    }
    // The base class comparison runs first, so models that differ in inherited state are unequal
    // before component or the embedded flag are looked at.
    if (!super.equals(o)) {
      return false;
    }
    PhotoHeaderTabletModel_ that = (PhotoHeaderTabletModel_) o;
    // Null-safe check: two null components match, while a null and a non-null component do not.
    if (component != null ? !component.equals(that.component) : that.component != null) {
      return false;
    }
    // The embedded flag lives in the base class, so both sides are read through isEmbedded().
    if (isEmbedded() != that.isEmbedded()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the values equals compares, multiplying by 31 at each step. For example, if the
    // running value is r before the component step, a null component and isEmbedded true give 31 *
    // (31 * r + 0) + 1. Equal models therefore hash equally, and the add-time validation depends
    // on that.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (component != null ? component.hashCode() : 0);
    result = 31 * result + (isEmbedded() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoHeaderTabletModel_{" +
        "component=" + component +
        ", isEmbedded=" + isEmbedded() +
        "}" + super.toString();
  }

  /**
   * Layout resource Epoxy inflates for this model unless layout(int) has set a different one.
   */
  @Override
  public int getDefaultLayout() {
    return 2131624147;
  }

  @Override
  public PhotoHeaderTabletModel_ component(PhotoHeader component) {
    // onMutation runs before the write so Epoxy can flag a change made after the model was added
    // to a controller.
    onMutation();
    this.component = component;
    return this;
  }

  public PhotoHeader component() {
    return component;
  }

  @Override
  public PhotoHeaderTabletModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    super.setEmbedded(isEmbedded);
    return this;
  }

  @Override
  public boolean isEmbedded() {
    return super.isEmbedded();
  }

  @Override
  public PhotoHeaderTabletModel_ onBind(
      OnModelBoundListener<PhotoHeaderTabletModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ onUnbind(
      OnModelUnboundListener<PhotoHeaderTabletModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoHeaderTabletModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public PhotoHeaderTabletModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoHeaderTabletModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Each id overload hands its value to EpoxyModel and returns this typed as
   * PhotoHeaderTabletModel_, so builder chains keep the concrete type.
   */
  @Override
  public PhotoHeaderTabletModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PhotoHeaderTabletModel_ reset() {
    // Clears component and sets the embedded flag to false before the base reset clears the
    // inherited state.
    component = null;
    super.setEmbedded(false);
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // Runs after bind and fails if the model's state now differs from the state recorded at add
    // time, which means bind itself changed it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingHolder holder,
      int position) {
    // Runs before bind and fails if the model was changed after it was added to the controller but
    // before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }
}

/*
 * Adds the Epoxy plumbing to OptOutAdvertisementModel through OptOutAdvertisementModelBuilder: a
 * chained setter and a getter for each field, the ad layout, reset, and the equality Epoxy uses to
 * decide whether a slot must rebind and therefore load again. addTo records the state, and
 * handlePreBind and handlePostBind compare against it. Every field must be set before the model is
 * added to a controller.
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
import kotlin.jvm.functions.Function2;
import nl.beltevia.news.models.AdvertisementComponent;
import nl.beltevia.news.models.PageMetadata;

import nl.beltevia.news.R;

/**
 * Epoxy model for OptOutAdvertisementModel. Every property setter calls onMutation() before it writes, so a change
 * made after the model joins a controller is caught by the bind-time checks.
 */
public class OptOutAdvertisementModel_ extends OptOutAdvertisementModel implements GeneratedModel<ViewBindingHolder>, OptOutAdvertisementModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model first. addWithDebugValidation then stores this controller
    // and the current hash for the bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    // Fails if any field in equals changed between addTo and bind. Callback changes are still
    // caught, because their null-ness is part of the hash.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // Run after bind, so a bind that writes to the model's own fields is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OptOutAdvertisementModel_ component(AdvertisementComponent component) {
    // bind reads this without a null check, so a non-null component must be set before the model
    // is bound.
    onMutation();
    this.component = component;
    return this;
  }

  public AdvertisementComponent component() {
    return component;
  }

  @Override
  public OptOutAdvertisementModel_ pageMetadata(PageMetadata pageMetadata) {
    onMutation();
    this.pageMetadata = pageMetadata;
    return this;
  }

  public PageMetadata pageMetadata() {
    return pageMetadata;
  }

  @Override
  public OptOutAdvertisementModel_ timestamp(long timestamp) {
    onMutation();
    this.timestamp = timestamp;
    return this;
  }

  public long timestamp() {
    return timestamp;
  }

  @Override
  public OptOutAdvertisementModel_ clickAction(Function2 clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  public Function2 clickAction() {
    return clickAction;
  }

  @Override
  public OptOutAdvertisementModel_ adDisplayedAction(Function2 adDisplayedAction) {
    onMutation();
    this.adDisplayedAction = adDisplayedAction;
    return this;
  }

  public Function2 adDisplayedAction() {
    return adDisplayedAction;
  }

  @Override
  public OptOutAdvertisementModel_ loadFailedAction(Function0 loadFailedAction) {
    onMutation();
    this.loadFailedAction = loadFailedAction;
    return this;
  }

  public Function0 loadFailedAction() {
    return loadFailedAction;
  }

  @Override
  public OptOutAdvertisementModel_ isLeft(Boolean isLeft) {
    onMutation();
    this.isLeft = isLeft;
    return this;
  }

  public Boolean isLeft() {
    return isLeft;
  }

  @Override
  public OptOutAdvertisementModel_ isHalfWidth(boolean isHalfWidth) {
    onMutation();
    this.isHalfWidth = isHalfWidth;
    return this;
  }

  public boolean isHalfWidth() {
    return isHalfWidth;
  }

  @Override
  public OptOutAdvertisementModel_ embedType(OptOutAdvertisementModel.EmbedType embedType) {
    onMutation();
    this.embedType = embedType;
    return this;
  }

  public OptOutAdvertisementModel.EmbedType embedType() {
    return embedType;
  }

  @Override
  public OptOutAdvertisementModel_ showLabel(boolean showLabel) {
    onMutation();
    this.showLabel = showLabel;
    return this;
  }

  public boolean showLabel() {
    return showLabel;
  }

  @Override
  public OptOutAdvertisementModel_ canBeFluid(boolean canBeFluid) {
    onMutation();
    this.canBeFluid = canBeFluid;
    return this;
  }

  public boolean canBeFluid() {
    return canBeFluid;
  }

  @Override
  public OptOutAdvertisementModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ onBind(OnModelBoundListener<OptOutAdvertisementModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ onUnbind(OnModelUnboundListener<OptOutAdvertisementModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OptOutAdvertisementModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ onVisibilityChanged(OnModelVisibilityChangedListener<OptOutAdvertisementModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OptOutAdvertisementModel_ reset() {
    // Puts every field back to its Java default, including isLeft and embedType to null, then lets
    // EpoxyModel reset its own state.
    this.component = null;
    this.pageMetadata = null;
    this.timestamp = 0;
    this.clickAction = null;
    this.adDisplayedAction = null;
    this.loadFailedAction = null;
    this.isLeft = null;
    this.isHalfWidth = false;
    this.embedType = null;
    this.showLabel = false;
    this.canBeFluid = false;
    super.reset();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was not called.
    return R.layout.list_component_opt_out_advertisement;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OptOutAdvertisementModel_)) return false;
    // EpoxyModel's part (id, view type and shown state) is compared first.
    if (!super.equals(o)) return false;
    OptOutAdvertisementModel_ that = (OptOutAdvertisementModel_) o;
    // The object fields are compared with their own equals, and two nulls count as equal.
    if (component != null ? !component.equals(that.component) : that.component != null) return false;
    if (pageMetadata != null ? !pageMetadata.equals(that.pageMetadata) : that.pageMetadata != null) return false;
    if (timestamp != that.timestamp) return false;
    // Each callback counts only as set or unset, so a fresh lambda with the same null-ness leaves
    // the models equal.
    if ((clickAction == null) != (that.clickAction == null)) return false;
    if ((adDisplayedAction == null) != (that.adDisplayedAction == null)) return false;
    if ((loadFailedAction == null) != (that.loadFailedAction == null)) return false;
    // Boolean.equals keeps null, TRUE and FALSE apart.
    if (isLeft != null ? !isLeft.equals(that.isLeft) : that.isLeft != null) return false;
    if (isHalfWidth != that.isHalfWidth) return false;
    if (embedType != null ? !embedType.equals(that.embedType) : that.embedType != null) return false;
    if (showLabel != that.showLabel) return false;
    if (canBeFluid != that.canBeFluid) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (component != null ? component.hashCode() : 0);
    result = 31 * result + (pageMetadata != null ? pageMetadata.hashCode() : 0);
    // The same folding as Long.hashCode. For example, timestamp 2^32+5 gives (2^32+5) ^ 1 =
    // 2^32+4, which casts to 4.
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + (clickAction != null ? 1 : 0);
    result = 31 * result + (adDisplayedAction != null ? 1 : 0);
    result = 31 * result + (loadFailedAction != null ? 1 : 0);
    // Boolean.hashCode is 1231 for true and 1237 for false, and null contributes 0.
    result = 31 * result + (isLeft != null ? isLeft.hashCode() : 0);
    result = 31 * result + (isHalfWidth ? 1 : 0);
    result = 31 * result + (embedType != null ? embedType.hashCode() : 0);
    result = 31 * result + (showLabel ? 1 : 0);
    result = 31 * result + (canBeFluid ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields, then EpoxyModel's description. The three callbacks are not included.
    return "OptOutAdvertisementModel_{" +
        "component=" + component +
        ", pageMetadata=" + pageMetadata +
        ", timestamp=" + timestamp +
        ", isLeft=" + isLeft +
        ", isHalfWidth=" + isHalfWidth +
        ", embedType=" + embedType +
        ", showLabel=" + showLabel +
        ", canBeFluid=" + canBeFluid +
        "}" + super.toString();
  }
}

/*
 * Builds the Epoxy model for one lane item. Each chained setter calls onMutation, stores an asset,
 * settings, accessibility index, thumbnail ratio or click action on the inherited fields, and
 * returns the same instance, so a caller can configure the item in one expression before addTo
 * hands it to a controller. Epoxy diffs items through equals and hashCode, which cover exactly
 * those five values on top of the base state. The bind hooks check that none of them changed after
 * the model was added. reset clears the five values and then the base state.
 */
package nl.beltevia.news.views.epoxy.models;

import app.accessibility.AccessibilityIndex;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.imagery.ThumbnailRatio;

import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.Settings;

/**
 * The values set here are fields of LaneItemModel, and LaneItemModelBuilder supplies the chained
 * method signatures that callers use.
 */
public class LaneItemModel_ extends LaneItemModel implements GeneratedModel<ViewBindingHolder>, LaneItemModelBuilder {
  private OnModelBoundListener<LaneItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LaneItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LaneItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LaneItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LaneItemModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the debug validation records the model as it stands once added;
    // handlePreBind and handlePostBind later compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LaneItemModel_)) return false;
    // Base-model state such as the id must already match before the five lane values are compared.
    if (!super.equals(o)) return false;
    LaneItemModel_ that = (LaneItemModel_) o;
    if (asset != null ? !asset.equals(that.asset) : that.asset != null) {
      return false;
    }
    if (settings != null ? !settings.equals(that.settings) : that.settings != null) {
      return false;
    }
    if (accessibilityIndex != null ? !accessibilityIndex.equals(that.accessibilityIndex) : that.accessibilityIndex != null) {
      return false;
    }
    if (getThumbnailRatio() != null ? !getThumbnailRatio().equals(that.getThumbnailRatio()) : that.getThumbnailRatio() != null) {
      return false;
    }
    // Click actions are compared only by whether one is set. Two models holding different non-null
    // functions still count as equal, so replacing one lambda with another does not by itself mark
    // the item as changed.
    if ((clickAction == null) != (that.clickAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    // Worked example: with asset, settings, accessibility index and ratio null and a click action
    // set, the result is super.hashCode()*31^5, then times 31 four times with a final +1, giving
    // super.hashCode()*31^9 + 1, wrapping on int overflow.
    result = result + (asset != null ? asset.hashCode() : 0);
    result = 31 * result + (settings != null ? settings.hashCode() : 0);
    result = 31 * result + (accessibilityIndex != null ? accessibilityIndex.hashCode() : 0);
    result = 31 * result + (getThumbnailRatio() != null ? getThumbnailRatio().hashCode() : 0);
    result = 31 * result + (clickAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // clickAction is left out of this text, unlike the other four values.
    return "LaneItemModel_{" +
        "asset=" + asset +
        ", settings=" + settings +
        ", accessibilityIndex=" + accessibilityIndex +
        ", thumbnailRatio=" + getThumbnailRatio() +
        "}" + super.toString();
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ViewBindingHolder object, final int position) {
    // Fails if any compared value changed between addTo and this bind; the message tells which
    // phase the change happened in.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, final int position) {
    // Second check, made after bind, catches changes made while the model was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LaneItemModel_ onBind(OnModelBoundListener onModelBoundListener) {
    onMutation();
    return this;
  }

  @Override
  public LaneItemModel_ onUnbind(OnModelUnboundListener onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public LaneItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public LaneItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public LaneItemModel_ accessibilityIndex(AccessibilityIndex accessibilityIndex) {
    // onMutation runs before the field is written, so the guard against changing an added model
    // applies before any state moves.
    onMutation();
    this.accessibilityIndex = accessibilityIndex;
    return this;
  }

  public AccessibilityIndex accessibilityIndex() {
    return accessibilityIndex;
  }

  @Override
  public LaneItemModel_ asset(NewsAsset asset) {
    onMutation();
    this.asset = asset;
    return this;
  }

  public NewsAsset asset() {
    return asset;
  }

  @Override
  public LaneItemModel_ clickAction(kotlin.jvm.functions.Function0 clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  public kotlin.jvm.functions.Function0 clickAction() {
    return clickAction;
  }

  @Override
  public LaneItemModel_ settings(Settings settings) {
    onMutation();
    this.settings = settings;
    return this;
  }

  public Settings settings() {
    return settings;
  }

  @Override
  public LaneItemModel_ thumbnailRatio(ThumbnailRatio thumbnailRatio) {
    onMutation();
    // The ratio is reached only through setThumbnailRatio and getThumbnailRatio in the base class,
    // which is why equals, hashCode, toString and reset all use the accessors for it.
    setThumbnailRatio(thumbnailRatio);
    return this;
  }

  public ThumbnailRatio thumbnailRatio() {
    return getThumbnailRatio();
  }

  @Override
  public LaneItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LaneItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LaneItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LaneItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LaneItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LaneItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LaneItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LaneItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LaneItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LaneItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LaneItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Layout that Epoxy inflates when layout(int) was not called.
    return 2131624123;
  }

  @Override
  public LaneItemModel_ reset() {
    // Clears the five lane values first, then super.reset handles the base-model state.
    asset = null;
    settings = null;
    accessibilityIndex = null;
    setThumbnailRatio(null);
    clickAction = null;
    super.reset();
    return this;
  }
}

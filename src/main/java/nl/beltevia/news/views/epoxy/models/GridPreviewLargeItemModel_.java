/*
 * Builds the Epoxy model for one large grid preview item, holding a news asset, embedded flag,
 * optional accent colour, page language and click action. Callers chain the fluent setters and
 * then add the model to an EpoxyController. Each setter for the item's own fields calls onMutation
 * before writing, and addTo records the model's state for debug validation. The pre-bind and
 * post-bind hooks check that this state has not changed since, and equals and hashCode, built from
 * the same fields, let Epoxy decide whether an item must be rebound.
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
import nl.beltevia.news.models.BaseNewsAsset;
import app.viewcompat.PageLanguage;

/**
 * Keeps the view state in the fields and accessors of GridPreviewLargeItemModel and adds the
 * fluent builder API and Epoxy's change validation on top of them.
 */
public class GridPreviewLargeItemModel_ extends GridPreviewLargeItemModel
    implements GeneratedModel<ViewBindingHolder>, GridPreviewLargeItemModelBuilder {
  private OnModelBoundListener<GridPreviewLargeItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GridPreviewLargeItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GridPreviewLargeItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GridPreviewLargeItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo puts the model in the controller first. addWithDebugValidation then rejects a
    // model added twice and remembers the hashCode at this moment, which handlePreBind and
    // handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    // Fixed layout resource that is used unless layout(int) picks another one.
    return 2131624113;
  }

  @Override
  public GridPreviewLargeItemModel_ asset(BaseNewsAsset asset) {
    // onMutation lets the base model fail when a model that is already added to a controller is
    // changed. It runs before the assignment, so a rejected change leaves the field untouched.
    onMutation();
    this.asset = asset;
    return this;
  }

  public BaseNewsAsset asset() {
    return asset;
  }

  @Override
  public GridPreviewLargeItemModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    super.setEmbedded(isEmbedded);
    return this;
  }

  @Override
  public boolean isEmbedded() {
    return super.isEmbedded();
  }

  @Override
  public GridPreviewLargeItemModel_ overrideAccentColor(Integer overrideAccentColor) {
    onMutation();
    // A null colour is the unset state: reset writes null, and equals and hashCode treat null as a
    // value of its own.
    setOverrideAccentColor(overrideAccentColor);
    return this;
  }

  public Integer overrideAccentColor() {
    return getOverrideAccentColor();
  }

  @Override
  public GridPreviewLargeItemModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    setPageLanguage(pageLanguage);
    return this;
  }

  public PageLanguage pageLanguage() {
    return getPageLanguage();
  }

  @Override
  public GridPreviewLargeItemModel_ clickAction(kotlin.jvm.functions.Function0 clickAction) {
    onMutation();
    // Only whether clickAction is null takes part in equals and hashCode. Replacing one non-null
    // action with another therefore does not make Epoxy see a changed item.
    this.clickAction = clickAction;
    return this;
  }

  public kotlin.jvm.functions.Function0 clickAction() {
    return clickAction;
  }

  @Override
  public GridPreviewLargeItemModel_ onBind(
      OnModelBoundListener<GridPreviewLargeItemModel_, ViewBindingHolder> onModelBoundListener) {
    onMutation();
    return this;
  }

  @Override
  public GridPreviewLargeItemModel_ onUnbind(
      OnModelUnboundListener<GridPreviewLargeItemModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public GridPreviewLargeItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GridPreviewLargeItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public GridPreviewLargeItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GridPreviewLargeItemModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public GridPreviewLargeItemModel_ reset() {
    // Puts every field of this builder back to null or false before the base reset clears the
    // shared model state, so a reused instance starts out like a fresh one.
    asset = null;
    super.setEmbedded(false);
    setOverrideAccentColor(null);
    setPageLanguage(null);
    clickAction = null;
    super.reset();
    return this;
  }

  @Override
  public GridPreviewLargeItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GridPreviewLargeItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GridPreviewLargeItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GridPreviewLargeItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GridPreviewLargeItemModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GridPreviewLargeItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GridPreviewLargeItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GridPreviewLargeItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GridPreviewLargeItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GridPreviewLargeItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GridPreviewLargeItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final ViewBindingHolder viewHolder, final int position) {
    // Fails if the hashCode no longer matches the one recorded in addTo, meaning a setter ran
    // after the model was added. The message names the window in which the change happened.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // Repeats the same check after binding, which catches changes made by the bind code itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public String toString() {
    // clickAction is left out of the text, and the base model's toString is appended after the
    // closing brace.
    return "GridPreviewLargeItemModel_{" +
        "asset=" + asset +
        ", isEmbedded=" + isEmbedded() +
        ", overrideAccentColor=" + overrideAccentColor() +
        ", pageLanguage=" + pageLanguage() +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof also rejects null, so a null argument returns false here.
    if (!(o instanceof GridPreviewLargeItemModel_)) {
      return false;
    }
    // super.equals compares the base model state, such as the id, so two items with equal fields
    // but different ids are still unequal.
    if (!super.equals(o)) {
      return false;
    }
    GridPreviewLargeItemModel_ that = (GridPreviewLargeItemModel_) o;
    // Null-safe comparison: two null assets count as equal, and a null asset never equals a
    // non-null one.
    if (asset != null ? !asset.equals(that.asset) : that.asset != null) {
      return false;
    }
    if (isEmbedded() != that.isEmbedded()) {
      return false;
    }
    if (overrideAccentColor() != null ? !overrideAccentColor().equals(that.overrideAccentColor())
        : that.overrideAccentColor() != null) {
      return false;
    }
    if (pageLanguage() != null ? !pageLanguage().equals(that.pageLanguage()) : that.pageLanguage() != null) {
      return false;
    }
    if ((clickAction == null) != (that.clickAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151 + (asset != null ? asset.hashCode() : 0);
    // Each boolean or presence check adds 1 or 0 and is then multiplied by 31 once for every line
    // after it. An embedded item therefore differs from an otherwise identical one by 31^3 =
    // 29791. Int overflow wraps silently, which only scrambles the hash.
    result = 31 * result + (isEmbedded() ? 1 : 0);
    result = 31 * result + (overrideAccentColor() != null ? overrideAccentColor().hashCode() : 0);
    result = 31 * result + (pageLanguage() != null ? pageLanguage().code.hashCode() : 0);
    result = 31 * result + (clickAction != null ? 1 : 0);
    return result;
  }
}

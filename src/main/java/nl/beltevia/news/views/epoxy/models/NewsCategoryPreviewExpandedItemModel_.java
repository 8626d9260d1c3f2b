/*
 * Adds the Epoxy plumbing to NewsCategoryPreviewExpandedItemModel: a chained setter and a getter
 * for each field, the default layout, reset, and equals and hashCode, which decide when Epoxy must
 * rebind. addTo records the model's state, and both bind hooks compare against it, so the model
 * must be fully set up before it is added. clickAction takes part in equality only by being null
 * or not, so a fresh lambda alone never causes a rebind.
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

import app.viewcompat.PageLanguage;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.Settings;

import nl.beltevia.news.R;

/**
 * Epoxy model for NewsCategoryPreviewExpandedItemModel. Every property setter calls onMutation() before it writes, so a change
 * made after the model joins a controller is caught by the bind-time checks.
 */
public class NewsCategoryPreviewExpandedItemModel_ extends NewsCategoryPreviewExpandedItemModel implements GeneratedModel<ViewBindingHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model first. addWithDebugValidation then stores this controller
    // and the current hash for the checks below.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    // Fails when any compared field changed between addTo and bind, and reports the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // Run after bind, so a bind that writes to the model's own fields is caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The setters return this for chaining. The same-named getters with no argument read the field
   * back.
   */
  public NewsCategoryPreviewExpandedItemModel_ asset(NewsAsset asset) {
    onMutation();
    this.asset = asset;
    return this;
  }

  public NewsAsset asset() {
    return asset;
  }

  public NewsCategoryPreviewExpandedItemModel_ settings(Settings settings) {
    onMutation();
    this.settings = settings;
    return this;
  }

  public Settings settings() {
    return settings;
  }

  public NewsCategoryPreviewExpandedItemModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    this.isEmbedded = isEmbedded;
    return this;
  }

  public boolean isEmbedded() {
    return isEmbedded;
  }

  public NewsCategoryPreviewExpandedItemModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    this.pageLanguage = pageLanguage;
    return this;
  }

  public PageLanguage pageLanguage() {
    return pageLanguage;
  }

  public NewsCategoryPreviewExpandedItemModel_ clickAction(Function0 clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  public Function0 clickAction() {
    return clickAction;
  }

  public NewsCategoryPreviewExpandedItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public NewsCategoryPreviewExpandedItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * The id overloads forward to EpoxyModel and only narrow the return type.
   */
  public NewsCategoryPreviewExpandedItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public NewsCategoryPreviewExpandedItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public NewsCategoryPreviewExpandedItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public NewsCategoryPreviewExpandedItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public NewsCategoryPreviewExpandedItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Forwarded to EpoxyModel, where the callback decides how many grid spans this item takes.
   */
  public NewsCategoryPreviewExpandedItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public NewsCategoryPreviewExpandedItemModel_ onBind(OnModelBoundListener<NewsCategoryPreviewExpandedItemModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  public NewsCategoryPreviewExpandedItemModel_ onUnbind(OnModelUnboundListener<NewsCategoryPreviewExpandedItemModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  public NewsCategoryPreviewExpandedItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewsCategoryPreviewExpandedItemModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  public NewsCategoryPreviewExpandedItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NewsCategoryPreviewExpandedItemModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public NewsCategoryPreviewExpandedItemModel_ show() {
    // show, show(boolean) and hide forward to EpoxyModel and keep the subtype for chaining.
    super.show();
    return this;
  }

  @Override
  public NewsCategoryPreviewExpandedItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewsCategoryPreviewExpandedItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NewsCategoryPreviewExpandedItemModel_ reset() {
    // Puts every field back to its Java default, then lets EpoxyModel reset its own state, so the
    // instance can be set up again from scratch.
    this.asset = null;
    this.settings = null;
    this.isEmbedded = false;
    this.pageLanguage = null;
    this.clickAction = null;
    super.reset();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was not called.
    return R.layout.list_component_news_category_preview_expanded_item;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NewsCategoryPreviewExpandedItemModel_)) return false;
    // EpoxyModel's part (id, view type and shown state) is compared first.
    if (!super.equals(o)) return false;
    NewsCategoryPreviewExpandedItemModel_ that = (NewsCategoryPreviewExpandedItemModel_) o;
    // asset, settings and pageLanguage are compared with their own equals, and two nulls count as
    // equal.
    if (asset != null ? !asset.equals(that.asset) : that.asset != null) return false;
    if (settings != null ? !settings.equals(that.settings) : that.settings != null) return false;
    if (isEmbedded != that.isEmbedded) return false;
    if (pageLanguage != null ? !pageLanguage.equals(that.pageLanguage) : that.pageLanguage != null) return false;
    // clickAction counts only as set or unset, so two different lambdas compare equal here.
    if ((clickAction == null) != (that.clickAction == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: super 5, all references null, isEmbedded true and no clickAction give
    // ((((5*31)*31)*31+1)*31)*31 = 143146716.
    result = 31 * result + (asset != null ? asset.hashCode() : 0);
    result = 31 * result + (settings != null ? settings.hashCode() : 0);
    result = 31 * result + (isEmbedded ? 1 : 0);
    result = 31 * result + (pageLanguage != null ? pageLanguage.hashCode() : 0);
    result = 31 * result + (clickAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // clickAction is not printed, only the data fields followed by EpoxyModel's description.
    return "NewsCategoryPreviewExpandedItemModel_{" +
        "asset=" + asset +
        ", settings=" + settings +
        ", isEmbedded=" + isEmbedded +
        ", pageLanguage=" + pageLanguage +
        "}" + super.toString();
  }
}

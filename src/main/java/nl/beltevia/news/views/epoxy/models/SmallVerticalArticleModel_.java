/*
 * Carries the values for one small vertical article row and exposes them as chainable setters that
 * call onMutation before storing each value. asset, settings and clickAction are inherited fields
 * assigned directly, while page language and the three flags go through superclass setters. addTo
 * records the state at add time and handlePreBind and handlePostBind check it again, so values
 * must be set before the model is added. equals and hashCode use the same attributes, and reset
 * puts each back to null or false.
 */
package nl.beltevia.news.views.epoxy.models;

import app.viewcompat.PageLanguage;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.Settings;

public class SmallVerticalArticleModel_ extends SmallVerticalArticleModel implements GeneratedModel<ViewBindingHolder>, SmallVerticalArticleModelBuilder {
  // Listener fields are declared but never set; the listener setters only mark the model as mutated.
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCache) {
    super.addTo(modelCache);
    // Runs after super.addTo so the model is already in the controller when its hashCode is
    // recorded for the bind checks.
    addWithDebugValidation(modelCache);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SmallVerticalArticleModel_)) return false;
    if (!super.equals(o)) return false;
    SmallVerticalArticleModel_ that = (SmallVerticalArticleModel_) o;
    // asset and settings are compared through their own equals, with null matching only null.
    if (asset != null ? !asset.equals(that.asset) : that.asset != null) {
      return false;
    }
    if (settings != null ? !settings.equals(that.settings) : that.settings != null) {
      return false;
    }
    if (getPageLanguage() != null ? !getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage() != null) {
      return false;
    }
    // The three flags compare by value.
    if (getReduceWidth() != that.getReduceWidth()) {
      return false;
    }
    if (isRead() != that.isRead()) {
      return false;
    }
    if (isVideoPreview() != that.isVideoPreview()) {
      return false;
    }
    // clickAction counts only by whether it is set, so two models with different non-null actions
    // compare equal.
    if ((clickAction == null) != (that.clickAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With a super hash h and a null asset the first step gives 28629151 × h; each later attribute
    // multiplies by 31 and adds its part, 0 for null and 1 for a true flag.
    int result = super.hashCode();
    // 28629151 == 31^5
    result = 28629151 * result + (asset != null ? asset.hashCode() : 0);
    result = 31 * result + (settings != null ? settings.hashCode() : 0);
    // Page language is hashed through its code field, not its own hashCode.
    result = 31 * result + (getPageLanguage() != null ? getPageLanguage().code.hashCode() : 0);
    result = 31 * result + (getReduceWidth() ? 1 : 0);
    result = 31 * result + (isRead() ? 1 : 0);
    result = 31 * result + (isVideoPreview() ? 1 : 0);
    result = 31 * result + (clickAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // clickAction is not printed; the superclass string follows the closing brace.
    return "SmallVerticalArticleModel_{" +
        "asset=" + asset +
        ", settings=" + settings +
        ", pageLanguage=" + getPageLanguage() +
        ", reduceWidth=" + getReduceWidth() +
        ", isRead=" + isRead() +
        ", isVideoPreview=" + isVideoPreview() +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder modelView, final ViewBindingHolder object,
      final int position) {
    // Fails with this message if the hashCode differs from the one recorded in addTo, meaning a
    // setter ran after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, final int position) {
    // Repeats the check after binding to catch changes made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public SmallVerticalArticleModel_ onBind(
      OnModelBoundListener onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @Override
  public SmallVerticalArticleModel_ onUnbind(
      OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @Override
  public SmallVerticalArticleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @Override
  public SmallVerticalArticleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @Override
  public SmallVerticalArticleModel_ asset(BaseNewsAsset asset) {
    onMutation();
    // Assigned straight to the field inherited from SmallVerticalArticleModel, after onMutation
    // has run.
    this.asset = asset;
    return this;
  }

  public BaseNewsAsset asset() {
    return asset;
  }

  @Override
  public SmallVerticalArticleModel_ settings(Settings settings) {
    onMutation();
    this.settings = settings;
    return this;
  }

  public Settings settings() {
    return settings;
  }

  @Override
  public SmallVerticalArticleModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    setPageLanguage(pageLanguage);
    return this;
  }

  public PageLanguage pageLanguage() {
    return getPageLanguage();
  }

  @Override
  public SmallVerticalArticleModel_ reduceWidth(boolean reduceWidth) {
    onMutation();
    setReduceWidth(reduceWidth);
    return this;
  }

  public boolean reduceWidth() {
    return getReduceWidth();
  }

  @Override
  public SmallVerticalArticleModel_ isRead(boolean isRead) {
    onMutation();
    super.setRead(isRead);
    return this;
  }

  @Override
  public boolean isRead() {
    return super.isRead();
  }

  @Override
  public SmallVerticalArticleModel_ isVideoPreview(boolean isVideoPreview) {
    onMutation();
    super.setVideoPreview(isVideoPreview);
    return this;
  }

  @Override
  public boolean isVideoPreview() {
    return super.isVideoPreview();
  }

  @Override
  public SmallVerticalArticleModel_ clickAction(Function0 clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  public Function0 clickAction() {
    return clickAction;
  }

  @Override
  public SmallVerticalArticleModel_ reset() {
    asset = null;
    settings = null;
    setPageLanguage(null);
    setReduceWidth(false);
    super.setRead(false);
    super.setVideoPreview(false);
    clickAction = null;
    super.reset();
    return this;
  }

  @Override
  public SmallVerticalArticleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SmallVerticalArticleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Used as the layout whenever layout(int) has not set one.
    return 2131624163;
  }

  @Override
  public SmallVerticalArticleModel_ layout(int arg0) {
    // Forwards to the base model and returns this so chains keep this type; the span-size, show
    // and id overrides do the same.
    super.layout(arg0);
    return this;
  }

  @Override
  public SmallVerticalArticleModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SmallVerticalArticleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public SmallVerticalArticleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SmallVerticalArticleModel_ id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public SmallVerticalArticleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SmallVerticalArticleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SmallVerticalArticleModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SmallVerticalArticleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}

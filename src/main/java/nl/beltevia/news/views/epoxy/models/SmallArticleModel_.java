/*
 * Holds the attribute values for one small article row in an Epoxy list and exposes them through
 * chainable setters, each of which calls onMutation before storing its value and then returns the
 * same instance. addTo records the model's state when it joins a controller, and handlePreBind and
 * handlePostBind check that state again, so every attribute has to be set before the model is
 * added. equals and hashCode cover the same attributes, which lets Epoxy's diffing tell whether a
 * row needs rebinding, and reset returns each attribute to null or false for reuse.
 */
package nl.beltevia.news.views.epoxy.models;

import app.imagery.DisplayStyle;
import app.imagery.ThumbnailStyle;
import app.viewcompat.PageLanguage;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.Settings;

/**
 * Most attributes live in SmallArticleModel behind getters and setters; settings is the one read
 * and written directly as a field.
 */
public class SmallArticleModel_ extends SmallArticleModel implements GeneratedModel<ViewBindingHolder>, SmallArticleModelBuilder {
  // Listener fields are declared but never set; the listener setters only mark the model as mutated.
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCache) {
    // super.addTo runs first so the model is in the controller before addWithDebugValidation
    // records its hashCode at add time for the later bind checks.
    super.addTo(modelCache);
    addWithDebugValidation(modelCache);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SmallArticleModel_)) return false;
    if (!super.equals(o)) return false;
    SmallArticleModel_ that = (SmallArticleModel_) o;
    // Each reference attribute is compared null-safely: two nulls match, while a null and a
    // non-null value do not.
    if (getAsset() != null ? !getAsset().equals(that.getAsset()) : that.getAsset() != null) {
      return false;
    }
    if (getContextId() != null ? !getContextId().equals(that.getContextId()) : that.getContextId() != null) {
      return false;
    }
    if (settings != null ? !settings.equals(that.settings) : that.settings != null) {
      return false;
    }
    if (getPageLanguage() != null ? !getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage() != null) {
      return false;
    }
    if (getDisplayStyle() != null ? !getDisplayStyle().equals(that.getDisplayStyle()) : that.getDisplayStyle() != null) {
      return false;
    }
    if (getThumbnailStyle() != null ? !getThumbnailStyle().equals(that.getThumbnailStyle()) : that.getThumbnailStyle() != null) {
      return false;
    }
    if (isEmbedded() != that.isEmbedded()) {
      return false;
    }
    if (isRead() != that.isRead()) {
      return false;
    }
    // The click callback counts only by whether it is set, so swapping one non-null function for
    // another leaves the two models equal and does not by itself mark the row as changed.
    if ((getOnArticleClicked() == null) != (that.getOnArticleClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash and folds in each attribute, using 0 for null and 1 or 0 for
    // flags; for example, a super hash of 1 with a null asset gives 28629151 after the first step,
    // and each later step multiplies by 31 and adds.
    int result = super.hashCode();
    // 28629151 == 31^5
    result = 28629151 * result + (getAsset() != null ? getAsset().hashCode() : 0);
    result = 31 * result + (getContextId() != null ? getContextId().hashCode() : 0);
    result = 31 * result + (settings != null ? settings.hashCode() : 0);
    // Page language contributes the hash of its code field rather than its own hashCode.
    result = 31 * result + (getPageLanguage() != null ? getPageLanguage().code.hashCode() : 0);
    result = 31 * result + (getDisplayStyle() != null ? getDisplayStyle().hashCode() : 0);
    result = 31 * result + (getThumbnailStyle() != null ? getThumbnailStyle().hashCode() : 0);
    result = 31 * result + (isEmbedded() ? 1 : 0);
    result = 31 * result + (isRead() ? 1 : 0);
    // Mirrors equals: only whether a click callback is present affects the hash.
    result = 31 * result + (getOnArticleClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback is not printed, and the superclass string is appended after the closing
    // brace.
    return "SmallArticleModel_{" +
        "asset=" + getAsset() +
        ", contextId=" + getContextId() +
        ", settings=" + settings +
        ", pageLanguage=" + getPageLanguage() +
        ", displayStyle=" + getDisplayStyle() +
        ", thumbnailStyle=" + getThumbnailStyle() +
        ", isEmbedded=" + isEmbedded() +
        ", isRead=" + isRead() +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder modelView, final ViewBindingHolder object,
      final int position) {
    // Compares the current hashCode with the one taken in addTo, so a setter called after adding
    // fails here with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, final int position) {
    // Same check after binding, catching changes made from inside the bind code itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public SmallArticleModel_ onBind(
      OnModelBoundListener onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @Override
  public SmallArticleModel_ onUnbind(
      OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @Override
  public SmallArticleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @Override
  public SmallArticleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @Override
  public SmallArticleModel_ asset(BaseNewsAsset asset) {
    // onMutation runs before the value is stored, so Epoxy's validation sees a change to an
    // already added model before its state differs.
    onMutation();
    setAsset(asset);
    return this;
  }

  /**
   * Getter overload sharing the setter's name, reading through the superclass getter.
   */
  public BaseNewsAsset asset() {
    return getAsset();
  }

  @Override
  public SmallArticleModel_ contextId(String contextId) {
    onMutation();
    setContextId(contextId);
    return this;
  }

  public String contextId() {
    return getContextId();
  }

  @Override
  public SmallArticleModel_ settings(Settings settings) {
    onMutation();
    // Assigned as a field instead of through a superclass setter, unlike the other attributes.
    this.settings = settings;
    return this;
  }

  public Settings settings() {
    return settings;
  }

  @Override
  public SmallArticleModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    setPageLanguage(pageLanguage);
    return this;
  }

  public PageLanguage pageLanguage() {
    return getPageLanguage();
  }

  @Override
  public SmallArticleModel_ displayStyle(DisplayStyle displayStyle) {
    onMutation();
    setDisplayStyle(displayStyle);
    return this;
  }

  public DisplayStyle displayStyle() {
    return getDisplayStyle();
  }

  @Override
  public SmallArticleModel_ thumbnailStyle(ThumbnailStyle thumbnailStyle) {
    onMutation();
    setThumbnailStyle(thumbnailStyle);
    return this;
  }

  public ThumbnailStyle thumbnailStyle() {
    return getThumbnailStyle();
  }

  @Override
  public SmallArticleModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    super.setEmbedded(isEmbedded);
    return this;
  }

  @Override
  public boolean isEmbedded() {
    return super.isEmbedded();
  }

  @Override
  public SmallArticleModel_ isRead(boolean isRead) {
    onMutation();
    super.setRead(isRead);
    return this;
  }

  @Override
  public boolean isRead() {
    return super.isRead();
  }

  @Override
  public SmallArticleModel_ onArticleClicked(Function1 onArticleClicked) {
    onMutation();
    setOnArticleClicked(onArticleClicked);
    return this;
  }

  public Function1 onArticleClicked() {
    return getOnArticleClicked();
  }

  @Override
  public SmallArticleModel_ reset() {
    // Clears every attribute to null or false first, then lets super.reset restore the base
    // model's own fields.
    setAsset(null);
    setContextId(null);
    settings = null;
    setPageLanguage(null);
    setDisplayStyle(null);
    setThumbnailStyle(null);
    super.setEmbedded(false);
    super.setRead(false);
    setOnArticleClicked(null);
    super.reset();
    return this;
  }

  @Override
  public SmallArticleModel_ hide() {
    // Returns this typed as SmallArticleModel_ so chained calls keep the concrete type; the show,
    // layout, span-size and id overrides below do the same.
    super.hide();
    return this;
  }

  @Override
  public SmallArticleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Used as the layout whenever layout(int) has not set one.
    return 2131624162;
  }

  @Override
  public SmallArticleModel_ layout(
      int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public SmallArticleModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SmallArticleModel_ show(boolean show) {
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
  public SmallArticleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SmallArticleModel_ id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public SmallArticleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SmallArticleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SmallArticleModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SmallArticleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}

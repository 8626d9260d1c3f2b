/*
 * Concrete Epoxy model for the text-and-image item, built the same way as the image model. Its
 * setters call onMutation before they write to ImageWithTextModel, the model's state is captured
 * at addTo and checked again around bind, and reset, equals and hashCode cover three properties.
 * The component is stored straight into the parent's field, while page language and link handler
 * go through parent setters. The link handler counts only by presence, so creating a fresh lambda
 * on each build does not force a rebind.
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

import nl.beltevia.news.models.ImageWithText;

/**
 * Epoxy model generated for {@link ImageWithTextModel}.
 */
public class ImageWithTextModel_ extends ImageWithTextModel implements GeneratedModel<ViewBindingHolder>, ImageWithTextModelBuilder {
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ImageWithTextModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow the base addTo so that the captured state belongs to the model that was just
    // added.
    addWithDebugValidation(controller);
  }

  /**
   * Fixed layout resource id used when layout(int) is not called.
   */
  @Override
  public int getDefaultLayout() {
    return 2131624119;
  }

  @Override
  public ImageWithTextModel_ component(ImageWithText component) {
    onMutation();
    super.component = component;
    return this;
  }

  @Override
  public ImageWithTextModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  @Override
  public ImageWithTextModel_ linkHandler(kotlin.jvm.functions.Function1 linkHandler) {
    onMutation();
    super.setLinkHandler(linkHandler);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    // Throws when any hashed property changed between addTo and bind, and names the adapter
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ImageWithTextModel_ onBind(
      OnModelBoundListener listener) {
    onMutation();
    return this;
  }

  @Override
  public ImageWithTextModel_ onUnbind(
      OnModelUnboundListener listener) {
    onMutation();
    return this;
  }

  @Override
  public ImageWithTextModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener) {
    onMutation();
    return this;
  }

  @Override
  public ImageWithTextModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener listener) {
    onMutation();
    return this;
  }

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
  public ImageWithTextModel_ reset() {
    // Clears component, page language and link handler, then lets the base model reset its own
    // state. Afterwards pageLanguage() and linkHandler() return null.
    component = null;
    setPageLanguage(null);
    setLinkHandler(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ImageWithTextModel_)) return false;
    if (!super.equals(o)) return false;
    ImageWithTextModel_ that = (ImageWithTextModel_) o;
    if (component != null ? !component.equals(that.component) : that.component != null) return false;
    // Page languages are compared with equals, while hashCode below hashes only their code field.
    if (getPageLanguage() != null ? !getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage() != null) return false;
    if ((getLinkHandler() == null) != (that.getLinkHandler() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 28629151 * result + (component != null ? component.hashCode() : 0);
    // Uses the language's code string for the hash, so two languages with the same code hash
    // alike. A null language contributes 0.
    result = 31 * result + (getPageLanguage() != null ? getPageLanguage().code.hashCode() : 0);
    // Adds a presence flag only: result r becomes 31r + 1 with a handler and 31r without one.
    result = 31 * result + (getLinkHandler() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints only the component and the page language; the link handler is left out of the string.
   */
  @Override
  public String toString() {
    return "ImageWithTextModel_{" +
        "component=" + component +
        ", pageLanguage=" + getPageLanguage() +
        "}" + super.toString();
  }

  /**
   * Base options and the id overloads delegate to the superclass and return this, keeping the
   * chain typed as ImageWithTextModel_.
   */
  @Override
  public ImageWithTextModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ImageWithTextModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ImageWithTextModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ImageWithTextModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ImageWithTextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ImageWithTextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ImageWithTextModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ImageWithTextModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImageWithTextModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImageWithTextModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ImageWithTextModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * Getters read back builder values: component from the field, and the others through
   * ImageWithTextModel getters.
   */
  public ImageWithText component() {
    return component;
  }

  public PageLanguage pageLanguage() {
    return getPageLanguage();
  }

  public kotlin.jvm.functions.Function1 linkHandler() {
    return getLinkHandler();
  }
}

/*
 * Adds Epoxy's mutation checks and lifecycle callbacks to WebviewModel. Chainable setters write
 * iframe, htmlContent, componentId, forceLightMode, colorMode, baseUrl and four optional
 * listeners. The overridden id, layout, spanSizeOverride, show and hide only narrow the return
 * type, so a chain can go on with these setters. During binding, the bind hooks check the hashCode
 * against the one recorded by addTo, and the bound, unbound and visibility listeners are called
 * from the matching hooks.
 */
package nl.beltevia.news.views.epoxy.models;

import app.content2.ColorMode;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import nl.beltevia.news.R;
import nl.beltevia.news.models.Iframe;

/**
 * Epoxy model of WebviewModel: the builder setters of its attributes, each calling onMutation, and the
 * default layout list_component_webview.
 */
public class WebviewModel_ extends WebviewModel implements GeneratedModel<ViewBindingHolder> {
  /**
   * The listener fields are not part of equals or hashCode, so setting one does not mark the row
   * as changed and is not caught by the bind-time hash check.
   */
  private OnModelBoundListener<WebviewModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WebviewModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WebviewModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WebviewModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo puts the model in the controller. addWithDebugValidation then records the hash
    // that handlePreBind and handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) sets another resource.
    return R.layout.list_component_webview;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the post-bind check, so a listener that changes the model
      // makes that check throw.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // super.unbind runs first, so the listener is called after WebviewModel's own unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener runs first, then WebviewModel's own handling of the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same order as for the visibility state: the listener sees the values before WebviewModel
      // does.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public WebviewModel_ onBind(OnModelBoundListener<WebviewModel_, ViewBindingHolder> listener) {
    // Like the attribute setters, this goes through onMutation, so attaching a listener to a model
    // that was already added is rejected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public WebviewModel_ onUnbind(OnModelUnboundListener<WebviewModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public WebviewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WebviewModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public WebviewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<WebviewModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public WebviewModel_ iframe(Iframe iframe) {
    // Each attribute setter calls onMutation before writing through WebviewModel's setter, so an
    // added model is rejected before its state changes.
    onMutation();
    super.setIframe(iframe);
    return this;
  }

  public WebviewModel_ htmlContent(String htmlContent) {
    onMutation();
    super.setHtmlContent(htmlContent);
    return this;
  }

  public WebviewModel_ componentId(String componentId) {
    onMutation();
    super.setComponentId(componentId);
    return this;
  }

  public WebviewModel_ forceLightMode(boolean forceLightMode) {
    onMutation();
    super.setForceLightMode(forceLightMode);
    return this;
  }

  public WebviewModel_ colorMode(ColorMode colorMode) {
    onMutation();
    super.setColorMode(colorMode);
    return this;
  }

  public WebviewModel_ baseUrl(String baseUrl) {
    onMutation();
    super.setBaseUrl(baseUrl);
    return this;
  }

  @Override
  public WebviewModel_ id(long id) {
    // These overrides add no logic beyond returning WebviewModel_. The id given here is what Epoxy
    // uses to match this row across builds.
    super.id(id);
    return this;
  }

  @Override
  public WebviewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WebviewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WebviewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WebviewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public WebviewModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public WebviewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WebviewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WebviewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WebviewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WebviewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WebviewModel_) || !super.equals(o)) {
      return false;
    }
    // Compares the six attributes one by one and returns at the first difference. iframe and
    // colorMode rely on their own equals.
    WebviewModel_ that = (WebviewModel_) o;
    if (!java.util.Objects.equals(getIframe(), that.getIframe())) {
      return false;
    }
    if (!java.util.Objects.equals(getHtmlContent(), that.getHtmlContent())) {
      return false;
    }
    if (!java.util.Objects.equals(getComponentId(), that.getComponentId())) {
      return false;
    }
    if (getForceLightMode() != that.getForceLightMode()) {
      return false;
    }
    if (!java.util.Objects.equals(getColorMode(), that.getColorMode())) {
      return false;
    }
    if (!java.util.Objects.equals(getBaseUrl(), that.getBaseUrl())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A null iframe contributes 0, so after this step the result is 31 times the base hash.
    result = 31 * result + java.util.Objects.hashCode(getIframe());
    result = 31 * result + java.util.Objects.hashCode(getHtmlContent());
    result = 31 * result + java.util.Objects.hashCode(getComponentId());
    // Boolean.hashCode gives 1231 for true and 1237 for false, unlike the 1 and 0 used by the
    // forecast models. Only agreement with equals matters here.
    result = 31 * result + Boolean.hashCode(getForceLightMode());
    result = 31 * result + java.util.Objects.hashCode(getColorMode());
    result = 31 * result + java.util.Objects.hashCode(getBaseUrl());
    return result;
  }

  @Override
  public String toString() {
    // Prints every attribute, htmlContent in full, so the string can be long.
    return "WebviewModel_{" + "iframe=" + getIframe() + ", htmlContent=" + getHtmlContent() + ", componentId=" + getComponentId() + ", forceLightMode=" + getForceLightMode() + ", colorMode=" + getColorMode() + ", baseUrl=" + getBaseUrl() + "}" + super.toString();
  }
}

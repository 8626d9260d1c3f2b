/*
 * Concrete Epoxy model for the radio detail header, reached through the
 * RadioDetailHeaderModelBuilder interface it implements. Chained setters store attributes through
 * RadioDetailHeaderModel's setters, and four optional listener fields are called from Epoxy's
 * bind, unbind and visibility hooks. equals and hashCode compare the attributes but none of the
 * listeners, and the add and bind hooks check that nothing changes after the model is added.
 */
package nl.beltevia.news.views.epoxy.models;

import app.analytics.FeedViewModel;
import app.viewcompat.PageLanguage;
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
import nl.beltevia.news.models.RadioDetailHeader;
import nl.beltevia.news.models.Settings;

/**
 * Epoxy model of RadioDetailHeaderModel: the builder setters of its attributes, each calling onMutation, and the
 * default layout list_component_radio_detail_header.
 */
public class RadioDetailHeaderModel_ extends RadioDetailHeaderModel implements GeneratedModel<ViewBindingHolder>, RadioDetailHeaderModelBuilder {
  /**
   * Each listener field is set only through its matching on... setter, and it is skipped while
   * null.
   */
  private OnModelBoundListener<RadioDetailHeaderModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RadioDetailHeaderModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RadioDetailHeaderModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RadioDetailHeaderModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation records the hash at add time, which handlePreBind and handlePostBind
    // later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_radio_detail_header;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    // When debug validation is on, this fails if a setter changed the hash between adding and
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes an attribute is caught
    // by the check too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The superclass unbind runs first, so the unbound listener is called only after it has
    // finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The listener is told before the superclass handles the new state, and onVisibilityChanged
    // keeps the same order.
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

  /**
   * Setting a listener counts as a mutation, yet listeners are left out of equals and hashCode. A
   * model that differs only by its listener therefore compares equal to the old one.
   */
  @Override
  public RadioDetailHeaderModel_ onBind(OnModelBoundListener<RadioDetailHeaderModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ onUnbind(OnModelUnboundListener<RadioDetailHeaderModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RadioDetailHeaderModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RadioDetailHeaderModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Attribute setters store through the superclass setters, some under other names: isListening
   * goes to setListening and isLive to setLive.
   */
  @Override
  public RadioDetailHeaderModel_ component(RadioDetailHeader component) {
    onMutation();
    super.setComponent(component);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ isListening(boolean isListening) {
    onMutation();
    super.setListening(isListening);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ isLive(boolean isLive) {
    onMutation();
    super.setLive(isLive);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ settings(Settings settings) {
    onMutation();
    super.setSettings(settings);
    return this;
  }

  /**
   * switchViewModeAction counts in equals and hashCode only by being set, so swapping one action
   * for another is not seen as a change.
   */
  @Override
  public RadioDetailHeaderModel_ switchViewModeAction(Function0 switchViewModeAction) {
    onMutation();
    super.setSwitchViewModeAction(switchViewModeAction);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ videoHasConsent(boolean videoHasConsent) {
    onMutation();
    super.setVideoHasConsent(videoHasConsent);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ viewModel(FeedViewModel viewModel) {
    onMutation();
    super.setViewModel(viewModel);
    return this;
  }

  /**
   * The id, layout, span-size and show or hide overrides add nothing but the return type, so a
   * chain stays on this class and keeps its setters in reach.
   */
  @Override
  public RadioDetailHeaderModel_ id(long id) {
    // Unlike the attribute setters, these overrides call no onMutation of their own.
    super.id(id);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ show() {
    super.show();
    return this;
  }

  /**
   * show(false) is the same as hide(): Epoxy keeps the model in the list but renders its row
   * hidden.
   */
  @Override
  public RadioDetailHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RadioDetailHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // super.equals settles EpoxyModel's own fields first. Then each attribute is compared in the
    // same order hashCode combines them, with component, settings and viewModel decided by their
    // own equals.
    if (!(o instanceof RadioDetailHeaderModel_) || !super.equals(o)) {
      return false;
    }
    RadioDetailHeaderModel_ that = (RadioDetailHeaderModel_) o;
    if (!java.util.Objects.equals(getComponent(), that.getComponent())) {
      return false;
    }
    if (isListening() != that.isListening()) {
      return false;
    }
    if (isLive() != that.isLive()) {
      return false;
    }
    if (!java.util.Objects.equals(getPageLanguage(), that.getPageLanguage())) {
      return false;
    }
    if (!java.util.Objects.equals(getSettings(), that.getSettings())) {
      return false;
    }
    if ((getSwitchViewModeAction() == null) != (that.getSwitchViewModeAction() == null)) {
      return false;
    }
    if (getVideoHasConsent() != that.getVideoHasConsent()) {
      return false;
    }
    if (!java.util.Objects.equals(getViewModel(), that.getViewModel())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step is 31 times the running value plus one attribute's hash: 0 for null, 1 or 0 for
    // the action, and Boolean.hashCode's 1231 for true or 1237 for false. For example, a running
    // value of 10 with isListening true gives 310 + 1231 = 1541.
    int result = super.hashCode();
    result = 31 * result + java.util.Objects.hashCode(getComponent());
    result = 31 * result + Boolean.hashCode(isListening());
    result = 31 * result + Boolean.hashCode(isLive());
    result = 31 * result + java.util.Objects.hashCode(getPageLanguage());
    result = 31 * result + java.util.Objects.hashCode(getSettings());
    result = 31 * result + (getSwitchViewModeAction() != null ? 1 : 0);
    result = 31 * result + Boolean.hashCode(getVideoHasConsent());
    result = 31 * result + java.util.Objects.hashCode(getViewModel());
    return result;
  }

  @Override
  public String toString() {
    // Prints the attribute values, including the action's own toString, then appends the
    // superclass's toString.
    return "RadioDetailHeaderModel_{" + "component=" + getComponent() + ", isListening=" + isListening() + ", isLive=" + isLive() + ", pageLanguage=" + getPageLanguage() + ", settings=" + getSettings() + ", switchViewModeAction=" + getSwitchViewModeAction() + ", videoHasConsent=" + getVideoHasConsent() + ", viewModel=" + getViewModel() + "}" + super.toString();
  }
}

/*
 * Configures and drives the Epoxy model for a live program widget. Chained setters call
 * onMutation, then store the component, baseViewModel, embedded flag or click action, and equals
 * and hashCode compare those four on top of the base state. It also keeps the listeners passed to
 * onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged and calls each from its
 * matching hook. State must not change between addTo and the end of bind, which handlePreBind and
 * handlePostBind check.
 */
package nl.beltevia.news.views.epoxy.models;

import app.analytics.FeedViewModel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.LiveProgramWidget;

public class LiveProgramWidgetModel_ extends LiveProgramWidgetModel implements GeneratedModel<ViewBindingHolder>, LiveProgramWidgetModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and every hook checks for null
   * before calling it.
   */
  private OnModelBoundListener<LiveProgramWidgetModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LiveProgramWidgetModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LiveProgramWidgetModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LiveProgramWidgetModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LiveProgramWidgetModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the validation records the model as added; the bind hooks compare
    // against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LiveProgramWidgetModel_)) return false;
    // Base-model state such as the id must match before the widget values are compared.
    if (!super.equals(o)) return false;
    LiveProgramWidgetModel_ that = (LiveProgramWidgetModel_) o;
    if (component != null ? !component.equals(that.component) : that.component != null) {
      return false;
    }
    if (baseViewModel != null ? !baseViewModel.equals(that.baseViewModel) : that.baseViewModel != null) {
      return false;
    }
    if (isEmbedded() != that.isEmbedded()) {
      return false;
    }
    // Only whether an action is set counts, so swapping one non-null lambda for another leaves the
    // models equal.
    if ((clickAction == null) != (that.clickAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    // Example: component and baseViewModel null, embedded true and a click action set give
    // ((super.hashCode()*31^5)*31*31 + 1)*31 + 1, which is super.hashCode()*31^8 + 32, with int
    // overflow wrapping.
    result = result + (component != null ? component.hashCode() : 0);
    result = 31 * result + (baseViewModel != null ? baseViewModel.hashCode() : 0);
    result = 31 * result + (isEmbedded() ? 1 : 0);
    result = 31 * result + (clickAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LiveProgramWidgetModel_{" +
        "component=" + component +
        ", baseViewModel=" + baseViewModel +
        ", isEmbedded=" + isEmbedded() +
        "}" + super.toString();
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, final int position) {
    // The bound listener runs before the validation, so a listener that changes the model during
    // this callback is caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveProgramWidgetModel_ onBind(OnModelBoundListener onModelBoundListener) {
    onMutation();
    // Replaces any earlier listener; passing null turns the callback off, since handlePostBind
    // skips a null listener.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public LiveProgramWidgetModel_ onUnbind(OnModelUnboundListener onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public LiveProgramWidgetModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public LiveProgramWidgetModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    // The listener hears about the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    // The listener gets the model and holder first, then the two percentages and two pixel sizes
    // in the order they arrive here.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public LiveProgramWidgetModel_ baseViewModel(FeedViewModel baseViewModel) {
    onMutation();
    this.baseViewModel = baseViewModel;
    return this;
  }

  public FeedViewModel baseViewModel() {
    return baseViewModel;
  }

  @Override
  public LiveProgramWidgetModel_ clickAction(kotlin.jvm.functions.Function0 clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  public kotlin.jvm.functions.Function0 clickAction() {
    return clickAction;
  }

  @Override
  public LiveProgramWidgetModel_ component(LiveProgramWidget component) {
    onMutation();
    this.component = component;
    return this;
  }

  public LiveProgramWidget component() {
    return component;
  }

  @Override
  public LiveProgramWidgetModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    // The embedded flag lives in the base class, so both this setter and the getter below delegate
    // to it, and equals and hashCode read it through isEmbedded.
    super.setEmbedded(isEmbedded);
    return this;
  }

  @Override
  public boolean isEmbedded() {
    return super.isEmbedded();
  }

  @Override
  public LiveProgramWidgetModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LiveProgramWidgetModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveProgramWidgetModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveProgramWidgetModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveProgramWidgetModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveProgramWidgetModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveProgramWidgetModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveProgramWidgetModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveProgramWidgetModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LiveProgramWidgetModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LiveProgramWidgetModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Layout that Epoxy inflates when layout(int) was not called.
    return 2131624125;
  }

  @Override
  public LiveProgramWidgetModel_ reset() {
    // Clears the component, view model and click action and sets embedded to false before
    // super.reset; the four listener fields are not cleared here.
    component = null;
    baseViewModel = null;
    super.setEmbedded(false);
    clickAction = null;
    super.reset();
    return this;
  }
}

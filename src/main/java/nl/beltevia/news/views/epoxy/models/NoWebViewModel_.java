/*
 * Concrete Epoxy model for the no-WebView view, adding chainable setters and Epoxy's add and bind
 * checks to NoWebViewModel. It has no content fields, so equals and hashCode reduce to the
 * superclass state plus whether each listener field is null. addTo records the model's hash, and
 * handlePreBind and handlePostBind throw if that hash has changed. reset clears the listener
 * fields before the superclass reset.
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

public class NoWebViewModel_ extends NoWebViewModel implements GeneratedModel<ViewBindingHolder>, NoWebViewModelBuilder {
  /**
   * The four listener fields matter to equals, hashCode and reset only through whether they are
   * null.
   */
  private OnModelBoundListener<NoWebViewModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NoWebViewModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NoWebViewModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NoWebViewModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the add-time hash for the checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NoWebViewModel_)) return false;
    // With no content fields, models with the same superclass state differ here only by listener
    // null-ness.
    if (!super.equals(o)) return false;
    NoWebViewModel_ that = (NoWebViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with every listener null the result is h * 31^4, h being super.hashCode(), wrapping
    // on int overflow; each set listener adds a power of 31, the first adding 31^3.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints an empty brace pair followed by the superclass text.
    return "NoWebViewModel_{" +
        "}" + super.toString();
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public NoWebViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoWebViewModel_, ViewBindingHolder> onVisibilityChanged) {
    // onMutation lets Epoxy's debug validation reject the call once the model has been added to a
    // controller.
    onMutation();
    return this;
  }

  @Override
  public NoWebViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoWebViewModel_, ViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public NoWebViewModel_ id(long id) {
    // The id overloads defer to Epoxy and return this so chains keep the NoWebViewModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public NoWebViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoWebViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoWebViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoWebViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NoWebViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NoWebViewModel_ layout(int layoutRes) {
    // Overrides the layout that getDefaultLayout would otherwise provide.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NoWebViewModel_ onBind(OnModelBoundListener<NoWebViewModel_, ViewBindingHolder> onModelBoundListener) {
    onMutation();
    return this;
  }

  @Override
  public NoWebViewModel_ onUnbind(OnModelUnboundListener<NoWebViewModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public NoWebViewModel_ show() {
    // The visibility calls defer to the superclass and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public NoWebViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoWebViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NoWebViewModel_ spanSizeOverride(@org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final ViewBindingHolder dataBindingHolder, final int position) {
    // Throws with this message if the hash differs from the one recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder_epoxyGeneratedModel, int position) {
    // Checked again after bind, so a change made during bind is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NoWebViewModel_ reset() {
    // Listener fields are cleared before the superclass reset so nothing carries over when the
    // instance is reused.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  // Layout resource id
  @Override
  public int getDefaultLayout() {
    return 2131624137;
  }
}

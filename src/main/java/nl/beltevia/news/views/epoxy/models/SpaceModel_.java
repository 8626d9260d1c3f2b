/*
 * Spacer item model for an Epoxy list. Each value setter calls onMutation and then writes through
 * the superclass setter, and every chained override returns SpaceModel_ so a builder chain keeps
 * its type. equals and hashCode add space and horizontal to the superclass state, and Epoxy's
 * debug validation leans on them: addTo registers the model and records its state, and
 * handlePreBind and handlePostBind check that the state has not moved since. reset puts both
 * values back to 0 and false before the superclass reset.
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

public class SpaceModel_ extends SpaceModel
    implements GeneratedModel<ViewBindingHolder>, SpaceModelBuilder {
  /**
   * These four listener fields are read only by hashCode, where each adds 1 when non-null and 0
   * when null; equals ignores them.
   */
  private OnModelBoundListener<SpaceModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpaceModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The superclass add runs first; addWithDebugValidation then lets Epoxy note the model's hash at
   * this point, which the pre- and post-bind checks later compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Identity returns true at once, anything that is not a SpaceModel_ is unequal, and the
   * superclass comparison has to pass before space and horizontal are compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpaceModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpaceModel_ that = (SpaceModel_) o;
    if (getSpace() != that.getSpace()) {
      return false;
    }
    if (getHorizontal() != that.getHorizontal()) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals plus one 0/1 term per listener field, folded with multiplier 31. With a
   * superclass hash of 0, no listeners, space 16 and horizontal true: the listener terms leave 0,
   * space gives 16, and horizontal gives 31*16+1 = 497. Since the bind checks compare this value,
   * a field left out of it would change without being noticed.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getSpace();
    result = 31 * result + (getHorizontal() ? 1 : 0);
    return result;
  }

  /**
   * Shows only space and horizontal, then appends the superclass text.
   */
  @Override
  public String toString() {
    return "SpaceModel_{" +
        "space=" + getSpace() +
        ", horizontal=" + getHorizontal() +
        "}" + super.toString();
  }

  /**
   * Runs after bind; a hash that differs from the one recorded in addTo means the bind code itself
   * changed the model.
   */
  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Same check run before binding, catching a change made between adding and binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SpaceModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Fixed layout used unless layout(int) has set another one.
   */
  @Override
  public int getDefaultLayout() {
    return 2131624166;
  }

  /**
   * onMutation runs before the write, so if Epoxy rejects the change by throwing, horizontal keeps
   * its old value.
   */
  @Override
  public SpaceModel_ horizontal(boolean horizontal) {
    onMutation();
    this.setHorizontal(horizontal);
    return this;
  }

  public boolean horizontal() {
    return getHorizontal();
  }

  // Listener setters only record a mutation; the listener itself is not kept.
  @Override
  public SpaceModel_ onBind(OnModelBoundListener<SpaceModel_, ViewBindingHolder> listener) {
    // Even though nothing is stored, onMutation still runs, so calling this after the model has
    // been added counts as a change like any other setter.
    onMutation();
    return this;
  }

  @Override
  public SpaceModel_ onUnbind(
      OnModelUnboundListener<SpaceModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public SpaceModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public SpaceModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  /**
   * Restores space to 0 and horizontal to false before the superclass reset, and returns this so a
   * reset model can be set up again in the same chain.
   */
  @Override
  public SpaceModel_ reset() {
    setSpace(0);
    setHorizontal(false);
    super.reset();
    return this;
  }

  /**
   * Same onMutation-then-write order as horizontal; no range check is made, so any int, negative
   * included, is stored as given.
   */
  @Override
  public SpaceModel_ space(int space) {
    onMutation();
    this.setSpace(space);
    return this;
  }

  public int space() {
    return getSpace();
  }

  /**
   * layout, show, hide and spanSizeOverride only call the superclass and narrow the return type to
   * SpaceModel_ for chaining.
   */
  @Override
  public SpaceModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpaceModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpaceModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpaceModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder viewBindingHolder) {
    super.onVisibilityStateChanged(visibilityState, viewBindingHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder viewBindingHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewBindingHolder);
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  /**
   * Each id overload forwards to the superclass, which folds the given keys into the model's
   * single long id, and returns this.
   */
  @Override
  public SpaceModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpaceModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpaceModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpaceModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}

/*
 * Model for a spotlight header item holding a slide list, an animation duration and click and
 * swipe callbacks. Setters call onMutation, then write either straight to inherited fields
 * (slides, clickAction, swipeAction) or through setAnimationDuration, and return
 * SpotlightHeaderModel_ to keep chains typed. equals and hashCode decide what counts as a change:
 * slides by content, the duration by value, the callbacks by null-ness only. addTo with debug
 * validation and the pre- and post-bind checks compare that hash to catch edits made after adding;
 * reset clears all four values.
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

import java.util.List;

import nl.beltevia.news.models.SpotlightHeaderItem;

public class SpotlightHeaderModel_ extends SpotlightHeaderModel
    implements GeneratedModel<ViewBindingHolder>, SpotlightHeaderModelBuilder {
  /**
   * Read only by hashCode, each adding 1 when set and 0 when null; equals does not look at them.
   */
  private OnModelBoundListener<SpotlightHeaderModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpotlightHeaderModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpotlightHeaderModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpotlightHeaderModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds through the superclass first, then registers for debug validation so the hash at this
   * moment becomes the reference for both bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * slides uses List.equals, so two distinct lists holding the same items in the same order are
   * equal, while the same items reordered are not, and a null list equals only another null list.
   * clickAction and swipeAction are compared by presence alone: two different non-null functions
   * leave the models equal, so swapping one callback for another is not seen as a change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpotlightHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpotlightHeaderModel_ that = (SpotlightHeaderModel_) o;
    if (slides != null ? !slides.equals(that.slides) : that.slides != null) {
      return false;
    }
    if (getAnimationDuration() != that.getAnimationDuration()) {
      return false;
    }
    if ((clickAction == null) != (that.clickAction == null)) {
      return false;
    }
    if ((swipeAction == null) != (that.swipeAction == null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds terms in the order of equals with multiplier 31, after one 0/1 term per listener field.
   * The long duration becomes an int by XOR of its high and low halves: 300 has a zero high half
   * and adds 300, while 4294967301 (2^32 + 5) gives 1 XOR 5 = 4. Callbacks add 1 or 0, matching
   * their presence-only check in equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (slides != null ? slides.hashCode() : 0);
    result = 31 * result + (int) (getAnimationDuration() ^ (getAnimationDuration() >>> 32));
    result = 31 * result + (clickAction != null ? 1 : 0);
    result = 31 * result + (swipeAction != null ? 1 : 0);
    return result;
  }

  /**
   * Shows slides and the duration but neither callback, then appends the superclass text.
   */
  @Override
  public String toString() {
    return "SpotlightHeaderModel_{" +
        "slides=" + slides +
        ", animationDuration=" + getAnimationDuration() +
        "}" + super.toString();
  }

  /**
   * Flags a change made while binding, measured against the state recorded in addTo.
   */
  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Flags a change made after addTo but before binding began.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SpotlightHeaderModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Layout used unless layout(int) picks another.
   */
  @Override
  public int getDefaultLayout() {
    return 2131624167;
  }

  // Listener setters only record a mutation; the listener itself is not kept.
  @Override
  public SpotlightHeaderModel_ onBind(
      OnModelBoundListener<SpotlightHeaderModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public SpotlightHeaderModel_ onUnbind(
      OnModelUnboundListener<SpotlightHeaderModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public SpotlightHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpotlightHeaderModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public SpotlightHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpotlightHeaderModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  /**
   * Clears slides and both callbacks to null and the duration to 0 before the superclass reset; a
   * reset model holds no slides list at all rather than an empty one.
   */
  @Override
  public SpotlightHeaderModel_ reset() {
    this.slides = null;
    setAnimationDuration(0);
    this.clickAction = null;
    this.swipeAction = null;
    super.reset();
    return this;
  }

  /**
   * Keeps the caller's list itself without copying it, so later edits to that list change this
   * model without passing through onMutation.
   */
  @Override
  public SpotlightHeaderModel_ slides(List<SpotlightHeaderItem> slides) {
    onMutation();
    this.slides = slides;
    return this;
  }

  public List<SpotlightHeaderItem> slides() {
    return this.slides;
  }

  /**
   * No range check: a zero or negative duration is stored as given.
   */
  @Override
  public SpotlightHeaderModel_ animationDuration(long animationDuration) {
    onMutation();
    this.setAnimationDuration(animationDuration);
    return this;
  }

  public long animationDuration() {
    return getAnimationDuration();
  }

  /**
   * A null clickAction is accepted and differs from any non-null one in both equals and hashCode.
   */
  @Override
  public SpotlightHeaderModel_ clickAction(kotlin.jvm.functions.Function1 clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  public kotlin.jvm.functions.Function1 clickAction() {
    return this.clickAction;
  }

  @Override
  public SpotlightHeaderModel_ swipeAction(kotlin.jvm.functions.Function1 swipeAction) {
    onMutation();
    this.swipeAction = swipeAction;
    return this;
  }

  public kotlin.jvm.functions.Function1 swipeAction() {
    return this.swipeAction;
  }

  /**
   * layout, show, hide and spanSizeOverride only narrow the superclass return type to
   * SpotlightHeaderModel_.
   */
  @Override
  public SpotlightHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpotlightHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpotlightHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpotlightHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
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
   * The id overloads forward to the superclass, which folds the keys into the model's id, and
   * return this.
   */
  @Override
  public SpotlightHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpotlightHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpotlightHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpotlightHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpotlightHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpotlightHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}

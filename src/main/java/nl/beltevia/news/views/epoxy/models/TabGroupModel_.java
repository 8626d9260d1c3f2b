/*
 * Model for a tab group item carrying a TabGroup component, a tracking view model, a set of
 * referenced content items, a tab-selection callback and the last tab position. Each setter calls
 * onMutation before writing, either to an inherited field or through a superclass setter, and
 * returns TabGroupModel_ for chaining. equals and hashCode define which edits count as a change;
 * addTo with debug validation and the pre- and post-bind checks compare that hash to catch edits
 * made after adding. reset clears all five values before the superclass reset.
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

import java.util.Set;

import kotlin.jvm.functions.Function2;

import app.analytics.BaseTrackingViewModel;

import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.TabGroup;

public class TabGroupModel_ extends TabGroupModel
    implements GeneratedModel<ViewBindingHolder>, TabGroupModelBuilder {
  /**
   * Read only by hashCode, as 1 when set and 0 when null.
   */
  private OnModelBoundListener<TabGroupModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TabGroupModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TabGroupModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TabGroupModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds via the superclass, then registers for debug validation so the state at this moment is
   * what handlePreBind and handlePostBind compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Only component is compared by content. viewModel, allReferencedComponents and the
   * tab-selection callback are compared by null-ness, so replacing a set of three items with a
   * different set of five leaves the models equal. lastTabPosition is compared by value, so 2
   * against 3 makes them unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TabGroupModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TabGroupModel_ that = (TabGroupModel_) o;
    if (component != null ? !component.equals(that.component) : that.component != null) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if ((allReferencedComponents == null) != (that.allReferencedComponents == null)) {
      return false;
    }
    if ((getOnTabSelectedCallback() == null) != (that.getOnTabSelectedCallback() == null)) {
      return false;
    }
    if (getLastTabPosition() != that.getLastTabPosition()) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals term by term with multiplier 31 after four 0/1 listener terms. With a
   * superclass hash of 0, no listeners, a null component, the three presence-checked values all
   * set and lastTabPosition 2, the steps give 0, 1, 32, 993, then 31*993+2 = 30785.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (component != null ? component.hashCode() : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + (allReferencedComponents != null ? 1 : 0);
    result = 31 * result + (getOnTabSelectedCallback() != null ? 1 : 0);
    result = 31 * result + getLastTabPosition();
    return result;
  }

  /**
   * Includes component, viewModel, the referenced set and lastTabPosition but leaves out the
   * callback.
   */
  @Override
  public String toString() {
    return "TabGroupModel_{" +
        "component=" + component +
        ", viewModel=" + viewModel +
        ", allReferencedComponents=" + allReferencedComponents +
        ", lastTabPosition=" + getLastTabPosition() +
        "}" + super.toString();
  }

  /**
   * Flags edits made during bind against the state recorded in addTo.
   */
  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Flags edits made after addTo but before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TabGroupModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return 2131624170;
  }

  // Listener setters only record a mutation; the listener itself is not kept.
  @Override
  public TabGroupModel_ onBind(OnModelBoundListener<TabGroupModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public TabGroupModel_ onUnbind(
      OnModelUnboundListener<TabGroupModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public TabGroupModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TabGroupModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public TabGroupModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TabGroupModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  /**
   * Nulls component, viewModel and the set, clears the callback through its setter and sets
   * lastTabPosition to 0, then resets the superclass.
   */
  @Override
  public TabGroupModel_ reset() {
    this.component = null;
    this.viewModel = null;
    this.allReferencedComponents = null;
    setOnTabSelectedCallback(null);
    setLastTabPosition(0);
    super.reset();
    return this;
  }

  /**
   * component is the one value whose content drives equality, so only an unequal TabGroup makes
   * this model count as changed on that value.
   */
  @Override
  public TabGroupModel_ component(TabGroup component) {
    onMutation();
    this.component = component;
    return this;
  }

  public TabGroup component() {
    return this.component;
  }

  @Override
  public TabGroupModel_ viewModel(BaseTrackingViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public BaseTrackingViewModel viewModel() {
    return this.viewModel;
  }

  /**
   * Stores a reference to the caller's set without copying; equals and hashCode look only at
   * whether it is null, so its contents never affect change detection.
   */
  @Override
  public TabGroupModel_ allReferencedComponents(
      Set<? extends ContentItem2> allReferencedComponents) {
    onMutation();
    this.allReferencedComponents = allReferencedComponents;
    return this;
  }

  public Set<? extends ContentItem2> allReferencedComponents() {
    return this.allReferencedComponents;
  }

  /**
   * Goes through setOnTabSelectedCallback rather than a field write; Function2 is raw, so argument
   * and result types are not checked at compile time.
   */
  @Override
  public TabGroupModel_ onTabSelectedCallback(
      Function2 onTabSelectedCallback) {
    onMutation();
    setOnTabSelectedCallback(onTabSelectedCallback);
    return this;
  }

  public Function2 onTabSelectedCallback() {
    return getOnTabSelectedCallback();
  }

  /**
   * Stored as given with no bounds check; a value such as -1 is kept unchanged and compared by
   * value in equals.
   */
  @Override
  public TabGroupModel_ lastTabPosition(int lastTabPosition) {
    onMutation();
    this.setLastTabPosition(lastTabPosition);
    return this;
  }

  public int lastTabPosition() {
    return getLastTabPosition();
  }

  /**
   * layout, show, hide and spanSizeOverride only narrow the superclass return type to
   * TabGroupModel_.
   */
  @Override
  public TabGroupModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TabGroupModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TabGroupModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TabGroupModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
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
   * Each id overload forwards to the superclass, which derives the model's id from the keys, and
   * returns this.
   */
  @Override
  public TabGroupModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TabGroupModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TabGroupModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TabGroupModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TabGroupModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TabGroupModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}

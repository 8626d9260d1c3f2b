/*
 * Epoxy model for a table component: it holds one Table in the inherited component field and
 * exposes it through a getter/setter pair, and every builder-style call returns this so calls can
 * be chained. When the Epoxy controller adds the model, addTo also records the model's state.
 * handlePreBind and handlePostBind compare the current state against that record and throw with
 * the given message if the model changed after being added or during binding. equals and hashCode
 * include the component, so both that check and Epoxy's diffing notice a different table.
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

import nl.beltevia.news.models.Table;

public class TableModel_ extends TableModel implements GeneratedModel<ViewBindingHolder>, TableModelBuilder {
  private OnModelBoundListener<TableModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TableModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TableModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TableModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TableModel_() {
    super();
  }

  /**
   * Getter paired with the component(Table) setter below; returns whatever was last set, or null
   * after reset.
   */
  public Table component() {
    return component;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // addWithDebugValidation captures this model's hashCode at the moment it joins the controller;
    // the pre- and post-bind checks later compare against that value.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public int getDefaultLayout() {
    return 2131624171;
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public TableModel_ onBind(OnModelBoundListener<TableModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public TableModel_ onUnbind(OnModelUnboundListener<TableModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public TableModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TableModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public TableModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TableModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public TableModel_ component(Table component) {
    // onMutation runs before the assignment so that setting a component on a model already added
    // to a controller is rejected by Epoxy instead of silently changing a bound row.
    onMutation();
    this.component = component;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder modelInternal, final ViewBindingHolder holder,
      final int position) {
    // Throws with this message if the hash recorded in addTo no longer matches, for example
    // because component was reassigned after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // Same check after binding, which catches a bind that mutates the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TableModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TableModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TableModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TableModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TableModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TableModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TableModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TableModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public TableModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TableModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TableModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TableModel_ reset() {
    // Clearing component first returns this model's own field to its just-constructed value before
    // the superclass resets its fields.
    component = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TableModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TableModel_ that = (TableModel_) o;
    // Null-safe comparison: two models with a null component are equal here, and a null component
    // never equals a non-null one.
    if (component != null ? !component.equals(that.component) : that.component != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 is 31^5
    int result = super.hashCode() * 28629151;
    // Example: with a null component the result is super.hashCode() * 28629151; with a table whose
    // hash is 7 it is that product plus 7, wrapping on int overflow.
    result = result + (component != null ? component.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the component through its own toString, then appends the superclass text.
    return "TableModel_{" +
        "component=" + component +
        "}" + super.toString();
  }
}

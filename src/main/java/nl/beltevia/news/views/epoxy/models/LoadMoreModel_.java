/*
 * Wraps LoadMoreModel for Epoxy. Chained setters store the click action, next link and title on
 * the base model, and optional listeners hear about bind, unbind and visibility events. equals and
 * hashCode decide when two load-more rows count as the same. Every content or listener setter
 * calls onMutation before it writes. addTo records the model so that handlePreBind and
 * handlePostBind can check that nothing changed afterwards. The required order is: set everything,
 * add the model to a controller, then let Epoxy bind it.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.R;

/**
 * Epoxy model of LoadMoreModel: the builder setters of its attributes, each calling onMutation, and the
 * default layout list_component_load_more.
 */
public class LoadMoreModel_ extends LoadMoreModel implements GeneratedModel<ViewBindingHolder>, LoadMoreModelBuilder {
  /**
   * Optional per-model callbacks. Each stays null until its setter is called, and a null callback
   * is skipped when its event fires.
   */
  private OnModelBoundListener<LoadMoreModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoadMoreModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoadMoreModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoadMoreModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model first. addWithDebugValidation then remembers this
    // controller and the model's hash at this moment, which both bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_load_more;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    // Runs before LoadMoreModel binds. If any attribute changed since addTo, Epoxy reports the
    // change with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // The bound listener runs after the base bind and receives the holder and the adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener, so a change made either during bind or by the listener itself is
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first, so the listener is called only after LoadMoreModel's own unbind
    // work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The listener comes first, then the base handling. Both get the same visibility state value
    // from Epoxy.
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

  @Override
  public LoadMoreModel_ onBind(OnModelBoundListener<LoadMoreModel_, ViewBindingHolder> listener) {
    // Listeners take no part in equals or hashCode. Only this onMutation call, not the hash check,
    // catches a listener that is set after addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadMoreModel_ onUnbind(OnModelUnboundListener<LoadMoreModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadMoreModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadMoreModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadMoreModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LoadMoreModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadMoreModel_ clickAction(Function0<Unit> clickAction) {
    // Written through LoadMoreModel's setter, after onMutation, like the other two attributes.
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  @Override
  public LoadMoreModel_ nextLink(String nextLink) {
    onMutation();
    super.setNextLink(nextLink);
    return this;
  }

  @Override
  public LoadMoreModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public LoadMoreModel_ id(long id) {
    // The id overloads only forward to EpoxyModel and narrow the return type for chaining. They do
    // not call onMutation themselves.
    super.id(id);
    return this;
  }

  @Override
  public LoadMoreModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadMoreModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadMoreModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadMoreModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public LoadMoreModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  /**
   * A layout set here replaces getDefaultLayout for this model.
   */
  @Override
  public LoadMoreModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoadMoreModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide forward to EpoxyModel, which tracks whether the row is shown.
   */
  @Override
  public LoadMoreModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadMoreModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadMoreModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // super.equals compares EpoxyModel's own state (id, view type and shown flag) before the
    // attributes are checked.
    if (!(o instanceof LoadMoreModel_) || !super.equals(o)) {
      return false;
    }
    LoadMoreModel_ that = (LoadMoreModel_) o;
    // clickAction counts only as set or unset. Replacing one lambda with another does not by
    // itself make the rows unequal or make Epoxy rebind.
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    // Objects.equals treats two null links as equal, and a null against a value as different.
    if (!java.util.Objects.equals(getNextLink(), that.getNextLink())) {
      return false;
    }
    if (!java.util.Objects.equals(getTitle(), that.getTitle())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with super.hashCode() 7, a set clickAction, and null nextLink and title, the result
    // is ((7*31+1)*31+0)*31+0 = 218*961 = 209498.
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    result = 31 * result + java.util.Objects.hashCode(getNextLink());
    result = 31 * result + java.util.Objects.hashCode(getTitle());
    return result;
  }

  @Override
  public String toString() {
    // Prints the three attributes, then EpoxyModel's own description.
    return "LoadMoreModel_{" + "clickAction=" + getClickAction() + ", nextLink=" + getNextLink() + ", title=" + getTitle() + "}" + super.toString();
  }
}

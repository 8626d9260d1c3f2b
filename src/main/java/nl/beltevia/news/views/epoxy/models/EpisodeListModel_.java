/*
 * Builds an episode list row with season selection. Setters forward to EpisodeListModel's property
 * setters, and four optional listener fields let a caller observe bind, unbind and visibility
 * events. addTo turns on debug validation, and the bind hooks check that the model did not change
 * after it was added. The visibility and unbind overrides call the stored listener next to the
 * base behaviour. equals and hashCode compare data by value but the season action only by
 * presence, so Epoxy's diff rebinds a row only when its data changes.
 */
package nl.beltevia.news.views.epoxy.models;

import app.analytics.BaseTrackingViewModel;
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import nl.beltevia.news.R;
import nl.beltevia.news.models.EpisodeList;
import nl.beltevia.news.models.EpisodeSeason;

/**
 * Epoxy model of EpisodeListModel: the builder setters of its attributes, each calling onMutation, and the
 * default layout list_component_episode_list.
 */
public class EpisodeListModel_ extends EpisodeListModel implements GeneratedModel<ViewBindingHolder> {
  /**
   * Callbacks set through onBind, onUnbind and the two visibility setters; null means none and
   * every call site checks for it, and none of them takes part in equals or hashCode.
   */
  private OnModelBoundListener<EpisodeListModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpisodeListModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpisodeListModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpisodeListModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    // Used unless layout() was called with another resource.
    return R.layout.list_component_episode_list;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // The listener runs before the post-bind check, so a listener that changes the model also
    // makes the check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The listener is called only after the base unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The listener sees the new state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // Same order as above: the listener first, then the base handling with the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public EpisodeListModel_ onBind(OnModelBoundListener<EpisodeListModel_, ViewBindingHolder> listener) {
    // Setting or replacing a listener is also a mutation, so it has to happen before addTo;
    // passing null removes the callback.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public EpisodeListModel_ onUnbind(OnModelUnboundListener<EpisodeListModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public EpisodeListModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpisodeListModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public EpisodeListModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EpisodeListModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public EpisodeListModel_ component(EpisodeList component) {
    onMutation();
    // Writes through the base class's property setter, not a field, so the value goes wherever
    // that setter stores it.
    super.setComponent(component);
    return this;
  }

  public EpisodeListModel_ seasonSelectedAction(Function3<EpisodeSeason, Integer, Function1<Boolean, Unit>, Unit> seasonSelectedAction) {
    onMutation();
    // The raw cast only drops the generic parameters to fit the base setter; the same function
    // object is passed on.
    super.setSeasonSelectedAction((Function3) seasonSelectedAction);
    return this;
  }

  public EpisodeListModel_ lastPosition(Integer lastPosition) {
    onMutation();
    super.setLastPosition(lastPosition);
    return this;
  }

  public EpisodeListModel_ viewModel(BaseTrackingViewModel viewModel) {
    onMutation();
    super.setViewModel(viewModel);
    return this;
  }

  public EpisodeListModel_ playingProgramId(String playingProgramId) {
    onMutation();
    super.setPlayingProgramId(playingProgramId);
    return this;
  }

  public EpisodeListModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  /**
   * The id overloads only narrow the return type for chaining; the id itself is what Epoxy matches
   * rows by.
   */
  @Override
  public EpisodeListModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpisodeListModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpisodeListModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpisodeListModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpisodeListModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public EpisodeListModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public EpisodeListModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpisodeListModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpisodeListModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpisodeListModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpisodeListModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Rejects other types and null, then lets super.equals compare the base state before the list
    // attributes.
    if (!(o instanceof EpisodeListModel_) || !super.equals(o)) {
      return false;
    }
    EpisodeListModel_ that = (EpisodeListModel_) o;
    if (!java.util.Objects.equals(getComponent(), that.getComponent())) {
      return false;
    }
    // The season action counts only by presence, since a fresh lambda each build would never equal
    // the previous one.
    if ((getSeasonSelectedAction() == null) != (that.getSeasonSelectedAction() == null)) {
      return false;
    }
    // Objects.equals treats two nulls as equal, so two models with no lastPosition match.
    if (!java.util.Objects.equals(getLastPosition(), that.getLastPosition())) {
      return false;
    }
    // The view model is compared with its own equals, which is identity unless its class overrides
    // it.
    if (!java.util.Objects.equals(getViewModel(), that.getViewModel())) {
      return false;
    }
    if (!java.util.Objects.equals(getPlayingProgramId(), that.getPlayingProgramId())) {
      return false;
    }
    if (!java.util.Objects.equals(getPageLanguage(), that.getPageLanguage())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Objects.hashCode gives 0 for null, in step with the null handling in equals.
    result = 31 * result + java.util.Objects.hashCode(getComponent());
    // Presence only, 1 or 0, matching the presence test in equals.
    result = 31 * result + (getSeasonSelectedAction() != null ? 1 : 0);
    result = 31 * result + java.util.Objects.hashCode(getLastPosition());
    result = 31 * result + java.util.Objects.hashCode(getViewModel());
    result = 31 * result + java.util.Objects.hashCode(getPlayingProgramId());
    result = 31 * result + java.util.Objects.hashCode(getPageLanguage());
    return result;
  }

  @Override
  public String toString() {
    // Unlike equals, the text includes the season action's own toString.
    return "EpisodeListModel_{" + "component=" + getComponent() + ", seasonSelectedAction=" + getSeasonSelectedAction() + ", lastPosition=" + getLastPosition() + ", viewModel=" + getViewModel() + ", playingProgramId=" + getPlayingProgramId() + ", pageLanguage=" + getPageLanguage() + "}" + super.toString();
  }
}

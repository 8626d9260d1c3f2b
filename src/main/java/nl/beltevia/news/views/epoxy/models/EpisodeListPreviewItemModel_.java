/*
 * Builds one episode preview card. Setters store an EPG episode, an optional width override, the
 * page language, a click action and a radio flag through EpisodeListPreviewItemModel's setters,
 * each after onMutation(). Optional listener fields report bind, unbind and visibility events
 * around the base behaviour. addTo turns on debug validation, which the bind hooks use to reject
 * changes made after adding. equals and hashCode compare every attribute by value except the click
 * action, which counts only by presence.
 */
package nl.beltevia.news.views.epoxy.models;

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
import nl.beltevia.news.models.EpgEpisode;

/**
 * Epoxy model of EpisodeListPreviewItemModel: the builder setters of its attributes, each calling onMutation, and the
 * default layout list_component_episode_list_preview_item.
 */
public class EpisodeListPreviewItemModel_ extends EpisodeListPreviewItemModel implements GeneratedModel<ViewBindingHolder> {
  /**
   * Optional event callbacks; null means none, each is checked before use, and they are left out
   * of equals and hashCode.
   */
  private OnModelBoundListener<EpisodeListPreviewItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpisodeListPreviewItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpisodeListPreviewItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpisodeListPreviewItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_episode_list_preview_item;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // Calling the listener before the validation means a listener that changes the model is
    // reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The listener hears the new state first, then the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // Same order as the state callback: listener, then the base handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Setting a listener is a mutation like any attribute, so it must come before addTo; null
   * removes it.
   */
  public EpisodeListPreviewItemModel_ onBind(OnModelBoundListener<EpisodeListPreviewItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public EpisodeListPreviewItemModel_ onUnbind(OnModelUnboundListener<EpisodeListPreviewItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public EpisodeListPreviewItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpisodeListPreviewItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public EpisodeListPreviewItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EpisodeListPreviewItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The value passes through the base setter after the mutation check, so a rejected change never
   * reaches the field.
   */
  public EpisodeListPreviewItemModel_ epgEpisode(EpgEpisode epgEpisode) {
    onMutation();
    super.setEpgEpisode(epgEpisode);
    return this;
  }

  /**
   * The width is boxed, so null can be stored and is compared as null in equals.
   */
  public EpisodeListPreviewItemModel_ overrideWidth(Integer overrideWidth) {
    onMutation();
    super.setOverrideWidth(overrideWidth);
    return this;
  }

  public EpisodeListPreviewItemModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  public EpisodeListPreviewItemModel_ clickAction(Function0<Unit> clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  /**
   * The Kotlin property isRadio has the setter setRadio, which this builder method calls.
   */
  public EpisodeListPreviewItemModel_ isRadio(boolean isRadio) {
    onMutation();
    super.setRadio(isRadio);
    return this;
  }

  /**
   * These overloads only narrow the return type so a chain can reach the card setters.
   */
  @Override
  public EpisodeListPreviewItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpisodeListPreviewItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpisodeListPreviewItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpisodeListPreviewItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpisodeListPreviewItemModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public EpisodeListPreviewItemModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public EpisodeListPreviewItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpisodeListPreviewItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpisodeListPreviewItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpisodeListPreviewItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpisodeListPreviewItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Other types and null are rejected before super.equals compares the base state.
    if (!(o instanceof EpisodeListPreviewItemModel_) || !super.equals(o)) {
      return false;
    }
    EpisodeListPreviewItemModel_ that = (EpisodeListPreviewItemModel_) o;
    if (!java.util.Objects.equals(getEpgEpisode(), that.getEpgEpisode())) {
      return false;
    }
    if (!java.util.Objects.equals(getOverrideWidth(), that.getOverrideWidth())) {
      return false;
    }
    if (!java.util.Objects.equals(getPageLanguage(), that.getPageLanguage())) {
      return false;
    }
    // The click action counts only by whether one is set, since a new lambda would never equal the
    // old one.
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    if (isRadio() != that.isRadio()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + java.util.Objects.hashCode(getEpgEpisode());
    result = 31 * result + java.util.Objects.hashCode(getOverrideWidth());
    result = 31 * result + java.util.Objects.hashCode(getPageLanguage());
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    // Boolean.hashCode gives 1231 for true and 1237 for false, unlike the 1 and 0 used for the
    // click action.
    result = 31 * result + Boolean.hashCode(isRadio());
    return result;
  }

  @Override
  public String toString() {
    // The text includes the click action's own toString even though equals ignores its identity.
    return "EpisodeListPreviewItemModel_{" + "epgEpisode=" + getEpgEpisode() + ", overrideWidth=" + getOverrideWidth() + ", pageLanguage=" + getPageLanguage() + ", clickAction=" + getClickAction() + ", isRadio=" + isRadio() + "}" + super.toString();
  }
}

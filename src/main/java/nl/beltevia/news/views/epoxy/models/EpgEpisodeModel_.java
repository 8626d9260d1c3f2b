/*
 * Builds the list row for one EPG episode. Fluent setters store the episode, a live flag, a
 * live-visibility listener and a click action in fields inherited from EpgEpisodeModel. addTo
 * registers the model with a controller and turns on debug validation, and both bind hooks then
 * check the model against that recorded state. equals and hashCode drive Epoxy's diffing: they
 * compare the episode and the live flag by value, and the two callbacks only by whether they are
 * set.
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

import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.EpgEpisode;

import nl.beltevia.news.R;

/**
 * Epoxy model for EpgEpisodeModel. Every property setter calls onMutation() before it writes, so a change
 * made after the model joins a controller is caught by the bind-time checks.
 */
public class EpgEpisodeModel_ extends EpgEpisodeModel implements GeneratedModel<ViewBindingHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must attach the model first; addWithDebugValidation then records its state for
    // the two validate calls below to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int position) {
    // Runs before the view is bound and throws if any setter ran after addTo, naming the adapter
    // position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The same check after binding, which catches a setter called from inside bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public EpgEpisodeModel_ epgEpisode(EpgEpisode epgEpisode) {
    // onMutation runs before the field is written, so a mutation Epoxy forbids at this point is
    // rejected while the model is still unchanged.
    onMutation();
    this.epgEpisode = epgEpisode;
    return this;
  }

  public EpgEpisode epgEpisode() {
    return epgEpisode;
  }

  public EpgEpisodeModel_ isLive(boolean isLive) {
    onMutation();
    this.isLive = isLive;
    return this;
  }

  public boolean isLive() {
    return isLive;
  }

  public EpgEpisodeModel_ liveVisibilityChangedListener(EpgEpisodeModel.LiveVisibilityChangedListener liveVisibilityChangedListener) {
    onMutation();
    this.liveVisibilityChangedListener = liveVisibilityChangedListener;
    return this;
  }

  public EpgEpisodeModel.LiveVisibilityChangedListener liveVisibilityChangedListener() {
    return liveVisibilityChangedListener;
  }

  public EpgEpisodeModel_ clickAction(Function0 clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  public Function0 clickAction() {
    return clickAction;
  }

  /**
   * The id, layout and span overloads only return this typed as EpgEpisodeModel_, so a chain can
   * go on to the episode setters; the id chosen here is what Epoxy matches rows by when diffing.
   */
  public EpgEpisodeModel_ id(long id) {
    super.id(id);
    return this;
  }

  public EpgEpisodeModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public EpgEpisodeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public EpgEpisodeModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public EpgEpisodeModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public EpgEpisodeModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public EpgEpisodeModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public EpgEpisodeModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public EpgEpisodeModel_ onBind(OnModelBoundListener<EpgEpisodeModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  public EpgEpisodeModel_ onUnbind(OnModelUnboundListener<EpgEpisodeModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  public EpgEpisodeModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpgEpisodeModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  public EpgEpisodeModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EpgEpisodeModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public EpgEpisodeModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpgEpisodeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpgEpisodeModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EpgEpisodeModel_ reset() {
    // Clears the four attributes to their defaults before super.reset() resets the base state, so
    // a reused instance keeps no episode, listener or action from before.
    this.epgEpisode = null;
    this.isLive = false;
    this.liveVisibilityChangedListener = null;
    this.clickAction = null;
    super.reset();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when layout() was never called on this model.
    return R.layout.list_component_epg_episode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The instanceof test also returns false for null.
    if (!(o instanceof EpgEpisodeModel_)) return false;
    // super.equals compares the base model state, such as id and layout, before any episode field
    // is looked at.
    if (!super.equals(o)) return false;
    EpgEpisodeModel_ that = (EpgEpisodeModel_) o;
    if (epgEpisode != null ? !epgEpisode.equals(that.epgEpisode) : that.epgEpisode != null) return false;
    if (isLive != that.isLive) return false;
    // Callbacks count only by whether they are set; a new lambda built on each pass never equals
    // the old one, so comparing instances would make every rebuild look like a change and rebind
    // the row.
    if ((liveVisibilityChangedListener == null) != (that.liveVisibilityChangedListener == null)) return false;
    if ((clickAction == null) != (that.clickAction == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example with a base hash of 7, no episode, live, both callbacks set: 7*31+0=217,
    // 217*31+1=6728, 6728*31+1=208569, 208569*31+1=6465640.
    result = 31 * result + (epgEpisode != null ? epgEpisode.hashCode() : 0);
    result = 31 * result + (isLive ? 1 : 0);
    result = 31 * result + (liveVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (clickAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callbacks are left out of the text, matching equals, which ignores their identity.
    return "EpgEpisodeModel_{" +
        "epgEpisode=" + epgEpisode +
        ", isLive=" + isLive +
        "}" + super.toString();
  }
}

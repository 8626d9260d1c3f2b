/*
 * Epoxy model class for PlaylistItemModel. Its setters call onMutation before they store a value.
 * addTo records the model's state, and the pre-bind and post-bind hooks check that state again so
 * that a change made after adding or during bind is caught. The four optional listeners are held
 * here and are called around bind, unbind and visibility changes. equals and hashCode cover
 * playlistItem and showThumbnail, so Epoxy's diff treats a change in either as a changed row.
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
import nl.beltevia.news.R;
import nl.beltevia.news.models.PlaylistItem;

/**
 * Epoxy model of PlaylistItemModel: the builder setters of its attributes, each calling onMutation, and the
 * default layout ui_item_playlist_item.
 */
public class PlaylistItemModel_ extends PlaylistItemModel implements GeneratedModel<ViewBindingHolder>, PlaylistItemModelBuilder {
  /**
   * The listeners are null until a builder call sets them; each callback site checks for null, so
   * unset listeners are simply skipped.
   */
  private OnModelBoundListener<PlaylistItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PlaylistItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PlaylistItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PlaylistItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Epoxy records the model's current state here, after super.addTo, so that
    // validateStateHasNotChangedSinceAdded has a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.ui_item_playlist_item;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    // Fails if any setter ran between addTo and this bind, because the rendered row would then no
    // longer match what the diff saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // The bound listener runs after bind and before the check, so a listener that mutates the
    // model is also caught by the check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first, so the listener sees a view that has already been released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The listener is notified before the base class handles the new state.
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
  public PlaylistItemModel_ onBind(OnModelBoundListener<PlaylistItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlaylistItemModel_ onUnbind(OnModelUnboundListener<PlaylistItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlaylistItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlaylistItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlaylistItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PlaylistItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlaylistItemModel_ playlistItem(PlaylistItem playlistItem) {
    onMutation();
    super.setPlaylistItem(playlistItem);
    return this;
  }

  @Override
  public PlaylistItemModel_ showThumbnail(boolean showThumbnail) {
    onMutation();
    super.setShowThumbnail(showThumbnail);
    return this;
  }

  @Override
  public PlaylistItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlaylistItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlaylistItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlaylistItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlaylistItemModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PlaylistItemModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public PlaylistItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PlaylistItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PlaylistItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlaylistItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlaylistItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PlaylistItemModel_) || !super.equals(o)) {
      return false;
    }
    PlaylistItemModel_ that = (PlaylistItemModel_) o;
    if (!java.util.Objects.equals(getPlaylistItem(), that.getPlaylistItem())) {
      return false;
    }
    if (getShowThumbnail() != that.getShowThumbnail()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + java.util.Objects.hashCode(getPlaylistItem());
    result = 31 * result + Boolean.hashCode(getShowThumbnail());
    return result;
  }

  @Override
  public String toString() {
    return "PlaylistItemModel_{" + "playlistItem=" + getPlaylistItem() + ", showThumbnail=" + getShowThumbnail() + "}" + super.toString();
  }
}

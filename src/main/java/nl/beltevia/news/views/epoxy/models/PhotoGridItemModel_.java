/*
 * Wraps PhotoGridItemModel for Epoxy. The builder setters write its attributes through the
 * superclass setters. Four optional listeners are stored here and called from the bind, unbind and
 * visibility hooks. addTo records the model's hashCode, and the pre- and post-bind hooks fail if
 * it has changed, so every attribute must be set before the model is added. equals and hashCode
 * cover all attributes, except that clickAction counts only as set or unset.
 */
package nl.beltevia.news.views.epoxy.models;

import java.util.List;
import app.viewcompat.PageLanguage;
import callbacks.ArticleClickListener;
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
import nl.beltevia.news.models.PhotoAlbumPhoto;
import app.imagery.ThumbnailRatio;

/**
 * Epoxy model of PhotoGridItemModel: the builder setters of its attributes, each calling onMutation, and the
 * default layout list_component_photo_grid_item.
 */
public class PhotoGridItemModel_ extends PhotoGridItemModel implements GeneratedModel<ViewBindingHolder> {
  /**
   * Called after each bind, ahead of the post-bind check; null means no callback.
   */
  private OnModelBoundListener<PhotoGridItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called only after super.unbind has returned.
   */
  private OnModelUnboundListener<PhotoGridItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Told of a visibility state change before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<PhotoGridItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Receives the visible share and pixel size before the superclass's own handling.
   */
  private OnModelVisibilityChangedListener<PhotoGridItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Keeps the hashCode at this point as the baseline for both bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_photo_grid_item;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    // Throws when a setter ran after addTo, because the hashCode no longer matches the baseline.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // The listener sees the fully bound view. Because the check follows it, a listener that edits
    // the model is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The model's own unbind finishes before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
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

  public PhotoGridItemModel_ onBind(OnModelBoundListener<PhotoGridItemModel_, ViewBindingHolder> listener) {
    // Setting a listener counts as a mutation, so it is refused once the model is added; null
    // removes the listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public PhotoGridItemModel_ onUnbind(OnModelUnboundListener<PhotoGridItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public PhotoGridItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhotoGridItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public PhotoGridItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PhotoGridItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public PhotoGridItemModel_ photo(PhotoAlbumPhoto photo) {
    // Every attribute setter runs the check first, writes through the superclass setter, then
    // returns this. A refused change therefore leaves the old value in place.
    onMutation();
    super.setPhoto(photo);
    return this;
  }

  public PhotoGridItemModel_ albumId(String albumId) {
    onMutation();
    super.setAlbumId(albumId);
    return this;
  }

  public PhotoGridItemModel_ hasVoted(boolean hasVoted) {
    onMutation();
    super.setHasVoted(hasVoted);
    return this;
  }

  public PhotoGridItemModel_ photoAlbumTrackingId(String photoAlbumTrackingId) {
    onMutation();
    super.setPhotoAlbumTrackingId(photoAlbumTrackingId);
    return this;
  }

  public PhotoGridItemModel_ thumbnailRatio(ThumbnailRatio thumbnailRatio) {
    onMutation();
    super.setThumbnailRatio(thumbnailRatio);
    return this;
  }

  public PhotoGridItemModel_ isLeft(boolean isLeft) {
    onMutation();
    super.setLeft(isLeft);
    return this;
  }

  /**
   * equals compares lists with Objects.equals, so equal photos in the same order match. Changing
   * the list's contents after addTo changes hashCode and trips the bind checks.
   */
  public PhotoGridItemModel_ albumPhotos(List<PhotoAlbumPhoto> albumPhotos) {
    onMutation();
    super.setAlbumPhotos(albumPhotos);
    return this;
  }

  /**
   * Only whether an action is set affects equals and hashCode. Swapping one non-null lambda for
   * another neither marks the row changed nor trips the bind checks.
   */
  public PhotoGridItemModel_ clickAction(Function0<Unit> clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  /**
   * Unlike clickAction, onVote goes through Objects.equals. A listener without its own equals must
   * therefore be the same instance for two models to match.
   */
  public PhotoGridItemModel_ onVote(ArticleClickListener onVote) {
    onMutation();
    super.setOnVote(onVote);
    return this;
  }

  public PhotoGridItemModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  @Override
  public PhotoGridItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhotoGridItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoGridItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoGridItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoGridItemModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PhotoGridItemModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public PhotoGridItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoGridItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PhotoGridItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoGridItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoGridItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The type and super.equals must match first. The attributes are then checked in the order
    // hashCode mixes them.
    if (!(o instanceof PhotoGridItemModel_) || !super.equals(o)) {
      return false;
    }
    PhotoGridItemModel_ that = (PhotoGridItemModel_) o;
    if (!java.util.Objects.equals(getPhoto(), that.getPhoto())) {
      return false;
    }
    if (!java.util.Objects.equals(getAlbumId(), that.getAlbumId())) {
      return false;
    }
    // Booleans compare by value, and the object attributes use Objects.equals, where two nulls are
    // equal.
    if (getHasVoted() != that.getHasVoted()) {
      return false;
    }
    if (!java.util.Objects.equals(getPhotoAlbumTrackingId(), that.getPhotoAlbumTrackingId())) {
      return false;
    }
    if (!java.util.Objects.equals(getThumbnailRatio(), that.getThumbnailRatio())) {
      return false;
    }
    if (isLeft() != that.isLeft()) {
      return false;
    }
    if (!java.util.Objects.equals(getAlbumPhotos(), that.getAlbumPhotos())) {
      return false;
    }
    // Compares null-ness only.
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }
    if (!java.util.Objects.equals(getOnVote(), that.getOnVote())) {
      return false;
    }
    if (!java.util.Objects.equals(getPageLanguage(), that.getPageLanguage())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step is result = 31 * result + the next attribute's hash, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + java.util.Objects.hashCode(getPhoto());
    result = 31 * result + java.util.Objects.hashCode(getAlbumId());
    // Boolean.hashCode gives 1231 for true and 1237 for false.
    result = 31 * result + Boolean.hashCode(getHasVoted());
    result = 31 * result + java.util.Objects.hashCode(getPhotoAlbumTrackingId());
    result = 31 * result + java.util.Objects.hashCode(getThumbnailRatio());
    result = 31 * result + Boolean.hashCode(isLeft());
    result = 31 * result + java.util.Objects.hashCode(getAlbumPhotos());
    // Adds 1 when an action is set and 0 otherwise, matching the null test in equals.
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    result = 31 * result + java.util.Objects.hashCode(getOnVote());
    result = 31 * result + java.util.Objects.hashCode(getPageLanguage());
    return result;
  }

  @Override
  public String toString() {
    return "PhotoGridItemModel_{" + "photo=" + getPhoto() + ", albumId=" + getAlbumId() + ", hasVoted=" + getHasVoted() + ", photoAlbumTrackingId=" + getPhotoAlbumTrackingId() + ", thumbnailRatio=" + getThumbnailRatio() + ", isLeft=" + isLeft() + ", albumPhotos=" + getAlbumPhotos() + ", clickAction=" + getClickAction() + ", onVote=" + getOnVote() + ", pageLanguage=" + getPageLanguage() + "}" + super.toString();
  }
}

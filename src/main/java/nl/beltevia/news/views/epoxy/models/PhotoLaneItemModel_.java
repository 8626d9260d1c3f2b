/*
 * Epoxy model for a photo lane item. On top of PhotoLaneItemModel it carries a photo, its album
 * id, a tracking id, the album's photo list, a thumbnail ratio and a click action, and each has a
 * chainable setter that calls onMutation first. The tracking id and thumbnail ratio are always
 * read and written through base class accessors. equals and hashCode decide whether a rebuilt
 * model differs from the one on screen, addTo records its state, the bind hooks verify that state
 * is unchanged, and reset sets every value back to null.
 */
package nl.beltevia.news.views.epoxy.models;

import app.imagery.ThumbnailRatio;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import nl.beltevia.news.models.PhotoAlbumPhoto;

/**
 * Implements GeneratedModel so Epoxy calls the pre-bind and post-bind checks, and the builder
 * interface so each setter returns this type for chaining.
 */
public class PhotoLaneItemModel_ extends PhotoLaneItemModel implements GeneratedModel<ViewBindingHolder>, PhotoLaneItemModelBuilder {
  private OnModelBoundListener<PhotoLaneItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PhotoLaneItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PhotoLaneItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PhotoLaneItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, then the debug-validation add, which records the state that
    // handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PhotoLaneItemModel_)) {
      return false;
    }
    // Inherited state is compared before any of the fields below.
    if (!super.equals(o)) {
      return false;
    }
    PhotoLaneItemModel_ that = (PhotoLaneItemModel_) o;
    // Null-safe comparisons, so two nulls match. albumPhotos uses List.equals, so two lists match
    // only when they hold equal elements in the same order.
    if (photo != null ? !photo.equals(that.photo) : that.photo != null) {
      return false;
    }
    if (albumId != null ? !albumId.equals(that.albumId) : that.albumId != null) {
      return false;
    }
    // The tracking id is stored in the base class and read through its getter on both sides, and
    // the thumbnail ratio below works the same way.
    if (getPhotoAlbumTrackingId() != null ? !getPhotoAlbumTrackingId().equals(that.getPhotoAlbumTrackingId()) : that.getPhotoAlbumTrackingId() != null) {
      return false;
    }
    if (albumPhotos != null ? !albumPhotos.equals(that.albumPhotos) : that.albumPhotos != null) {
      return false;
    }
    if (getThumbnailRatio() != null ? !getThumbnailRatio().equals(that.getThumbnailRatio()) : that.getThumbnailRatio() != null) {
      return false;
    }
    // The click action is compared only by whether it is set. Two models holding different lambdas
    // are still equal, while a model with an action and one without are not.
    if ((clickAction == null) != (that.clickAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, multiplying by 31 before each term. For example, with running value r, a
    // null photo then a non-null albumId a give 31 * (31 * r + 0) + a.hashCode().
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (photo != null ? photo.hashCode() : 0);
    result = 31 * result + (albumId != null ? albumId.hashCode() : 0);
    result = 31 * result + (getPhotoAlbumTrackingId() != null ? getPhotoAlbumTrackingId().hashCode() : 0);
    result = 31 * result + (albumPhotos != null ? albumPhotos.hashCode() : 0);
    result = 31 * result + (getThumbnailRatio() != null ? getThumbnailRatio().hashCode() : 0);
    // As in equals, the click action adds only 1 or 0, so swapping one lambda for another leaves
    // the hash unchanged.
    result = 31 * result + (clickAction != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every data value except the click action, followed by the base class text.
    return "PhotoLaneItemModel_{" +
        "photo=" + photo +
        ", albumId=" + albumId +
        ", photoAlbumTrackingId=" + getPhotoAlbumTrackingId() +
        ", albumPhotos=" + albumPhotos +
        ", thumbnailRatio=" + getThumbnailRatio() +
        "}" + super.toString();
  }

  /**
   * Layout resource Epoxy inflates for this model unless layout(int) sets another one.
   */
  @Override
  public int getDefaultLayout() {
    return 2131624148;
  }

  @Override
  public PhotoLaneItemModel_ photo(PhotoAlbumPhoto photo) {
    // onMutation runs before the write so Epoxy can flag a change made after the model was added
    // to a controller.
    onMutation();
    this.photo = photo;
    return this;
  }

  public PhotoAlbumPhoto photo() {
    return photo;
  }

  @Override
  public PhotoLaneItemModel_ albumId(String albumId) {
    onMutation();
    this.albumId = albumId;
    return this;
  }

  public String albumId() {
    return albumId;
  }

  @Override
  public PhotoLaneItemModel_ photoAlbumTrackingId(String photoAlbumTrackingId) {
    onMutation();
    // Written through the base class setter, matching how equals and hashCode read it.
    setPhotoAlbumTrackingId(photoAlbumTrackingId);
    return this;
  }

  public String photoAlbumTrackingId() {
    return getPhotoAlbumTrackingId();
  }

  @Override
  public PhotoLaneItemModel_ albumPhotos(List<PhotoAlbumPhoto> albumPhotos) {
    onMutation();
    this.albumPhotos = albumPhotos;
    return this;
  }

  public List<PhotoAlbumPhoto> albumPhotos() {
    return albumPhotos;
  }

  @Override
  public PhotoLaneItemModel_ thumbnailRatio(ThumbnailRatio thumbnailRatio) {
    onMutation();
    setThumbnailRatio(thumbnailRatio);
    return this;
  }

  public ThumbnailRatio thumbnailRatio() {
    return getThumbnailRatio();
  }

  @Override
  public PhotoLaneItemModel_ clickAction(kotlin.jvm.functions.Function0 clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  public kotlin.jvm.functions.Function0 clickAction() {
    return clickAction;
  }

  @Override
  public PhotoLaneItemModel_ onBind(
      OnModelBoundListener<PhotoLaneItemModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PhotoLaneItemModel_ onUnbind(
      OnModelUnboundListener<PhotoLaneItemModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public PhotoLaneItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoLaneItemModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public PhotoLaneItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoLaneItemModel_, ViewBindingHolder> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Each id overload forwards to EpoxyModel and returns this typed as PhotoLaneItemModel_ so
   * chains keep the concrete type.
   */
  @Override
  public PhotoLaneItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoLaneItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoLaneItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PhotoLaneItemModel_ reset() {
    // Clears all six values before the base reset, setting the tracking id and thumbnail ratio
    // through their base setters.
    photo = null;
    albumId = null;
    setPhotoAlbumTrackingId(null);
    albumPhotos = null;
    setThumbnailRatio(null);
    clickAction = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // Runs after bind and fails if bind changed the model compared with the state recorded at add
    // time.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingHolder holder,
      int position) {
    // Runs before bind and fails if the model changed between being added to the controller and
    // being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }
}

/*
 * Declares the chainable setters of the photo lane item model. These cover Epoxy's id, layout and
 * span overloads, the item's photo, album id, tracking id, album photo list, thumbnail ratio and
 * click action, and the bind, unbind and visibility listener hooks. PhotoLaneItemModel_ implements
 * every method and returns itself.
 */
package nl.beltevia.news.views.epoxy.models;

import app.imagery.ThumbnailRatio;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import nl.beltevia.news.models.PhotoAlbumPhoto;

/**
 * A Builder interface to ensure that all the setters in the generated Model are overridden with
 * the proper return type
 */
public interface PhotoLaneItemModelBuilder {
  /**
   * Six id overloads accept numbers, strings or mixes of both, so callers can build a stable id
   * from whatever key the data has.
   */
  PhotoLaneItemModelBuilder id(long id);

  PhotoLaneItemModelBuilder id(long id1, long id2);

  PhotoLaneItemModelBuilder id(CharSequence key);

  PhotoLaneItemModelBuilder id(CharSequence key1, CharSequence... key2);

  PhotoLaneItemModelBuilder id(CharSequence key, long id);

  PhotoLaneItemModelBuilder id(Number... ids);

  PhotoLaneItemModelBuilder layout(int layoutRes);

  PhotoLaneItemModelBuilder spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride);

  /**
   * photo is the single item to show, while albumPhotos carries the whole album list alongside it.
   */
  PhotoLaneItemModelBuilder photo(PhotoAlbumPhoto photo);

  PhotoLaneItemModelBuilder albumId(String albumId);

  PhotoLaneItemModelBuilder photoAlbumTrackingId(String photoAlbumTrackingId);

  PhotoLaneItemModelBuilder albumPhotos(List<PhotoAlbumPhoto> albumPhotos);

  PhotoLaneItemModelBuilder thumbnailRatio(ThumbnailRatio thumbnailRatio);

  /**
   * Takes a Kotlin no-argument function as a raw Function0, so its return type is not checked
   * here.
   */
  PhotoLaneItemModelBuilder clickAction(kotlin.jvm.functions.Function0 clickAction);

  /**
   * The listener types name PhotoLaneItemModel_ and ViewBindingHolder, so callbacks receive the
   * concrete model and its holder.
   */
  PhotoLaneItemModelBuilder onBind(
      OnModelBoundListener<PhotoLaneItemModel_, ViewBindingHolder> listener);

  PhotoLaneItemModelBuilder onUnbind(
      OnModelUnboundListener<PhotoLaneItemModel_, ViewBindingHolder> listener);

  PhotoLaneItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoLaneItemModel_, ViewBindingHolder> listener);

  PhotoLaneItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoLaneItemModel_, ViewBindingHolder> listener);
}

/*
 * Gives the spotlight model its fixed layout and chained setters. Each setter flags the mutation
 * before it writes and returns the same model, so calls can be chained while the model is being
 * built.
 */
package nl.beltevia.news.views.epoxy.models;

import app.imagery.ThumbnailRatio;

import nl.beltevia.news.R;
import nl.beltevia.news.models.PhotoAlbumPhoto;

/**
 * PhotoSpotlightImageModel with its layout and the setters that components/ComponentBinder calls.
 * Each setter calls onMutation first, so Epoxy rejects a change after the model was added.
 */
public class PhotoSpotlightImageModel_ extends PhotoSpotlightImageModel {
  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_photo_spotlight_image;
  }

  /**
   * onMutation comes before the write, so a model already added to a controller is refused before
   * its state changes.
   */
  public PhotoSpotlightImageModel_ photo(PhotoAlbumPhoto photo) {
    onMutation();
    this.photo = photo;
    return this;
  }

  public PhotoSpotlightImageModel_ thumbnailRatio(ThumbnailRatio thumbnailRatio) {
    onMutation();
    this.thumbnailRatio = thumbnailRatio;
    return this;
  }
}

/*
 * Covers the two attributes, Epoxy's id overloads, the layout and span overrides, and the four
 * lifecycle listeners. Each returns the builder, so one statement can set up a whole model.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.PhotoHeader;

/**
 * Chainable setters for PhotoHeaderTabletModel_, as the Epoxy processor writes them.
 */
public interface PhotoHeaderTabletModelBuilder {

  PhotoHeaderTabletModelBuilder component(PhotoHeader component);

  /**
   * When true, bind uses the narrower embedded horizontal padding.
   */
  PhotoHeaderTabletModelBuilder isEmbedded(boolean isEmbedded);

  /**
   * The id overloads set the stable id Epoxy uses to match rows between builds, from numbers or
   * from text keys.
   */
  PhotoHeaderTabletModelBuilder id(long id);

  PhotoHeaderTabletModelBuilder id(long id1, long id2);

  PhotoHeaderTabletModelBuilder id(CharSequence key);

  PhotoHeaderTabletModelBuilder id(CharSequence key, long id);

  PhotoHeaderTabletModelBuilder id(CharSequence key1, CharSequence... key2);

  PhotoHeaderTabletModelBuilder id(Number... ids);

  PhotoHeaderTabletModelBuilder layout(int layoutRes);

  PhotoHeaderTabletModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listener types are tied to PhotoHeaderTabletModel_ and ViewBindingHolder, so each callback
   * gets the concrete model and its holder.
   */
  PhotoHeaderTabletModelBuilder onBind(
      OnModelBoundListener<PhotoHeaderTabletModel_, ViewBindingHolder> listener);

  PhotoHeaderTabletModelBuilder onUnbind(
      OnModelUnboundListener<PhotoHeaderTabletModel_, ViewBindingHolder> listener);

  PhotoHeaderTabletModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoHeaderTabletModel_, ViewBindingHolder> listener);

  PhotoHeaderTabletModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoHeaderTabletModel_, ViewBindingHolder> listener);
}

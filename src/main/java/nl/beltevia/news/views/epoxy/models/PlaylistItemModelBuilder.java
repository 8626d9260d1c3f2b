/*
 * Declares the chainable setters of the playlist item model: Epoxy's id, layout and span
 * overloads, the playlist entry, the thumbnail switch, and the bind, unbind and visibility
 * listener hooks. Each method returns the builder so that calls can be chained.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.PlaylistItem;

/**
 * A Builder interface to ensure that all the setters in the generated Model are overridden with
 * the proper return type
 */
public interface PlaylistItemModelBuilder {
  /**
   * Six id overloads accept numbers, strings or mixes of both to give the item a stable id.
   */
  PlaylistItemModelBuilder id(long id);

  PlaylistItemModelBuilder id(long id1, long id2);

  PlaylistItemModelBuilder id(CharSequence key);

  PlaylistItemModelBuilder id(CharSequence key1, CharSequence... key2);

  PlaylistItemModelBuilder id(CharSequence key, long id);

  PlaylistItemModelBuilder id(Number... ids);

  PlaylistItemModelBuilder layout(int layoutRes);

  PlaylistItemModelBuilder spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride);

  PlaylistItemModelBuilder playlistItem(PlaylistItem playlistItem);

  /**
   * Selects between the thumbnail layout and the time layout for the row.
   */
  PlaylistItemModelBuilder showThumbnail(boolean showThumbnail);

  /**
   * The listener types name PlaylistItemModel_ and ViewBindingHolder, so callbacks get the
   * concrete model.
   */
  PlaylistItemModelBuilder onBind(
      OnModelBoundListener<PlaylistItemModel_, ViewBindingHolder> listener);

  PlaylistItemModelBuilder onUnbind(
      OnModelUnboundListener<PlaylistItemModel_, ViewBindingHolder> listener);

  PlaylistItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlaylistItemModel_, ViewBindingHolder> listener);

  PlaylistItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PlaylistItemModel_, ViewBindingHolder> listener);
}

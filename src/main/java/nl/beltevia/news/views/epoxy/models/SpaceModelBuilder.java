/*
 * Declares the chainable setters for a spacer list item: identity through the id overloads, layout
 * and span size, the space amount and its horizontal flag, and the four bind and visibility
 * listener hooks. Each method returns the builder type so calls can be strung together, and
 * SpaceModel_ implements every one with itself as the return type.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters implemented by {@link SpaceModel_}.
 */
@SuppressWarnings({ "unchecked", "MissingTestCall", "rawtypes" })
public interface SpaceModelBuilder {
  // All id overloads end in one stable identity for the item; giving the same keys again yields
  // the same id, which is how Epoxy matches an item across list rebuilds.
  SpaceModelBuilder id(long id);

  SpaceModelBuilder id(long id1, long id2);

  SpaceModelBuilder id(CharSequence key);

  SpaceModelBuilder id(CharSequence key1, long key2);

  SpaceModelBuilder id(CharSequence key1, CharSequence... key2);

  SpaceModelBuilder id(Number... ids);

  SpaceModelBuilder layout(int layoutRes);

  SpaceModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SpaceModelBuilder space(int space);

  SpaceModelBuilder horizontal(boolean horizontal);

  SpaceModelBuilder onBind(OnModelBoundListener<SpaceModel_, ViewBindingHolder> listener);

  SpaceModelBuilder onUnbind(OnModelUnboundListener<SpaceModel_, ViewBindingHolder> listener);

  SpaceModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceModel_, ViewBindingHolder> listener);

  SpaceModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceModel_, ViewBindingHolder> listener);
}

/*
 * Declares the chainable setters for the no-traffic Epoxy model; each returns the builder so calls
 * can be chained, and NoTrafficModel_ implements it with itself as the return type.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.TrafficGroupEmpty;

/**
 * An interface encouraging usage of the fluent setters for models.
 */
@SuppressWarnings("unused")
public interface NoTrafficModelBuilder {
  /**
   * Sets the TrafficGroupEmpty whose showTrafficCameras flag picks the title shown at bind; it
   * must be set before the model is bound.
   */
  NoTrafficModelBuilder component(TrafficGroupEmpty component);

  NoTrafficModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NoTrafficModel_, ViewBindingHolder> onVisibilityChanged);

  NoTrafficModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoTrafficModel_, ViewBindingHolder> onVisibilityStateChanged);

  /**
   * The id overloads feed Epoxy's model id, which should be unique and stable among a controller's
   * models.
   */
  NoTrafficModelBuilder id(long id);

  NoTrafficModelBuilder id(Number... ids);

  NoTrafficModelBuilder id(long id1, long id2);

  NoTrafficModelBuilder id(CharSequence key);

  NoTrafficModelBuilder id(CharSequence key1, CharSequence... keys);

  NoTrafficModelBuilder id(CharSequence key, long id);

  NoTrafficModelBuilder layout(int layoutRes);

  NoTrafficModelBuilder onBind(OnModelBoundListener<NoTrafficModel_, ViewBindingHolder> onModelBoundListener);

  NoTrafficModelBuilder onUnbind(OnModelUnboundListener<NoTrafficModel_, ViewBindingHolder> onModelUnboundListener);

  NoTrafficModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

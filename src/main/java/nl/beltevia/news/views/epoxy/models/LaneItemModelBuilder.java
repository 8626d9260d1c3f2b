/*
 * Declares the chainable setters for LaneItemModel's attributes and for Epoxy's common model
 * options, each returning the builder so that calls can be strung together. The listener
 * parameters are raw types, so the model and holder type arguments of a listener are not checked
 * at compile time.
 */
package nl.beltevia.news.views.epoxy.models;

import app.accessibility.AccessibilityIndex;
import app.imagery.ThumbnailRatio;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.Settings;

/**
 * Chainable setters for LaneItemModel_, as the Epoxy processor writes them.
 */
public interface LaneItemModelBuilder {

  LaneItemModelBuilder accessibilityIndex(AccessibilityIndex accessibilityIndex);

  LaneItemModelBuilder asset(NewsAsset asset);

  LaneItemModelBuilder clickAction(Function0 clickAction);

  LaneItemModelBuilder settings(Settings settings);

  LaneItemModelBuilder thumbnailRatio(ThumbnailRatio thumbnailRatio);

  /**
   * The id overloads give the key that Epoxy uses to match this model across rebuilds. Epoxy needs
   * an id before the model is added to a controller.
   */
  LaneItemModelBuilder id(long id);

  LaneItemModelBuilder id(long id1, long id2);

  LaneItemModelBuilder id(CharSequence key);

  LaneItemModelBuilder id(CharSequence key, long id);

  LaneItemModelBuilder id(CharSequence key1, CharSequence... keys);

  LaneItemModelBuilder id(Number... ids);

  /**
   * layout replaces the default layout resource, and spanSizeOverride sets the span size used in a
   * grid.
   */
  LaneItemModelBuilder layout(int layoutRes);

  LaneItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  LaneItemModelBuilder onBind(OnModelBoundListener onModelBoundListener);

  LaneItemModelBuilder onUnbind(OnModelUnboundListener onModelUnboundListener);

  LaneItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener onModelVisibilityChangedListener);

  LaneItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener);
}

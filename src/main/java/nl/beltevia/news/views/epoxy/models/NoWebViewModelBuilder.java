/*
 * Declares the chainable setters for the no-WebView Epoxy model. It has no content setters, only
 * visibility and bind listeners, ids, layout and span size, and NoWebViewModel_ implements each
 * with itself as the return type.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * An interface encouraging usage of the fluent setters for models.
 */
@SuppressWarnings("unused")
public interface NoWebViewModelBuilder {
  NoWebViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NoWebViewModel_, ViewBindingHolder> onVisibilityChanged);

  NoWebViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoWebViewModel_, ViewBindingHolder> onVisibilityStateChanged);

  /**
   * The id overloads feed Epoxy's model id, which should be unique and stable within a controller
   * so models match across builds.
   */
  NoWebViewModelBuilder id(long id);

  NoWebViewModelBuilder id(Number... ids);

  NoWebViewModelBuilder id(long id1, long id2);

  NoWebViewModelBuilder id(CharSequence key);

  NoWebViewModelBuilder id(CharSequence key1, CharSequence... keys);

  NoWebViewModelBuilder id(CharSequence key, long id);

  NoWebViewModelBuilder layout(int layoutRes);

  NoWebViewModelBuilder onBind(OnModelBoundListener<NoWebViewModel_, ViewBindingHolder> onModelBoundListener);

  NoWebViewModelBuilder onUnbind(OnModelUnboundListener<NoWebViewModel_, ViewBindingHolder> onModelUnboundListener);

  /**
   * Lets a grid layout give the model a custom span size.
   */
  NoWebViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

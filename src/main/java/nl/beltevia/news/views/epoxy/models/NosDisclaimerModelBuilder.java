/*
 * Declares the chainable setters for the disclaimer Epoxy model, each returning the builder. The
 * component setter supplies the content, and the rest cover Epoxy listeners, ids, layout and span
 * size.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.NosDisclaimer;

/**
 * An interface encouraging usage of the fluent setters for models.
 */
@SuppressWarnings("unused")
public interface NosDisclaimerModelBuilder {
  /**
   * Sets the NosDisclaimer whose title the model binds; it must be set before binding, as bind
   * reads its title directly.
   */
  NosDisclaimerModelBuilder component(NosDisclaimer component);

  NosDisclaimerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NosDisclaimerModel_, ViewBindingHolder> onVisibilityChanged);

  NosDisclaimerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NosDisclaimerModel_, ViewBindingHolder> onVisibilityStateChanged);

  /**
   * The id overloads feed Epoxy's model id, which should stay unique and stable within a
   * controller.
   */
  NosDisclaimerModelBuilder id(long id);

  NosDisclaimerModelBuilder id(Number... ids);

  NosDisclaimerModelBuilder id(long id1, long id2);

  NosDisclaimerModelBuilder id(CharSequence key);

  NosDisclaimerModelBuilder id(CharSequence key1, CharSequence... keys);

  NosDisclaimerModelBuilder id(CharSequence key, long id);

  NosDisclaimerModelBuilder layout(int layoutRes);

  NosDisclaimerModelBuilder onBind(OnModelBoundListener<NosDisclaimerModel_, ViewBindingHolder> onModelBoundListener);

  NosDisclaimerModelBuilder onUnbind(OnModelUnboundListener<NosDisclaimerModel_, ViewBindingHolder> onModelUnboundListener);

  NosDisclaimerModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

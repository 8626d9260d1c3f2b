/*
 * Declares the chainable setters that configure a section header item: its ids, title text,
 * vertical-margin flag, embedded and in-article flags, layout, span size and lifecycle listeners.
 * Each method returns the builder so the calls can be chained before the model is added to a
 * controller.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HeaderModelBuilder {

  /**
   * The id overloads give the item a stable identity, which Epoxy uses to match the same item
   * across rebuilt lists. Mixed keys such as a string plus a number combine into one id.
   */
  HeaderModelBuilder id(CharSequence id);

  HeaderModelBuilder id(long id);

  HeaderModelBuilder id(CharSequence key, long id);

  HeaderModelBuilder id(CharSequence key, CharSequence... keys);

  HeaderModelBuilder id(long id1, long id2);

  HeaderModelBuilder id(Number... ids);

  HeaderModelBuilder title(String val);

  HeaderModelBuilder discardVerticalMargin(boolean discardVerticalMargin);

  HeaderModelBuilder isEmbedded(boolean isEmbedded);

  HeaderModelBuilder isInArticle(boolean isInArticle);

  HeaderModelBuilder layout(int layoutRes);

  HeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  HeaderModelBuilder onBind(OnModelBoundListener<HeaderModel_, ViewBindingHolder> listener);

  HeaderModelBuilder onUnbind(OnModelUnboundListener<HeaderModel_, ViewBindingHolder> listener);

  HeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderModel_, ViewBindingHolder> listener);

  HeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderModel_, ViewBindingHolder> listener);
}

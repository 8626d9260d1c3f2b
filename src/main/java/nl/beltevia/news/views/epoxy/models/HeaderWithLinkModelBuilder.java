/*
 * Declares the chainable setters for a header item that carries a second link text: its ids,
 * title, link title, embedded flag, layout, span size, lifecycle listeners and a click action.
 * Each call returns the builder, so a header can be configured in one chain before it is added to
 * a controller.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HeaderWithLinkModelBuilder {

  HeaderWithLinkModelBuilder id(CharSequence id);

  HeaderWithLinkModelBuilder id(long id);

  /**
   * Combines a string key with a number into one stable id. This lets headers built from the same
   * data be matched again when the list is rebuilt.
   */
  HeaderWithLinkModelBuilder id(CharSequence key, long id);

  HeaderWithLinkModelBuilder id(CharSequence key, CharSequence... keys);

  HeaderWithLinkModelBuilder id(long id1, long id2);

  HeaderWithLinkModelBuilder id(Number... ids);

  HeaderWithLinkModelBuilder title(String val);

  HeaderWithLinkModelBuilder linkTitle(String val);

  HeaderWithLinkModelBuilder isEmbedded(boolean isEmbedded);

  HeaderWithLinkModelBuilder layout(int layoutRes);

  HeaderWithLinkModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  HeaderWithLinkModelBuilder onBind(OnModelBoundListener<HeaderWithLinkModel_, ViewBindingHolder> listener);

  HeaderWithLinkModelBuilder onUnbind(OnModelUnboundListener<HeaderWithLinkModel_, ViewBindingHolder> listener);

  HeaderWithLinkModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderWithLinkModel_, ViewBindingHolder> listener);

  HeaderWithLinkModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderWithLinkModel_, ViewBindingHolder> listener);

  /**
   * Takes a Kotlin function with no arguments. HeaderWithLinkModel_ compares only whether an
   * action is set, not which one it is.
   */
  HeaderWithLinkModelBuilder clickAction(kotlin.jvm.functions.Function0 clickAction);
}

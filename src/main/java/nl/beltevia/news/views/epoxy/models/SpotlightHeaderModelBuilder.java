/*
 * Declares the chainable setters for a spotlight header item: identity and layout, the list of
 * slides, an animation duration, click and swipe callbacks typed as raw one-argument Kotlin
 * functions, and the bind and visibility listener hooks. Each returns the builder type so calls
 * chain, and SpotlightHeaderModel_ implements them with itself as the return type.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import nl.beltevia.news.models.SpotlightHeaderItem;

/**
 * Chainable setters implemented by {@link SpotlightHeaderModel_}.
 */
@SuppressWarnings({ "unchecked", "MissingTestCall", "rawtypes" })
public interface SpotlightHeaderModelBuilder {
  SpotlightHeaderModelBuilder id(long id);

  SpotlightHeaderModelBuilder id(long id1, long id2);

  SpotlightHeaderModelBuilder id(CharSequence key);

  SpotlightHeaderModelBuilder id(CharSequence key1, long key2);

  SpotlightHeaderModelBuilder id(CharSequence key1, CharSequence... key2);

  SpotlightHeaderModelBuilder id(Number... ids);

  SpotlightHeaderModelBuilder layout(int layoutRes);

  SpotlightHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  // slides is the one value compared by content in equals; the duration is compared by value and
  // the two callbacks only as present or absent.
  SpotlightHeaderModelBuilder slides(List<SpotlightHeaderItem> slides);

  SpotlightHeaderModelBuilder animationDuration(long animationDuration);

  // clickAction and swipeAction are raw Function1 values, so the compiler checks neither their
  // argument nor their result type.
  SpotlightHeaderModelBuilder clickAction(kotlin.jvm.functions.Function1 clickAction);

  SpotlightHeaderModelBuilder swipeAction(kotlin.jvm.functions.Function1 swipeAction);

  SpotlightHeaderModelBuilder onBind(OnModelBoundListener<SpotlightHeaderModel_, ViewBindingHolder> listener);

  SpotlightHeaderModelBuilder onUnbind(OnModelUnboundListener<SpotlightHeaderModel_, ViewBindingHolder> listener);

  SpotlightHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpotlightHeaderModel_, ViewBindingHolder> listener);

  SpotlightHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpotlightHeaderModel_, ViewBindingHolder> listener);
}

/*
 * Declares the chainable setters for the no-consent Epoxy model; each returns the builder so calls
 * can be chained before the model is added to a controller. NoConsentModel_ implements it and
 * narrows each return type to itself. The setters cover the two click actions, the two copy
 * strings, listeners, ids, layout and span size.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An interface encouraging usage of the fluent setters for models.
 */
@SuppressWarnings("unused")
public interface NoConsentModelBuilder {
  /**
   * Takes a Kotlin zero-argument function returning Unit, so a Kotlin lambda can be passed
   * straight in.
   */
  NoConsentModelBuilder clickConsentAction(Function0<Unit> clickConsentAction);

  NoConsentModelBuilder clickGoToPlatformAction(Function0<Unit> clickGoToPlatformAction);

  NoConsentModelBuilder descriptionCopy(String descriptionCopy);

  NoConsentModelBuilder goToPlatformCopy(String goToPlatformCopy);

  NoConsentModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NoConsentModel_, ViewBindingHolder> onVisibilityChanged);

  NoConsentModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoConsentModel_, ViewBindingHolder> onVisibilityStateChanged);

  /**
   * The id overloads all feed Epoxy's model id, which should stay unique and stable within a
   * controller so diffing can match models between builds.
   */
  NoConsentModelBuilder id(long id);

  NoConsentModelBuilder id(Number... ids);

  NoConsentModelBuilder id(long id1, long id2);

  NoConsentModelBuilder id(CharSequence key);

  NoConsentModelBuilder id(CharSequence key1, CharSequence... keys);

  NoConsentModelBuilder id(CharSequence key, long id);

  NoConsentModelBuilder layout(int layoutRes);

  NoConsentModelBuilder onBind(OnModelBoundListener<NoConsentModel_, ViewBindingHolder> onModelBoundListener);

  NoConsentModelBuilder onUnbind(OnModelUnboundListener<NoConsentModel_, ViewBindingHolder> onModelUnboundListener);

  NoConsentModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

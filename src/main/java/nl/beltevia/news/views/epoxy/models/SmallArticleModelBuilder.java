/*
 * The first nine methods match the attributes SmallArticleModel holds, including settings, which
 * that class keeps as a public field with no setter of its own. The rest are the options Epoxy
 * offers on every model: identity, layout, span size and lifecycle listeners. Every method returns
 * the builder, so a whole row can be configured in one expression before it is added to a
 * controller.
 */
package nl.beltevia.news.views.epoxy.models;

import app.imagery.DisplayStyle;
import app.imagery.ThumbnailStyle;
import app.viewcompat.PageLanguage;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.Settings;

/**
 * Chainable setters for SmallArticleModel_. Each call returns the builder so calls can be strung
 * together.
 */
public interface SmallArticleModelBuilder {

  SmallArticleModelBuilder asset(BaseNewsAsset asset);

  SmallArticleModelBuilder contextId(String contextId);

  SmallArticleModelBuilder settings(Settings settings);

  SmallArticleModelBuilder pageLanguage(PageLanguage pageLanguage);

  SmallArticleModelBuilder displayStyle(DisplayStyle displayStyle);

  SmallArticleModelBuilder thumbnailStyle(ThumbnailStyle thumbnailStyle);

  SmallArticleModelBuilder isEmbedded(boolean isEmbedded);

  SmallArticleModelBuilder isRead(boolean isRead);

  /**
   * Raw Function1, stored as given and passed on at bind time.
   */
  SmallArticleModelBuilder onArticleClicked(Function1 onArticleClicked);

  /**
   * The id overloads build the row's stable identity from one or more numbers or strings. Epoxy
   * matches rows across rebuilds by this id, so two rows in one list must not share it.
   */
  SmallArticleModelBuilder id(long id);

  SmallArticleModelBuilder id(Number... ids);

  SmallArticleModelBuilder id(long id1, long id2);

  SmallArticleModelBuilder id(CharSequence key);

  SmallArticleModelBuilder id(CharSequence key1, CharSequence... keys);

  SmallArticleModelBuilder id(CharSequence key, long id);

  /**
   * Replaces the model's default layout resource; the layout must still inflate into the binding
   * type that bind expects.
   */
  SmallArticleModelBuilder layout(int layoutRes);

  /**
   * Lets a grid give this row its own span count instead of the default.
   */
  SmallArticleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Visibility listeners report how much of the row is on screen as the list scrolls.
   */
  SmallArticleModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

  SmallArticleModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

  /**
   * onBind and onUnbind run alongside the model's own bind and unbind.
   */
  SmallArticleModelBuilder onBind(OnModelBoundListener listener);

  SmallArticleModelBuilder onUnbind(OnModelUnboundListener listener);
}

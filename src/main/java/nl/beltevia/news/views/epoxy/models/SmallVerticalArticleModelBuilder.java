/*
 * Declares the chainable setters for a small vertical article row: the asset, settings and page
 * language, the reduceWidth, isRead and isVideoPreview flags and a click action, followed by the
 * usual id, layout, span-size and listener methods. Every method returns the builder itself, so
 * calls can be chained in any order before the model is added.
 */
package nl.beltevia.news.views.epoxy.models;

import app.viewcompat.PageLanguage;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.Settings;

public interface SmallVerticalArticleModelBuilder {

  SmallVerticalArticleModelBuilder asset(BaseNewsAsset asset);

  SmallVerticalArticleModelBuilder settings(Settings settings);

  SmallVerticalArticleModelBuilder pageLanguage(PageLanguage pageLanguage);

  SmallVerticalArticleModelBuilder reduceWidth(boolean reduceWidth);

  SmallVerticalArticleModelBuilder isRead(boolean isRead);

  SmallVerticalArticleModelBuilder isVideoPreview(boolean isVideoPreview);

  /**
   * The click action takes no argument, unlike the one-argument callback of the grid builder.
   */
  SmallVerticalArticleModelBuilder clickAction(Function0 clickAction);

  SmallVerticalArticleModelBuilder id(long id);

  SmallVerticalArticleModelBuilder id(Number... ids);

  SmallVerticalArticleModelBuilder id(long id1, long id2);

  SmallVerticalArticleModelBuilder id(CharSequence key);

  SmallVerticalArticleModelBuilder id(CharSequence key1, CharSequence... keys);

  SmallVerticalArticleModelBuilder id(CharSequence key, long id);

  SmallVerticalArticleModelBuilder layout(int layoutRes);

  SmallVerticalArticleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listener parameters use raw types, so no model or holder type is fixed for the callbacks.
   */
  SmallVerticalArticleModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

  SmallVerticalArticleModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

  SmallVerticalArticleModelBuilder onBind(OnModelBoundListener listener);

  SmallVerticalArticleModelBuilder onUnbind(OnModelUnboundListener listener);
}

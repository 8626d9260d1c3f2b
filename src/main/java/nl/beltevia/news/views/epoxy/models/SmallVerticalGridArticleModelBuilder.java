/*
 * Declares the chainable setters for a small vertical grid article row: the asset, a string
 * context id, settings, page language, an isLeft flag, a one-argument click callback and the read
 * flag, followed by id, layout, span-size and listener methods. Each returns the builder, so calls
 * can be chained.
 */
package nl.beltevia.news.views.epoxy.models;

import app.viewcompat.PageLanguage;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.Settings;

public interface SmallVerticalGridArticleModelBuilder {

  SmallVerticalGridArticleModelBuilder asset(BaseNewsAsset asset);

  SmallVerticalGridArticleModelBuilder contextId(String contextId);

  SmallVerticalGridArticleModelBuilder settings(Settings settings);

  SmallVerticalGridArticleModelBuilder pageLanguage(PageLanguage pageLanguage);

  SmallVerticalGridArticleModelBuilder isLeft(boolean isLeft);

  /**
   * The click callback takes one argument, where the vertical builder's clickAction takes none.
   */
  SmallVerticalGridArticleModelBuilder onArticleClicked(Function1 onArticleClicked);

  SmallVerticalGridArticleModelBuilder isRead(boolean isRead);

  SmallVerticalGridArticleModelBuilder id(long id);

  SmallVerticalGridArticleModelBuilder id(Number... ids);

  SmallVerticalGridArticleModelBuilder id(long id1, long id2);

  SmallVerticalGridArticleModelBuilder id(CharSequence key);

  SmallVerticalGridArticleModelBuilder id(CharSequence key1, CharSequence... keys);

  SmallVerticalGridArticleModelBuilder id(CharSequence key, long id);

  SmallVerticalGridArticleModelBuilder layout(int layoutRes);

  SmallVerticalGridArticleModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener methods are typed with SmallVerticalGridArticleModel_ and ViewBindingHolder, so
   * each listener receives that model and holder type instead of raw ones.
   */
  SmallVerticalGridArticleModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SmallVerticalGridArticleModel_, ViewBindingHolder> listener);

  SmallVerticalGridArticleModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SmallVerticalGridArticleModel_, ViewBindingHolder> listener);

  SmallVerticalGridArticleModelBuilder onBind(OnModelBoundListener<SmallVerticalGridArticleModel_, ViewBindingHolder> listener);

  SmallVerticalGridArticleModelBuilder onUnbind(OnModelUnboundListener<SmallVerticalGridArticleModel_, ViewBindingHolder> listener);
}

/*
 * Declares the chainable configuration for an article video header list item. Every method returns
 * the builder itself, so a caller can set ids, layout, bind and visibility listeners, span size,
 * page language and header content in one expression before adding the model.
 */
package nl.beltevia.news.views.epoxy.models;

import app.viewcompat.PageLanguage;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.ArticleVideoHeader;

public interface ArticleVideoHeaderModelBuilder {

    ArticleVideoHeaderModelBuilder id(long id);

    ArticleVideoHeaderModelBuilder id(long id, long id2);

    ArticleVideoHeaderModelBuilder id(CharSequence key);

    ArticleVideoHeaderModelBuilder id(CharSequence key, long id);

    ArticleVideoHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ArticleVideoHeaderModelBuilder id(Number... ids);

    ArticleVideoHeaderModelBuilder layout(int layoutRes);

    ArticleVideoHeaderModelBuilder onBind(OnModelBoundListener boundListener);

    ArticleVideoHeaderModelBuilder onUnbind(OnModelUnboundListener unboundListener);

    ArticleVideoHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener visibilityChangedListener);

    ArticleVideoHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener visibilityStateChangedListener);

    /**
     * Sets the language the header is shown in.
     */
    ArticleVideoHeaderModelBuilder pageLanguage(PageLanguage pageLanguage);

    ArticleVideoHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets the header content. Together with the page language, it takes part in the model's
     * equality, so changing either makes the model count as changed.
     */
    ArticleVideoHeaderModelBuilder articleVideoHeader(ArticleVideoHeader articleVideoHeader);
}

/*
 * Defines chainable setters for a compact grid preview model: a page language, an embedded flag,
 * three news assets and an optional accent color override, plus ids, layout and Epoxy callbacks.
 * Each setter returns the builder so calls can be chained.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.viewcompat.PageLanguage;

import nl.beltevia.news.models.BaseNewsAsset;

public interface GridPreviewCompactModelBuilder {

    GridPreviewCompactModelBuilder pageLanguage(PageLanguage pageLanguage);

    GridPreviewCompactModelBuilder isEmbedded(boolean isEmbedded);

    /**
     * The three asset setters each fill one fixed slot, first to third.
     */
    GridPreviewCompactModelBuilder firstAsset(BaseNewsAsset asset);

    GridPreviewCompactModelBuilder secondAsset(BaseNewsAsset asset);

    GridPreviewCompactModelBuilder thirdAsset(BaseNewsAsset asset);

    /**
     * Takes a boxed Integer, so null is a possible value.
     */
    GridPreviewCompactModelBuilder overrideAccentColor(Integer overrideAccentColor);

    /**
     * These overloads build the model's stable list id from numbers, strings or both.
     */
    GridPreviewCompactModelBuilder id(long id);

    GridPreviewCompactModelBuilder id(Number... ids);

    GridPreviewCompactModelBuilder id(long id1, long id2);

    GridPreviewCompactModelBuilder id(CharSequence key);

    GridPreviewCompactModelBuilder id(CharSequence key, long id);

    GridPreviewCompactModelBuilder id(CharSequence key1, CharSequence... key2);

    GridPreviewCompactModelBuilder layout(int layoutRes);

    /**
     * The callback types name the concrete GridPreviewCompactModel_ and ViewBindingHolder, so
     * callbacks receive the concrete model.
     */
    GridPreviewCompactModelBuilder onBind(OnModelBoundListener<GridPreviewCompactModel_, ViewBindingHolder> onModelBoundListener);

    GridPreviewCompactModelBuilder onUnbind(OnModelUnboundListener<GridPreviewCompactModel_, ViewBindingHolder> onModelUnboundListener);

    GridPreviewCompactModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GridPreviewCompactModel_, ViewBindingHolder> onModelVisibilityChangedListener);

    GridPreviewCompactModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GridPreviewCompactModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * Lets the model supply its own span size when shown in a grid.
     */
    GridPreviewCompactModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

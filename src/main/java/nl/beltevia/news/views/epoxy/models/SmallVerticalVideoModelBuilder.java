/*
 * Chained setter interface for the small vertical video cell: each call sets one value and returns
 * a builder, so an item can be configured in a single expression. SmallVerticalVideoModel_
 * implements it and returns itself from every method.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.accessibility.AccessibilityIndex;
import app.viewcompat.PageLanguage;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.Settings;

public interface SmallVerticalVideoModelBuilder {
    SmallVerticalVideoModelBuilder accessibilityIndex(AccessibilityIndex accessibilityIndex);

    SmallVerticalVideoModelBuilder asset(BaseNewsAsset asset);

    /**
     * Action that onRootClick invokes; leaving it unset fails only when that click path runs, not
     * at bind.
     */
    SmallVerticalVideoModelBuilder clickAction(Function0 clickAction);

    /**
     * The id overloads build the model's id from numbers or string keys, and Epoxy's diffing
     * matches models across rebuilds by that id.
     */
    SmallVerticalVideoModelBuilder id(long id);

    SmallVerticalVideoModelBuilder id(long id1, long id2);

    SmallVerticalVideoModelBuilder id(CharSequence key);

    SmallVerticalVideoModelBuilder id(CharSequence key, long id);

    SmallVerticalVideoModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SmallVerticalVideoModelBuilder id(Number... ids);

    /**
     * Replaces the default layout resource for this item.
     */
    SmallVerticalVideoModelBuilder layout(int layoutRes);

    SmallVerticalVideoModelBuilder onBind(OnModelBoundListener<SmallVerticalVideoModel_, ViewBindingHolder> listener);

    SmallVerticalVideoModelBuilder onUnbind(OnModelUnboundListener<SmallVerticalVideoModel_, ViewBindingHolder> listener);

    SmallVerticalVideoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SmallVerticalVideoModel_, ViewBindingHolder> listener);

    SmallVerticalVideoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SmallVerticalVideoModel_, ViewBindingHolder> listener);

    SmallVerticalVideoModelBuilder pageLanguage(PageLanguage pageLanguage);

    /**
     * Accepts either value and stores it in the model's reduce-width field.
     */
    SmallVerticalVideoModelBuilder reduceWidth(boolean reduceWidth);

    SmallVerticalVideoModelBuilder settings(Settings settings);

    SmallVerticalVideoModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}

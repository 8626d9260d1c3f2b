/*
 * Chainable setters for LoadMoreModel_: each method returns the builder, so the title, nextLink,
 * clickAction, Epoxy id, layout, span size and lifecycle listeners can all be given in one
 * expression while building a list.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public interface LoadMoreModelBuilder {
    LoadMoreModelBuilder clickAction(Function0<Unit> clickAction);

    LoadMoreModelBuilder id(long id);

    LoadMoreModelBuilder id(long id, long id2);

    LoadMoreModelBuilder id(CharSequence key);

    LoadMoreModelBuilder id(CharSequence key, long id);

    /**
     * The id overloads fold their arguments into the model's single Epoxy id. Equal arguments give
     * equal ids, which Epoxy uses to match a model with its earlier version when the list is
     * rebuilt.
     */
    LoadMoreModelBuilder id(CharSequence key, CharSequence... keys);

    LoadMoreModelBuilder id(Number... ids);

    LoadMoreModelBuilder layout(int res);

    LoadMoreModelBuilder nextLink(String nextLink);

    LoadMoreModelBuilder onBind(OnModelBoundListener<LoadMoreModel_, ViewBindingHolder> onModelBoundListener);

    LoadMoreModelBuilder onUnbind(OnModelUnboundListener<LoadMoreModel_, ViewBindingHolder> onModelUnboundListener);

    LoadMoreModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadMoreModel_, ViewBindingHolder> onModelVisibilityChangedListener);

    LoadMoreModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadMoreModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    LoadMoreModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    LoadMoreModelBuilder title(String title);
}

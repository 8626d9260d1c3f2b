/*
 * Declares the chainable setters for a single grid preview item model: one news asset, a click
 * action, the left and embedded flags, the page language, and Epoxy's id, layout, span and
 * listener options. Each method returns the builder so calls can be chained; GridPreviewItemModel_
 * implements it.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import nl.beltevia.news.models.BaseNewsAsset;
import kotlin.jvm.functions.Function0;
import app.viewcompat.PageLanguage;

public interface GridPreviewItemModelBuilder {
    GridPreviewItemModelBuilder asset(BaseNewsAsset asset);

    /**
     * The action is a Kotlin Function0, a callback taking no arguments; the model's equals
     * compares only whether it is set, not which action it is.
     */
    GridPreviewItemModelBuilder clickAction(Function0 action);

    GridPreviewItemModelBuilder id(long j);

    GridPreviewItemModelBuilder id(long j, long j2);

    GridPreviewItemModelBuilder id(CharSequence charSequence);

    GridPreviewItemModelBuilder id(CharSequence charSequence, long j);

    GridPreviewItemModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);

    GridPreviewItemModelBuilder id(Number... numberArr);

    /**
     * isEmbedded and isLeft each set one boolean flag that takes part in the model's equality and
     * hash.
     */
    GridPreviewItemModelBuilder isEmbedded(boolean z);

    GridPreviewItemModelBuilder isLeft(boolean z);

    GridPreviewItemModelBuilder layout(int i);

    GridPreviewItemModelBuilder onBind(OnModelBoundListener onModelBoundListener);

    GridPreviewItemModelBuilder onUnbind(OnModelUnboundListener onModelUnboundListener);

    GridPreviewItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener onModelVisibilityChangedListener);

    GridPreviewItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener);

    GridPreviewItemModelBuilder pageLanguage(PageLanguage pageLanguage);

    GridPreviewItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}

/*
 * Declares the chainable setters for a large grid preview item model: one news asset, a click
 * action, the embedded flag, an accent color override, the page language, and Epoxy's id, layout,
 * span and listener options. Each method returns the builder, so calls chain.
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

public interface GridPreviewLargeItemModelBuilder {
    GridPreviewLargeItemModelBuilder asset(BaseNewsAsset asset);

    GridPreviewLargeItemModelBuilder clickAction(Function0 action);

    GridPreviewLargeItemModelBuilder id(long j);

    GridPreviewLargeItemModelBuilder id(long j, long j2);

    GridPreviewLargeItemModelBuilder id(CharSequence charSequence);

    GridPreviewLargeItemModelBuilder id(CharSequence charSequence, long j);

    GridPreviewLargeItemModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);

    GridPreviewLargeItemModelBuilder id(Number... numberArr);

    GridPreviewLargeItemModelBuilder isEmbedded(boolean z);

    GridPreviewLargeItemModelBuilder layout(int i);

    /**
     * Unlike the other builder in this package shown here, the four listener methods take
     * listeners typed to GridPreviewLargeItemModel_ and ViewBindingHolder, so a callback receives
     * the concrete model without casting.
     */
    GridPreviewLargeItemModelBuilder onBind(OnModelBoundListener<GridPreviewLargeItemModel_, ViewBindingHolder> onModelBoundListener);

    GridPreviewLargeItemModelBuilder onUnbind(OnModelUnboundListener<GridPreviewLargeItemModel_, ViewBindingHolder> onModelUnboundListener);

    GridPreviewLargeItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GridPreviewLargeItemModel_, ViewBindingHolder> onModelVisibilityChangedListener);

    GridPreviewLargeItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GridPreviewLargeItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * The accent color is a boxed Integer, so null can be passed.
     */
    GridPreviewLargeItemModelBuilder overrideAccentColor(Integer num);

    GridPreviewLargeItemModelBuilder pageLanguage(PageLanguage pageLanguage);

    GridPreviewLargeItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}

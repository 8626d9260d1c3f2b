/*
 * Declares the chained setters for a live program widget item: the widget component, the
 * FeedViewModel passed as baseViewModel, whether it is embedded, and its click action, plus the
 * ids, layout, bind and visibility listeners and span size common to Epoxy models. Each returns
 * the builder so one expression can configure an item.
 */
package nl.beltevia.news.views.epoxy.models;

import app.analytics.FeedViewModel;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.LiveProgramWidget;

public interface LiveProgramWidgetModelBuilder {
    LiveProgramWidgetModelBuilder baseViewModel(FeedViewModel baseViewModel);

    LiveProgramWidgetModelBuilder clickAction(kotlin.jvm.functions.Function0 clickAction);

    LiveProgramWidgetModelBuilder component(LiveProgramWidget component);

    LiveProgramWidgetModelBuilder id(long id);

    LiveProgramWidgetModelBuilder id(long id1, long id2);

    LiveProgramWidgetModelBuilder id(CharSequence key);

    LiveProgramWidgetModelBuilder id(CharSequence key, long id);

    LiveProgramWidgetModelBuilder id(CharSequence key1, CharSequence... keys);

    LiveProgramWidgetModelBuilder id(Number... ids);

    LiveProgramWidgetModelBuilder isEmbedded(boolean isEmbedded);

    LiveProgramWidgetModelBuilder layout(int layoutRes);

    /**
     * The listeners passed to onBind and onUnbind are stored by LiveProgramWidgetModel_ and called
     * around each bind and unbind.
     */
    LiveProgramWidgetModelBuilder onBind(OnModelBoundListener onModelBoundListener);

    LiveProgramWidgetModelBuilder onUnbind(OnModelUnboundListener onModelUnboundListener);

    LiveProgramWidgetModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener onModelVisibilityChangedListener);

    LiveProgramWidgetModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener);

    LiveProgramWidgetModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

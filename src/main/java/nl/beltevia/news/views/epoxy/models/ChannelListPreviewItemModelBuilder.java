/*
 * Declares the chainable setup calls for one channel preview item. These cover the channel, its
 * episode, the combined channel-with-episodes item, a no-argument click action, a radio flag and
 * an optional width override, plus ids, layout, span size and listener hooks. Each call returns
 * the builder so calls can be chained.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.models.ChannelWithEpisodes;
import nl.beltevia.news.models.EpgChannel;
import nl.beltevia.news.models.EpgEpisode;

public interface ChannelListPreviewItemModelBuilder {
    ChannelListPreviewItemModelBuilder channel(EpgChannel epgChannel);

    /**
     * A no-argument Kotlin function. Only whether it is null affects the model's equality.
     */
    ChannelListPreviewItemModelBuilder clickAction(Function0 clickAction);

    ChannelListPreviewItemModelBuilder episode(EpgEpisode epgEpisode);

    ChannelListPreviewItemModelBuilder id(long id);

    ChannelListPreviewItemModelBuilder id(long id1, long id2);

    ChannelListPreviewItemModelBuilder id(CharSequence key);

    ChannelListPreviewItemModelBuilder id(CharSequence key, long id);

    ChannelListPreviewItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ChannelListPreviewItemModelBuilder id(Number... ids);

    ChannelListPreviewItemModelBuilder isRadio(boolean isRadio);

    ChannelListPreviewItemModelBuilder item(ChannelWithEpisodes channelWithEpisodes);

    ChannelListPreviewItemModelBuilder layout(int layoutRes);

    ChannelListPreviewItemModelBuilder onBind(OnModelBoundListener<ChannelListPreviewItemModel_, ViewBindingHolder> listener);

    ChannelListPreviewItemModelBuilder onUnbind(OnModelUnboundListener<ChannelListPreviewItemModel_, ViewBindingHolder> listener);

    ChannelListPreviewItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChannelListPreviewItemModel_, ViewBindingHolder> listener);

    ChannelListPreviewItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChannelListPreviewItemModel_, ViewBindingHolder> listener);

    /**
     * Boxed Integer, so null is accepted; null is also the value after reset.
     */
    ChannelListPreviewItemModelBuilder overrideWidth(Integer overrideWidth);

    ChannelListPreviewItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}

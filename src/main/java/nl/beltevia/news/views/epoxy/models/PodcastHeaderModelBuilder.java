/*
 * Declares the chained setters for configuring a podcast-header list model: the header data,
 * several ways to build its id, the layout, bind and visibility listeners and a span-size
 * callback. Each method returns the builder, so a caller can set several values in one expression.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.PodcastHeader;

public interface PodcastHeaderModelBuilder {
    PodcastHeaderModelBuilder component(PodcastHeader component);

    PodcastHeaderModelBuilder id(long val);

    PodcastHeaderModelBuilder id(long val0, long val1);

    PodcastHeaderModelBuilder id(CharSequence val);

    PodcastHeaderModelBuilder id(CharSequence val0, long val1);

    /**
     * Takes one required key plus any number of extra keys, so the id can be built from one or
     * more strings.
     */
    PodcastHeaderModelBuilder id(CharSequence val0, CharSequence... val1);

    PodcastHeaderModelBuilder id(Number... val0);

    PodcastHeaderModelBuilder layout(int val);

    PodcastHeaderModelBuilder onBind(OnModelBoundListener val);

    PodcastHeaderModelBuilder onUnbind(OnModelUnboundListener val);

    PodcastHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener val);

    PodcastHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener val);

    PodcastHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback val);
}

/*
 * Defines chainable setters for the video row model: each method sets one property, an id, the
 * layout or a callback, and returns the builder so calls can be chained. ExoplayerVideoModel_
 * implements it by returning itself.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.VideoAsset;

public interface ExoplayerVideoModelBuilder {

    /**
     * Text shown under the player; a blank value hides the description view at bind.
     */
    ExoplayerVideoModelBuilder description(String description);

    ExoplayerVideoModelBuilder asset(VideoAsset asset);

    ExoplayerVideoModelBuilder trackingListener(VideoTrackingListener trackingListener);

    ExoplayerVideoModelBuilder positionInCarousel(Integer positionInCarousel);

    /**
     * Flag copied into the metadata reported when playback starts.
     */
    ExoplayerVideoModelBuilder isOnHomepage(boolean isOnHomepage);

    /**
     * The id overloads give the model its stable identity in the list, built from numbers, strings
     * or both.
     */
    ExoplayerVideoModelBuilder id(long id);

    ExoplayerVideoModelBuilder id(Number... ids);

    ExoplayerVideoModelBuilder id(long id1, long id2);

    ExoplayerVideoModelBuilder id(CharSequence key);

    ExoplayerVideoModelBuilder id(CharSequence key, long id);

    ExoplayerVideoModelBuilder id(CharSequence key1, CharSequence... key2);

    ExoplayerVideoModelBuilder layout(int layoutRes);

    /**
     * The callback types name the concrete ExoplayerVideoModel_ and its ViewBindingHolder, so
     * callbacks receive the concrete model.
     */
    ExoplayerVideoModelBuilder onBind(OnModelBoundListener<ExoplayerVideoModel_, ViewBindingHolder> onModelBoundListener);

    ExoplayerVideoModelBuilder onUnbind(OnModelUnboundListener<ExoplayerVideoModel_, ViewBindingHolder> onModelUnboundListener);

    ExoplayerVideoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ExoplayerVideoModel_, ViewBindingHolder> onModelVisibilityChangedListener);

    ExoplayerVideoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ExoplayerVideoModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    ExoplayerVideoModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

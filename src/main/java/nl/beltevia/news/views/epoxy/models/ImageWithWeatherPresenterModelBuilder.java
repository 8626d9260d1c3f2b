/*
 * Declares the chainable setters for the image item with a weather presenter, and each method
 * returns the builder so calls chain. It offers the shared id, layout, listener and span options
 * plus the presenter component and an optional image tracking listener.
 */
package nl.beltevia.news.views.epoxy.models;

import app.imagery.ImageWithWeatherPresenter;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set attributes on a {@link ImageWithWeatherPresenterModel} instance.
 */
public interface ImageWithWeatherPresenterModelBuilder {

    ImageWithWeatherPresenterModelBuilder id(long id);

    ImageWithWeatherPresenterModelBuilder id(long id1, long id2);

    ImageWithWeatherPresenterModelBuilder id(CharSequence key);

    ImageWithWeatherPresenterModelBuilder id(CharSequence key1, long id2);

    ImageWithWeatherPresenterModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ImageWithWeatherPresenterModelBuilder id(Number... ids);

    ImageWithWeatherPresenterModelBuilder layout(int layoutRes);

    /**
     * Unlike in the other builders, these listener hooks are typed with
     * ImageWithWeatherPresenterModel_ and ViewBindingHolder, so callbacks receive typed arguments
     * without casts.
     */
    ImageWithWeatherPresenterModelBuilder onBind(OnModelBoundListener<ImageWithWeatherPresenterModel_, ViewBindingHolder> listener);

    ImageWithWeatherPresenterModelBuilder onUnbind(OnModelUnboundListener<ImageWithWeatherPresenterModel_, ViewBindingHolder> listener);

    ImageWithWeatherPresenterModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ImageWithWeatherPresenterModel_, ViewBindingHolder> listener);

    ImageWithWeatherPresenterModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ImageWithWeatherPresenterModel_, ViewBindingHolder> listener);

    ImageWithWeatherPresenterModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The component must be set before the model binds, since the model's getComponent fails when
     * the component is null.
     */
    ImageWithWeatherPresenterModelBuilder component(ImageWithWeatherPresenter component);

    ImageWithWeatherPresenterModelBuilder trackingListener(ImageTrackingListener trackingListener);
}

/*
 * Declares the chainable setters used to configure an image list item before it goes into an Epoxy
 * controller. Each method returns the builder, so calls chain. The id overloads, layout, the four
 * lifecycle listener hooks and spanSizeOverride mirror the base Epoxy model. The last seven
 * methods set the image data, carousel position, tracking listener, width mode, asset list, index
 * list and transition drawable.
 */
package nl.beltevia.news.views.epoxy.models;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import nl.beltevia.news.models.Image;
import nl.beltevia.news.models.ImageAsset;

/**
 * A builder interface to set attributes on a {@link ImageModel} instance.
 */
public interface ImageModelBuilder {

    ImageModelBuilder id(long id);

    ImageModelBuilder id(long id1, long id2);

    ImageModelBuilder id(CharSequence key);

    ImageModelBuilder id(CharSequence key1, long id2);

    ImageModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ImageModelBuilder id(Number... ids);

    ImageModelBuilder layout(int layoutRes);

    ImageModelBuilder onBind(OnModelBoundListener listener);

    ImageModelBuilder onUnbind(OnModelUnboundListener listener);

    ImageModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    ImageModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    ImageModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ImageModelBuilder component(Image component);

    /**
     * The position is a boxed Integer, so null means no carousel position, and reset puts it back
     * to null.
     */
    ImageModelBuilder positionInCarousel(Integer positionInCarousel);

    ImageModelBuilder trackingListener(ImageTrackingListener trackingListener);

    ImageModelBuilder isFullWidth(boolean isFullWidth);

    ImageModelBuilder imageAssets(List<ImageAsset> imageAssets);

    ImageModelBuilder imageIndices(List<Integer> imageIndices);

    ImageModelBuilder transitionImage(Drawable transitionImage);
}

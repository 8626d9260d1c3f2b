/*
 * Declares the chainable setters for a text-and-image list item, and each method returns the
 * builder so controller code can chain calls. Besides the shared id, layout, listener and span
 * options, it sets the content component, the page language and a link handler.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.viewcompat.PageLanguage;

import nl.beltevia.news.models.ImageWithText;

/**
 * A builder interface to set attributes on a {@link ImageWithTextModel} instance.
 */
public interface ImageWithTextModelBuilder {

    ImageWithTextModelBuilder id(long id);

    ImageWithTextModelBuilder id(long id1, long id2);

    ImageWithTextModelBuilder id(CharSequence key);

    ImageWithTextModelBuilder id(CharSequence key1, long id2);

    ImageWithTextModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ImageWithTextModelBuilder id(Number... ids);

    ImageWithTextModelBuilder layout(int layoutRes);

    ImageWithTextModelBuilder onBind(OnModelBoundListener listener);

    ImageWithTextModelBuilder onUnbind(OnModelUnboundListener listener);

    ImageWithTextModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    ImageWithTextModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    ImageWithTextModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ImageWithTextModelBuilder component(ImageWithText component);

    ImageWithTextModelBuilder pageLanguage(PageLanguage pageLanguage);

    /**
     * Takes a raw Kotlin one-argument function. The model compares it only by whether it is set,
     * not by which instance it is.
     */
    ImageWithTextModelBuilder linkHandler(kotlin.jvm.functions.Function1 linkHandler);
}

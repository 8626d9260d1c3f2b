/*
 * Declares the chained setters that ContactFormLinkModel_ implements, each returning the builder
 * so a model can be configured in one expression. The id overloads all give the model its Epoxy
 * identity from numbers, strings or a mix of both. The two content setters fill the fields that
 * bind reads.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import nl.beltevia.news.models.ContactFormLink;

public interface ContactFormLinkModelBuilder {
    /**
     * Both this and contactFormLink must be set before the model is bound, because the getters
     * throw on null.
     */
    ContactFormLinkModelBuilder clickAction(kotlin.jvm.functions.Function0 clickAction);

    ContactFormLinkModelBuilder contactFormLink(ContactFormLink contactFormLink);

    /**
     * The id overloads are alternatives; each one replaces the id set by any earlier call.
     */
    ContactFormLinkModelBuilder id(long id);

    ContactFormLinkModelBuilder id(long id1, long id2);

    ContactFormLinkModelBuilder id(CharSequence key);

    ContactFormLinkModelBuilder id(CharSequence key, long id);

    ContactFormLinkModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ContactFormLinkModelBuilder id(Number... ids);

    ContactFormLinkModelBuilder layout(int layoutRes);

    ContactFormLinkModelBuilder onBind(OnModelBoundListener listener);

    ContactFormLinkModelBuilder onUnbind(OnModelUnboundListener listener);

    ContactFormLinkModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    ContactFormLinkModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    ContactFormLinkModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}

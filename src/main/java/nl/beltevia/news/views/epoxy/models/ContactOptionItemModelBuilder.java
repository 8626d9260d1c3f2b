/*
 * Declares the chained setters that ContactOptionItemModel_ implements, each returning the builder
 * so a row can be configured in one expression. Besides the id, layout, listener and span hooks,
 * it sets the item, the click action and the embedded flag that bind reads. Every id overload sets
 * the Epoxy identity and replaces any earlier one.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import nl.beltevia.news.models.ContactOptionItem;

public interface ContactOptionItemModelBuilder {
    /**
     * Both this and contactOptionItem must be set before binding or clicking, since the getters
     * throw on null.
     */
    ContactOptionItemModelBuilder clickAction(kotlin.jvm.functions.Function0 clickAction);

    ContactOptionItemModelBuilder contactOptionItem(ContactOptionItem contactOptionItem);

    ContactOptionItemModelBuilder id(long id);

    ContactOptionItemModelBuilder id(long id1, long id2);

    ContactOptionItemModelBuilder id(CharSequence key);

    ContactOptionItemModelBuilder id(CharSequence key, long id);

    ContactOptionItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ContactOptionItemModelBuilder id(Number... ids);

    /**
     * Chooses between the two horizontal padding sizes used in bind; left unset, it stays false.
     */
    ContactOptionItemModelBuilder isEmbedded(boolean isEmbedded);

    ContactOptionItemModelBuilder layout(int layoutRes);

    ContactOptionItemModelBuilder onBind(OnModelBoundListener listener);

    ContactOptionItemModelBuilder onUnbind(OnModelUnboundListener listener);

    ContactOptionItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    ContactOptionItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    ContactOptionItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}

/*
 * Lists what a caller can set on a date-divider model before adding it to a controller: its Epoxy
 * id, layout resource, span size override, bind, unbind and visibility listeners, and the
 * SelritiaDateDivider whose title the row shows. Only component carries row data; the other
 * setters configure how Epoxy identifies and lays out the row.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.SelritiaDateDivider;

/**
 * Fluent builder for SelritiaDateDividerModel_. Each call returns the builder so the calls can be
 * chained while building models.
 */
public interface SelritiaDateDividerModelBuilder {
    /**
     * Dividers in one list need distinct ids. Epoxy matches models across rebuilds by id, so two
     * dividers with the same id would be treated as one row.
     */
    SelritiaDateDividerModelBuilder id(long id);

    SelritiaDateDividerModelBuilder id(long id, long id2);

    SelritiaDateDividerModelBuilder id(CharSequence key);

    SelritiaDateDividerModelBuilder id(CharSequence key, long id);

    SelritiaDateDividerModelBuilder id(CharSequence key, CharSequence... keys);

    SelritiaDateDividerModelBuilder id(Number... ids);

    /**
     * Replaces the resource returned by getDefaultLayout in SelritiaDateDividerModel_ for this
     * model only.
     */
    SelritiaDateDividerModelBuilder layout(int res);

    SelritiaDateDividerModelBuilder onBind(OnModelBoundListener<SelritiaDateDividerModel_, ViewBindingHolder> onModelBoundListener);

    SelritiaDateDividerModelBuilder onUnbind(OnModelUnboundListener<SelritiaDateDividerModel_, ViewBindingHolder> onModelUnboundListener);

    /**
     * Takes a listener and is separate from the model's own onVisibilityChanged(float, float, int,
     * int, holder), which is the method that drives the sticky header.
     */
    SelritiaDateDividerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelritiaDateDividerModel_, ViewBindingHolder> onModelVisibilityChangedListener);

    SelritiaDateDividerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelritiaDateDividerModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    SelritiaDateDividerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Must be given before binding, because SelritiaDateDividerModel.getComponent throws when
     * component is null.
     */
    SelritiaDateDividerModelBuilder component(SelritiaDateDivider component);
}

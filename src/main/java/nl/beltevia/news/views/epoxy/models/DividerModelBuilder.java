/*
 * Fluent setter contract for the divider row model: isEmbedded sets the only content property, and
 * the id, layout, listener, visibility and span-size methods configure the Epoxy model. Each
 * method returns the builder so calls can be chained.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DividerModelBuilder {
    /**
     * Each id overload reduces its arguments to one Epoxy model id.
     */
    DividerModelBuilder id(long id);

    DividerModelBuilder id(long id1, long id2);

    DividerModelBuilder id(CharSequence charSequence);

    DividerModelBuilder id(CharSequence charSequence, long id);

    DividerModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

    DividerModelBuilder id(Number... numbers);

    DividerModelBuilder isEmbedded(boolean isEmbedded);

    DividerModelBuilder layout(int layoutRes);

    DividerModelBuilder onBind(OnModelBoundListener listener);

    DividerModelBuilder onUnbind(OnModelUnboundListener listener);

    DividerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    DividerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    DividerModelBuilder spanSizeOverride(SpanSizeOverrideCallback callback);
}

/*
 * Fluent setter contract for the description text model: hasDivider and title set the content
 * shown by bind, while the id, layout, listener, visibility and span-size methods set Epoxy
 * options. Each method returns the builder so calls can be chained.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DescriptionTextModelBuilder {
    DescriptionTextModelBuilder hasDivider(boolean hasDivider);

    /**
     * Each id overload reduces its arguments to one Epoxy model id, which must be distinct among
     * the rows of one controller.
     */
    DescriptionTextModelBuilder id(long id);

    DescriptionTextModelBuilder id(long id1, long id2);

    DescriptionTextModelBuilder id(CharSequence charSequence);

    DescriptionTextModelBuilder id(CharSequence charSequence, long id);

    DescriptionTextModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

    DescriptionTextModelBuilder id(Number... numbers);

    DescriptionTextModelBuilder layout(int layoutRes);

    DescriptionTextModelBuilder onBind(OnModelBoundListener listener);

    DescriptionTextModelBuilder onUnbind(OnModelUnboundListener listener);

    DescriptionTextModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    DescriptionTextModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    DescriptionTextModelBuilder spanSizeOverride(SpanSizeOverrideCallback callback);

    DescriptionTextModelBuilder title(String title);
}

/*
 * Declares the chained setters for the highlighted-text list model. Every method returns the
 * builder, so the id overloads, layout, listener hooks, span-size override and text can be strung
 * together on one model before it is added to a list.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.Text;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface HighlightedTextModelBuilder {

    HighlightedTextModelBuilder id(long id);

    HighlightedTextModelBuilder id(long id0, long id1);

    HighlightedTextModelBuilder id(CharSequence id);

    HighlightedTextModelBuilder id(CharSequence id0, long id1);

    HighlightedTextModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HighlightedTextModelBuilder id(Number... ids);

    HighlightedTextModelBuilder layout(int layoutRes);

    HighlightedTextModelBuilder onBind(OnModelBoundListener listener);

    HighlightedTextModelBuilder onUnbind(OnModelUnboundListener listener);

    HighlightedTextModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    HighlightedTextModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    HighlightedTextModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    // Sets the text content the model shows; it is the only setter here that carries item data
    // rather than Epoxy configuration.
    HighlightedTextModelBuilder textComponent(Text obj);
}

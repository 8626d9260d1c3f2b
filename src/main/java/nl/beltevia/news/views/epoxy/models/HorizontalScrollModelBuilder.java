/*
 * Chained setters for the horizontal scroll card model: newsAsset supplies the content the card
 * shows and clickAction the code run when it is tapped, while the remaining methods set the Epoxy
 * id, layout, listeners and span-size override. Each returns the builder so calls can be chained.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.models.NewsAsset;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface HorizontalScrollModelBuilder {

    // Takes a no-argument function; the bound card invokes it on a tap.
    HorizontalScrollModelBuilder clickAction(Function0 function0);

    HorizontalScrollModelBuilder id(long id);

    HorizontalScrollModelBuilder id(long id0, long id1);

    HorizontalScrollModelBuilder id(CharSequence id);

    HorizontalScrollModelBuilder id(CharSequence id0, long id1);

    HorizontalScrollModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HorizontalScrollModelBuilder id(Number... ids);

    HorizontalScrollModelBuilder layout(int layoutRes);

    // Asset whose title, tag, source and image the card displays.
    HorizontalScrollModelBuilder newsAsset(NewsAsset obj);

    HorizontalScrollModelBuilder onBind(OnModelBoundListener listener);

    HorizontalScrollModelBuilder onUnbind(OnModelUnboundListener listener);

    HorizontalScrollModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    HorizontalScrollModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    HorizontalScrollModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

/*
 * Lists the chained setters callers use to configure a link text item: the title, alignment and
 * click action that belong to it, plus the ids, layout, listeners and span size common to Epoxy
 * models. Each returns the builder, so one expression can set up a whole item.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LinkTextItemModelBuilder {
    LinkTextItemModelBuilder alignStart(boolean alignStart);

    LinkTextItemModelBuilder clickAction(kotlin.jvm.functions.Function0 clickAction);

    /**
     * The id overloads take numbers, char sequences or a mix; a controller tells items apart by
     * the resulting id.
     */
    LinkTextItemModelBuilder id(long id);

    LinkTextItemModelBuilder id(long id1, long id2);

    LinkTextItemModelBuilder id(CharSequence key);

    LinkTextItemModelBuilder id(CharSequence key, long id);

    LinkTextItemModelBuilder id(CharSequence key1, CharSequence... keys);

    LinkTextItemModelBuilder id(Number... ids);

    LinkTextItemModelBuilder layout(int layoutRes);

    LinkTextItemModelBuilder onBind(OnModelBoundListener onModelBoundListener);

    LinkTextItemModelBuilder onUnbind(OnModelUnboundListener onModelUnboundListener);

    LinkTextItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener onModelVisibilityChangedListener);

    LinkTextItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener);

    LinkTextItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    LinkTextItemModelBuilder title(String title);
}

/*
 * Fluent setter contract for the date list row model: each method sets one model property or one
 * Epoxy option and returns the builder so calls can be chained. asset, clickAction and
 * pageLanguage feed the row's bind and click handling. The id overloads give the row its Epoxy
 * identity, and the other methods cover layout, bind listeners, visibility callbacks and grid span
 * size.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.jvm.functions.Function0;
import app.viewcompat.PageLanguage;

import nl.beltevia.news.models.DateListItem;

public interface DateListItemModelBuilder {
    DateListItemModelBuilder asset(DateListItem dateListItem);

    DateListItemModelBuilder clickAction(Function0 function0);

    /**
     * Each id overload reduces its arguments to one Epoxy model id, which must be distinct among
     * the rows of one controller so diffing can match them.
     */
    DateListItemModelBuilder id(long id);

    DateListItemModelBuilder id(long id1, long id2);

    DateListItemModelBuilder id(CharSequence charSequence);

    DateListItemModelBuilder id(CharSequence charSequence, long id);

    DateListItemModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

    DateListItemModelBuilder id(Number... numbers);

    DateListItemModelBuilder layout(int layoutRes);

    DateListItemModelBuilder onBind(OnModelBoundListener listener);

    DateListItemModelBuilder onUnbind(OnModelUnboundListener listener);

    DateListItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    DateListItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    DateListItemModelBuilder pageLanguage(PageLanguage pageLanguage);

    DateListItemModelBuilder spanSizeOverride(SpanSizeOverrideCallback callback);
}

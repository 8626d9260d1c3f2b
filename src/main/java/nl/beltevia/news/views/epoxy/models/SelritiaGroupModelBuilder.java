/*
 * Chainable setters for SelritiaGroupModel_: Epoxy id, layout, span size, view-state saving,
 * lifecycle listeners, and the updateDate and pageLanguage values that SelritiaGroupModel.bind
 * turns into the timestamp text. Child models go in through add, which comes from ModelCollector.
 */
package nl.beltevia.news.views.epoxy.models;

import app.viewcompat.PageLanguage;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for SelritiaGroupModel_. Extending ModelCollector lets child models be added through add
 * in the same chain that configures the group.
 */
public interface SelritiaGroupModelBuilder extends ModelCollector {
    /**
     * add is the only method here that does not return the builder, because it keeps
     * ModelCollector's void signature. SelritiaGroupModel appends each child through addModel in
     * the order add is called.
     */
    @Override
    void add(EpoxyModel<?> model);

    SelritiaGroupModelBuilder id(long id);

    SelritiaGroupModelBuilder id(long id, long id2);

    SelritiaGroupModelBuilder id(CharSequence key);

    SelritiaGroupModelBuilder id(CharSequence key, long id);

    SelritiaGroupModelBuilder id(CharSequence key, CharSequence... keys);

    SelritiaGroupModelBuilder id(Number... ids);

    SelritiaGroupModelBuilder layout(int layout);

    SelritiaGroupModelBuilder onBind(OnModelBoundListener<SelritiaGroupModel_, ModelGroupHolder> onModelBoundListener);

    SelritiaGroupModelBuilder onUnbind(OnModelUnboundListener<SelritiaGroupModel_, ModelGroupHolder> onModelUnboundListener);

    SelritiaGroupModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelritiaGroupModel_, ModelGroupHolder> onModelVisibilityChangedListener);

    SelritiaGroupModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelritiaGroupModel_, ModelGroupHolder> onModelVisibilityStateChangedListener);

    /**
     * May be null; bind then passes a null language code to LocalizedResources.
     */
    SelritiaGroupModelBuilder pageLanguage(PageLanguage pageLanguage);

    /**
     * Passes through to Epoxy's setting for whether the group's view state is saved and restored
     * when its views are recycled.
     */
    SelritiaGroupModelBuilder shouldSaveViewState(boolean shouldSaveViewState);

    SelritiaGroupModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * The string is parsed by AppUtils.parseDateTime at bind time rather than here. null leaves
     * the timestamp view with no text.
     */
    SelritiaGroupModelBuilder updateDate(String updateDate);
}

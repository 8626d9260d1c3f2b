/*
 * Chained setters for the horizontal group model. Because it extends ModelCollector, the builder
 * also accepts child models through add, so a group's children can be declared alongside its id,
 * layout, embedding flag, view-state saving, listeners and span-size override.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface HorizontalGroupModelBuilder extends ModelCollector {

    // Receives each child model declared inside the group builder, as the ModelCollector contract
    // requires.
    @Override
    void add(EpoxyModel<?> modelView);

    HorizontalGroupModelBuilder id(long id);

    HorizontalGroupModelBuilder id(long id0, long id1);

    HorizontalGroupModelBuilder id(CharSequence id);

    HorizontalGroupModelBuilder id(CharSequence id0, long id1);

    HorizontalGroupModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HorizontalGroupModelBuilder id(Number... ids);

    // Sets whether the group is embedded; HorizontalGroupModel_ stores it through setEmbedded.
    HorizontalGroupModelBuilder isEmbedded(boolean z);

    HorizontalGroupModelBuilder layout(int layoutRes);

    HorizontalGroupModelBuilder onBind(OnModelBoundListener listener);

    HorizontalGroupModelBuilder onUnbind(OnModelUnboundListener listener);

    HorizontalGroupModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    HorizontalGroupModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    HorizontalGroupModelBuilder shouldSaveViewState(boolean z);

    HorizontalGroupModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

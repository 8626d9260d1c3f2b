/*
 * Declares the chainable setup calls for a carousel container: ids, layout, span size, view-state
 * saving, the ratio string and listener hooks. Each call returns the builder so calls can be
 * chained, and add, inherited from ModelCollector, takes child models.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface CarouselContainerModelBuilder extends ModelCollector {
    @Override
    void add(EpoxyModel<?> model);

    CarouselContainerModelBuilder id(long id);

    CarouselContainerModelBuilder id(long id1, long id2);

    CarouselContainerModelBuilder id(CharSequence key);

    CarouselContainerModelBuilder id(CharSequence key, long id);

    CarouselContainerModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CarouselContainerModelBuilder id(Number... ids);

    /**
     * Takes the ratio string that the container applies to its carousel view when bound.
     */
    CarouselContainerModelBuilder largestAspectRatio(String largestAspectRatio);

    CarouselContainerModelBuilder layout(int layoutRes);

    CarouselContainerModelBuilder onBind(OnModelBoundListener<CarouselContainerModel_, ModelGroupHolder> listener);

    CarouselContainerModelBuilder onUnbind(OnModelUnboundListener<CarouselContainerModel_, ModelGroupHolder> listener);

    CarouselContainerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CarouselContainerModel_, ModelGroupHolder> listener);

    CarouselContainerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselContainerModel_, ModelGroupHolder> listener);

    /**
     * Sets whether the group's view state is saved and restored as it leaves and re-enters the
     * screen.
     */
    CarouselContainerModelBuilder shouldSaveViewState(boolean saveViewState);

    CarouselContainerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}

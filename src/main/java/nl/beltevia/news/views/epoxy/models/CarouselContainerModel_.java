/*
 * Gives CarouselContainerModel a chainable setup API and ties its one field, the largest aspect
 * ratio, into Epoxy's checks. The ratio setter calls onMutation before writing, addTo records the
 * model's hash, and the pre- and post-bind hooks recompute that hash, so a ratio changed after
 * adding is reported. equals and hashCode both include the ratio, so two containers differ for
 * diffing when the parent or the ratio string differs.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CarouselContainerModel_ extends CarouselContainerModel implements GeneratedModel<ModelGroupHolder>, CarouselContainerModelBuilder {
    private OnModelBoundListener<CarouselContainerModel_, ModelGroupHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CarouselContainerModel_, ModelGroupHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CarouselContainerModel_, ModelGroupHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CarouselContainerModel_, ModelGroupHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public CarouselContainerModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * onMutation runs before the write, so a change to a model that was already added is reported
     * before the stored value is overwritten.
     */
    @Override
    public CarouselContainerModel_ largestAspectRatio(String largestAspectRatio) {
        onMutation();
        setLargestAspectRatio(largestAspectRatio);
        return this;
    }

    /**
     * Getter counterpart of the setter above. Returns null until a ratio is set, and again after
     * reset.
     */
    public String largestAspectRatio() {
        return getLargestAspectRatio();
    }

    @Override
    public CarouselContainerModel_ onBind(OnModelBoundListener<CarouselContainerModel_, ModelGroupHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public CarouselContainerModel_ onUnbind(OnModelUnboundListener<CarouselContainerModel_, ModelGroupHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ModelGroupHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ModelGroupHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Clears the ratio before the parent reset, so a reset model binds with a null ratio unless a
     * new one is set.
     */
    @Override
    public CarouselContainerModel_ reset() {
        setLargestAspectRatio(null);
        super.reset();
        return this;
    }

    @Override
    public CarouselContainerModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CarouselContainerModel_ shouldSaveViewState(boolean saveViewState) {
        super.shouldSaveViewState(saveViewState);
        return this;
    }

    @Override
    public CarouselContainerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CarouselContainerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(ModelGroupHolder holder) {
        super.unbind(holder);
    }

    /**
     * show(false) acts like hide(), and show(true) acts like show().
     */
    public CarouselContainerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CarouselContainerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CarouselContainerModel_, ModelGroupHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public CarouselContainerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselContainerModel_, ModelGroupHolder> listener) {
        onMutation();
        return this;
    }

    /**
     * Forwards to the parent, which turns the argument into the id Epoxy uses to match this
     * container across builds. The other id overloads below work the same way.
     */
    @Override
    public CarouselContainerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CarouselContainerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CarouselContainerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CarouselContainerModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CarouselContainerModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CarouselContainerModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * super.addTo adds the group to the controller, then addWithDebugValidation records its hash
     * for the bind-time checks.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Ratios are compared null-safely: null equals only null, and non-null strings must match by
     * value, so two separate "16:9" strings are equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CarouselContainerModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CarouselContainerModel_ carouselContainerModel_ = (CarouselContainerModel_) obj;
        if (getLargestAspectRatio() != null) {
            if (!getLargestAspectRatio().equals(carouselContainerModel_.getLargestAspectRatio())) {
                return false;
            }
        } else if (carouselContainerModel_.getLargestAspectRatio() != null) {
            return false;
        }
        return true;
    }

    /**
     * Adds the ratio's String hash, or 0 when it is null, to the scaled parent hash. Keep this in
     * step with equals, because the bind checks depend on the hash changing whenever the ratio
     * changes.
     */
    public int hashCode() {
        return (super.hashCode() * 28629151) + (getLargestAspectRatio() != null ? getLargestAspectRatio().hashCode() : 0);
    }

    public String toString() {
        return "CarouselContainerModel_{largestAspectRatio=" + getLargestAspectRatio() + "}" + super.toString();
    }

    /**
     * Compares the current hash with the one from addTo after binding. A mismatch means the model
     * changed during bind.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(ModelGroupHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Same check, run before binding, to catch changes made after addTo.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder viewHolder, ModelGroupHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

}

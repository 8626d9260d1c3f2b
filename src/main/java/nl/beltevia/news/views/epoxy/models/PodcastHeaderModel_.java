/*
 * Adds Epoxy's generated-model plumbing on top of the podcast header model. It provides chained
 * setters typed to this class and equality made of the base model's equality plus the header data.
 * It also checks that the model is not changed after it is added. addTo registers the model
 * through addWithDebugValidation, which records its state. component and the listener setters call
 * onMutation before doing anything else. The pre-bind and post-bind hooks compare the current
 * state with the recorded one, so a change made after adding is reported with a message naming the
 * phase in which it was found.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.PodcastHeader;

public class PodcastHeaderModel_ extends PodcastHeaderModel implements GeneratedModel<ViewBindingHolder>, PodcastHeaderModelBuilder {
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so that the state recorded for the bind-time checks is the state
        // the model had when it joined the controller.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PodcastHeaderModel_)) {
            return false;
        }
        // The base comparison runs first, so two models that differ only in id, layout or
        // visibility are unequal before the header data is even looked at.
        if (!super.equals(o)) {
            return false;
        }
        PodcastHeaderModel_ that = (PodcastHeaderModel_) o;
        // Uses a null-safe comparison: two null headers count as equal, and a null header never
        // equals a non-null one.
        if (component != null ? !component.equals(that.component) : that.component != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Scales the base hash by a fixed multiplier and then adds the header's hash, or 0 when it
        // is null. Models that are equal under equals therefore always produce the same hash.
        int result = super.hashCode() * 28629151;
        result = result + (component != null ? component.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PodcastHeaderModel_{" +
            "component=" + component +
            "}" + super.toString();
    }

    @Override
    public PodcastHeaderModel_ component(PodcastHeader component) {
        // onMutation must run before the field changes so the base model can reject or report the
        // edit while the old state is still in place.
        onMutation();
        this.component = component;
        return this;
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int i) {
        // Runs after binding to catch a model that was edited from inside the bind call itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int i
    ) {
        // Runs before binding and compares against the state recorded by addTo, so edits made
        // between adding and binding are reported.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public PodcastHeaderModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PodcastHeaderModel_ onBind(OnModelBoundListener onModelBoundListener) {
        onMutation();
        return this;
    }

    @Override
    public PodcastHeaderModel_ onUnbind(OnModelUnboundListener onModelUnboundListener) {
        onMutation();
        return this;
    }

    @Override
    public PodcastHeaderModel_ reset() {
        // Clears the header data before the base reset so that every value set through this
        // builder returns to its default.
        component = null;
        super.reset();
        return this;
    }

    @Override
    public PodcastHeaderModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PodcastHeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PodcastHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
    }

    /**
     * Plain getter with no mutation check, so reading the header data is allowed at any time, even
     * after the model has been added.
     */
    public PodcastHeader component() {
        return component;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ViewBindingHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PodcastHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PodcastHeaderModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
        onMutation();
        return this;
    }

    @Override
    public PodcastHeaderModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
        onMutation();
        return this;
    }

    @Override
    public PodcastHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PodcastHeaderModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PodcastHeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PodcastHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PodcastHeaderModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public PodcastHeaderModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return 2131624150;
    }
}

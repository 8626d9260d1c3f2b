/*
 * Wraps CallIconModel so it can be set up through chained calls and checked by Epoxy. Each setter
 * forwards to the parent and returns this model. addTo puts the model in a controller and records
 * its state, and the pre- and post-bind hooks compare that state again so a change made after
 * adding is reported. No fields are declared here, so equality and hashing come only from the
 * parent.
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

public class CallIconModel_ extends CallIconModel implements GeneratedModel<ViewBindingHolder>, CallIconModelBuilder {
    private OnModelBoundListener<CallIconModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CallIconModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CallIconModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CallIconModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Adding and validation go together: super.addTo places the model in the controller, and
     * addWithDebugValidation remembers the hashCode at that moment for the bind hooks below to
     * compare against.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Used as the layout whenever layout(int) has not been called for this instance.
     */
    @Override
    public int getDefaultLayout() {
        return 2131624093;
    }

    /**
     * Matches only another instance of this exact class that the parent also considers equal.
     * Epoxy diffing uses this result to decide whether a rebind is needed.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CallIconModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return true;
    }

    /**
     * Scales the parent hash by a fixed factor, e.g. a parent hash of 2 gives 1847042. The result
     * depends only on the parent, so any bound state must be in the parent hash for the bind
     * checks to see it.
     */
    public int hashCode() {
        return super.hashCode() * 923521;
    }

    public String toString() {
        return "CallIconModel_{}" + super.toString();
    }

    /**
     * After binding, recomputes the hash and compares it with the one taken in addTo. A mismatch
     * means bind altered the model, and the message is reported with the adapter position.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(ViewBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Same hash comparison as handlePostBind, run before binding to catch changes made between
     * addTo and the bind.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * A hidden model stays in the list but is shown with an empty view. Like show(), this returns
     * the concrete type so chained setters stay available.
     */
    @Override
    public CallIconModel_ hide() {
        super.hide();
        return this;
    }

    public CallIconModel_ onBind(OnModelBoundListener<CallIconModel_, ViewBindingHolder> listener) {
        onMutation();
        return this;
    }

    public CallIconModel_ onUnbind(OnModelUnboundListener<CallIconModel_, ViewBindingHolder> listener) {
        onMutation();
        return this;
    }

    public CallIconModel_ reset() {
        super.reset();
        return this;
    }

    public CallIconModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public CallIconModel_ show() {
        super.show();
        return this;
    }

    public CallIconModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public void unbind(ViewBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public CallIconModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public CallIconModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CallIconModel_, ViewBindingHolder> listener) {
        onMutation();
        return this;
    }

    public CallIconModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CallIconModel_, ViewBindingHolder> listener) {
        onMutation();
        return this;
    }

    /**
     * Each id overload forwards to the parent, which reduces the keys or numbers to the single id
     * Epoxy uses to match this model across builds. Equal inputs give equal ids.
     */
    public CallIconModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CallIconModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public CallIconModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public CallIconModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public CallIconModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public CallIconModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}

/*
 * Concrete horizontal group model that adds chaining, Epoxy's change-tracking checks and value
 * equality to HorizontalGroupModel, bound through a ModelGroupHolder. The only state it adds to
 * equality is the embedded flag, read and written through the base class's isEmbedded and
 * setEmbedded. The setter for that flag calls onMutation first, addTo records the model with its
 * controller, and the bind hooks then check that nothing changed since.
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

public class HorizontalGroupModel_ extends HorizontalGroupModel implements GeneratedModel<ModelGroupHolder>, HorizontalGroupModelBuilder {
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public HorizontalGroupModel_ isEmbedded(boolean isEmbedded) {
        // onMutation is called before setEmbedded so the change is checked against a model that
        // may already be in a controller's list.
        onMutation();
        super.setEmbedded(isEmbedded);
        return this;
    }

    @Override
    public boolean isEmbedded() {
        // Reads the flag from the base class; equals, hashCode and toString all go through this
        // getter.
        return super.isEmbedded();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ModelGroupHolder groupHolder, int i) {
        // Before bind, compares the model's state with the state recorded when it was added; the
        // message says which phase failed.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(ModelGroupHolder groupHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public HorizontalGroupModel_ onBind(OnModelBoundListener x) {
        onMutation();
        return this;
    }

    @Override
    public HorizontalGroupModel_ onUnbind(OnModelUnboundListener onModelUnboundListener) {
        onMutation();
        return this;
    }

    @Override
    public HorizontalGroupModel_ onVisibilityChanged(OnModelVisibilityChangedListener x) {
        onMutation();
        return this;
    }

    @Override
    public HorizontalGroupModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener x) {
        onMutation();
        return this;
    }

    @Override
    public HorizontalGroupModel_ layout(int value) {
        super.layout(value);
        return this;
    }

    @Override
    public HorizontalGroupModel_ shouldSaveViewState(boolean shouldSaveViewState) {
        super.shouldSaveViewState(shouldSaveViewState);
        return this;
    }

    @Override
    public HorizontalGroupModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(ModelGroupHolder groupHolder) {
        super.unbind(groupHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, ModelGroupHolder groupHolder) {
        super.onVisibilityChanged(f, f2, i, i2, groupHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, ModelGroupHolder groupHolder) {
        super.onVisibilityStateChanged(i, groupHolder);
    }

    @Override
    public HorizontalGroupModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HorizontalGroupModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public HorizontalGroupModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public HorizontalGroupModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public HorizontalGroupModel_ id(Number... numArr) {
        super.id(numArr);
        return this;
    }

    @Override
    public HorizontalGroupModel_ id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public HorizontalGroupModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public HorizontalGroupModel_ id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public HorizontalGroupModel_ id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // super.addTo adds the model to the controller, then addWithDebugValidation records its
        // state for the later bind checks.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public HorizontalGroupModel_ reset() {
        // The embedded flag is cleared before the base reset, so reset leaves it false along with
        // the base state.
        super.setEmbedded(false);
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "HorizontalGroupModel_{isEmbedded=" + isEmbedded() + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalGroupModel_)) {
            return false;
        }
        // Base fields are compared first; after that only the embedded flag can make two groups
        // differ.
        if (!super.equals(o)) {
            return false;
        }
        HorizontalGroupModel_ that = (HorizontalGroupModel_) o;
        return isEmbedded() == that.isEmbedded();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 28629151;
        // The flag adds 1 to the scaled base hash: a base hash of 2 gives 57258302 when not
        // embedded and 57258303 when embedded.
        return (isEmbedded() ? 1 : 0) + result;
    }
}

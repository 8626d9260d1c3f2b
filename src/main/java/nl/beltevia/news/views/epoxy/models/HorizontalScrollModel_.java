/*
 * Concrete horizontal scroll card model that adds chaining, Epoxy's change-tracking checks and
 * value equality to HorizontalScrollModel. Its two data setters write newsAsset and clickAction
 * after onMutation. addTo records the model with its controller, and the pre- and post-bind hooks
 * then check that neither its asset nor the presence of a click action has changed since. Equality
 * and hashing use the full asset but only whether a click action is set.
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

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.models.NewsAsset;

public class HorizontalScrollModel_ extends HorizontalScrollModel implements GeneratedModel<ViewBindingHolder>, HorizontalScrollModelBuilder {
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public HorizontalScrollModel_ newsAsset(NewsAsset obj) {
        // onMutation comes first so that writing the asset after the model was added to a
        // controller is caught.
        onMutation();
        this.newsAsset = obj;
        return this;
    }

    public NewsAsset newsAsset() {
        return this.newsAsset;
    }

    @Override
    public HorizontalScrollModel_ clickAction(Function0 function0) {
        // Also guarded by onMutation, though equality only notices whether the action goes from
        // null to set or back.
        onMutation();
        this.clickAction = function0;
        return this;
    }

    public Function0 clickAction() {
        return this.clickAction;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder viewBindingHolder, int i) {
        // Checks the state recorded at add time before binding; the message marks the failure as a
        // change made between add and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(ViewBindingHolder viewBindingHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public HorizontalScrollModel_ onBind(OnModelBoundListener x) {
        onMutation();
        return this;
    }

    @Override
    public HorizontalScrollModel_ onUnbind(OnModelUnboundListener onModelUnboundListener) {
        onMutation();
        return this;
    }

    @Override
    public HorizontalScrollModel_ onVisibilityChanged(OnModelVisibilityChangedListener x) {
        onMutation();
        return this;
    }

    @Override
    public HorizontalScrollModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener x) {
        onMutation();
        return this;
    }

    @Override
    public HorizontalScrollModel_ layout(int value) {
        super.layout(value);
        return this;
    }

    @Override
    public HorizontalScrollModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder viewBindingHolder) {
        super.unbind(viewBindingHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityChanged(f, f2, i, i2, viewBindingHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityStateChanged(i, viewBindingHolder);
    }

    @Override
    public HorizontalScrollModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HorizontalScrollModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public HorizontalScrollModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public HorizontalScrollModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public HorizontalScrollModel_ id(Number... numArr) {
        super.id(numArr);
        return this;
    }

    @Override
    public HorizontalScrollModel_ id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public HorizontalScrollModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public HorizontalScrollModel_ id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public HorizontalScrollModel_ id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The model is added first, then addWithDebugValidation records its state for the
        // bind-time checks.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public HorizontalScrollModel_ reset() {
        // Both data fields are cleared before the base reset, so a reset model holds no asset and
        // no action.
        this.newsAsset = null;
        this.clickAction = null;
        super.reset();
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Resource id of the layout inflated when layout() has not been called.
        return 2131624117;
    }

    @Override
    public String toString() {
        // clickAction is left out; only the asset and the base model's fields are printed.
        return "HorizontalScrollModel_{newsAsset=" + this.newsAsset + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalScrollModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HorizontalScrollModel_ that = (HorizontalScrollModel_) o;
        // Null-safe asset comparison: two null assets match, and a null asset never matches a set
        // one.
        if (this.newsAsset != null ? !this.newsAsset.equals(that.newsAsset) : that.newsAsset != null) {
            return false;
        }
        // Click actions are compared only by whether they are set, so replacing one lambda with
        // another leaves two models equal and does not trip the change checks.
        if ((this.clickAction == null) != (that.clickAction == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 28629151;
        // Worked example: a base hash of 1, no asset and an action set gives (28629151 + 0) * 31 +
        // 1 = 887503682.
        int result2 = (result + (this.newsAsset != null ? this.newsAsset.hashCode() : 0)) * 31;
        return result2 + (this.clickAction != null ? 1 : 0);
    }
}

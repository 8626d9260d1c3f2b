/*
 * Concrete date-divider model that Epoxy instantiates. It adds component to equals, hashCode and
 * toString, clears it in reset, and overrides each builder method to return
 * SelritiaDateDividerModel_, so chained calls keep this type. Setters call onMutation before
 * changing state, and handlePreBind and handlePostBind check the model against the state captured
 * when it was added, so changing a model after adding it to a controller is reported. Binding and
 * the sticky-header visibility handling come from SelritiaDateDividerModel.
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

import nl.beltevia.news.models.SelritiaDateDivider;

public class SelritiaDateDividerModel_ extends SelritiaDateDividerModel implements GeneratedModel<ViewBindingHolder>, SelritiaDateDividerModelBuilder {
    private OnModelBoundListener<SelritiaDateDividerModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SelritiaDateDividerModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SelritiaDateDividerModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SelritiaDateDividerModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // After the model is added, addWithDebugValidation lets the controller later check,
        // through the pre-bind and post-bind hooks, that the model was not changed after it was
        // added.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SelritiaDateDividerModel_)) {
            return false;
        }
        // The base comparison covers Epoxy's own state such as id and layout. component is then
        // compared with its equals, and null matches only null. Epoxy treats equal models as
        // unchanged and does not rebind them.
        if (!super.equals(obj)) {
            return false;
        }
        SelritiaDateDividerModel_ selritiaDateDividerModel_ = (SelritiaDateDividerModel_) obj;
        selritiaDateDividerModel_.getClass();
        SelritiaDateDivider selritiaDateDivider = this.component;
        SelritiaDateDivider selritiaDateDivider2 = selritiaDateDividerModel_.component;
        return selritiaDateDivider == null ? selritiaDateDivider2 == null : selritiaDateDivider.equals(selritiaDateDivider2);
    }

    @Override
    public void handlePostBind(ViewBindingHolder viewBindingHolder, int i10) {
        // Throws with this message, naming position i10, if the model's state changed while bind
        // was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i10);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingHolder viewBindingHolder, int i10) {
        // The same check as in handlePostBind, but covering the time between being added to the
        // controller and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i10);
    }

    @Override
    public SelritiaDateDividerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // A null component adds 0, so with no component the result is just the base hash times the
        // constant. Equal components add equal hashes, which keeps this consistent with equals.
        // Int overflow wraps silently.
        int hashCode = super.hashCode() * 28629151;
        SelritiaDateDivider selritiaDateDivider = this.component;
        return hashCode + (selritiaDateDivider != null ? selritiaDateDivider.hashCode() : 0);
    }

    @Override
    public SelritiaDateDividerModel_ onBind(OnModelBoundListener<SelritiaDateDividerModel_, ViewBindingHolder> onModelBoundListener) {
        onMutation();
        return this;
    }

    @Override
    public SelritiaDateDividerModel_ onUnbind(OnModelUnboundListener<SelritiaDateDividerModel_, ViewBindingHolder> onModelUnboundListener) {
        onMutation();
        return this;
    }

    @Override
    public SelritiaDateDividerModel_ reset() {
        // Cleared before the base reset. Afterwards getComponent throws until component is set
        // again.
        this.component = null;
        super.reset();
        return this;
    }

    @Override
    public SelritiaDateDividerModel_ layout(int i10) {
        super.layout(i10);
        return this;
    }

    @Override
    public SelritiaDateDividerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SelritiaDateDividerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public String toString() {
        // Produces "SelritiaDateDividerModel_{component=...}" followed directly by the base
        // model's string.
        StringBuilder sb = new StringBuilder("SelritiaDateDividerModel_{component=");
        sb.append(this.component);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public SelritiaDateDividerModel_ component(SelritiaDateDivider component) {
        // onMutation runs before the assignment, so if it rejects the change the old component
        // stays in place.
        onMutation();
        this.component = component;
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // The layout used when layout(res) was never called on this model.
        return 2131624126;
    }

    @Override
    public void unbind(ViewBindingHolder viewBindingHolder) {
        super.unbind(viewBindingHolder);
    }

    /**
     * Returns the raw field. Unlike getComponent, it gives null instead of throwing when component
     * is unset.
     */
    public SelritiaDateDivider component() {
        return this.component;
    }

    @Override
    public void onVisibilityChanged(float f10, float f11, int i10, int i11, ViewBindingHolder viewBindingHolder) {
        // Forwards to the sticky-header logic in SelritiaDateDividerModel.
        super.onVisibilityChanged(f10, f11, i10, i11, viewBindingHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i10, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityStateChanged(i10, viewBindingHolder);
    }

    @Override
    public SelritiaDateDividerModel_ show(boolean z10) {
        super.show(z10);
        return this;
    }

    @Override
    public SelritiaDateDividerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SelritiaDateDividerModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        return this;
    }

    @Override
    public SelritiaDateDividerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelritiaDateDividerModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        return this;
    }

    @Override
    public SelritiaDateDividerModel_ id(long j10) {
        super.id(j10);
        return this;
    }

    @Override
    public SelritiaDateDividerModel_ id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public SelritiaDateDividerModel_ id(long j10, long j11) {
        super.id(j10, j11);
        return this;
    }

    @Override
    public SelritiaDateDividerModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public SelritiaDateDividerModel_ id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public SelritiaDateDividerModel_ id(CharSequence charSequence, long j10) {
        super.id(charSequence, j10);
        return this;
    }
}

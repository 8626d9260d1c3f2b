/*
 * Concrete Epoxy model for a divider row built on DividerModel, exposing DividerModel's embedded
 * flag through the builder. The setter calls onMutation before writing the flag, and equals and
 * hashCode add that flag to the base model state. As a result, Epoxy binds the row again when the
 * flag flips, and with validation enabled the pre- and post-bind hooks throw if state changed
 * after the model was added. reset sets the flag back to false before the base reset.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class DividerModel_ extends DividerModel implements GeneratedModel<ViewBindingHolder>, DividerModelBuilder {
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int getDefaultLayout() {
        // Layout resource inflated unless layout(int) overrides it.
        return 2131624100;
    }

    /**
     * Both validation hooks use the same check and differ only in the message, which says whether
     * the change happened before bind or during it.
     */
    @Override
    public void handlePostBind(ViewBindingHolder viewBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingHolder viewBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DividerModel_ spanSizeOverride(SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder viewBindingHolder) {
        super.unbind(viewBindingHolder);
    }

    @Override
    public boolean isEmbedded() {
        return super.isEmbedded();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewBindingHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityStateChanged(visibilityState, viewBindingHolder);
    }

    @Override // nl.beltevia.news.views.epoxy.models.DividerModelBuilder
    public DividerModel_ isEmbedded(boolean isEmbedded) {
        // onMutation runs before setEmbedded so that, with validation enabled, Epoxy sees the
        // change attempt before the flag is written.
        onMutation();
        super.setEmbedded(isEmbedded);
        return this;
    }

    @Override
    public DividerModel_ show(boolean animate) {
        super.show(animate);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DividerModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        DividerModel_ dividerModel_ = (DividerModel_) obj;
        dividerModel_.getClass();
        // Beyond the base state, the embedded flag alone decides equality.
        if (isEmbedded() == dividerModel_.isEmbedded()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Worked value: a base hash of 2 with embedded set gives 2*28629151 + 1 = 57258303; the
        // product wraps around for large base hashes.
        return (hashCode * 28629151) + (isEmbedded() ? 1 : 0);
    }

    /**
     * The id overloads forward to the base and return DividerModel_ so chains keep the concrete
     * type.
     */
    @Override // nl.beltevia.news.views.epoxy.models.DividerModelBuilder
    public DividerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DividerModel_ id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public DividerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DividerModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public DividerModel_ id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public DividerModel_ id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public String toString() {
        // Prints only the embedded flag, followed by the base description.
        return "DividerModel_{isEmbedded=" + isEmbedded() + "}" + super.toString();
    }

    @Override
    public DividerModel_ onBind(OnModelBoundListener listener) {
        onMutation();
        return this;
    }

    @Override
    public DividerModel_ onUnbind(OnModelUnboundListener listener) {
        onMutation();
        return this;
    }

    @Override
    public DividerModel_ onVisibilityChanged(OnModelVisibilityChangedListener listener) {
        onMutation();
        return this;
    }

    @Override
    public DividerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener) {
        onMutation();
        return this;
    }

    /**
     * layout, hide and the show overloads only narrow the base return type.
     */
    @Override
    public DividerModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DividerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public DividerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DividerModel_ reset() {
        // The embedded flag goes back to false before the base reset runs.
        super.setEmbedded(false);
        super.reset();
        return this;
    }
}

/*
 * Concrete Epoxy model for the description text row. Its builder setters call onMutation before
 * writing hasDivider or title, and equals and hashCode cover those two properties on top of the
 * base model state. Epoxy compares models with equals when a controller rebuilds, so a changed
 * title or divider flag causes the row to be bound again. With validation enabled, the pre- and
 * post-bind hooks reject changes made after the model was added.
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

public class DescriptionTextModel_ extends DescriptionTextModel implements GeneratedModel<ViewBindingHolder>, DescriptionTextModelBuilder {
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
        // Layout resource used when no layout(int) override is given.
        return 2131624099;
    }

    /**
     * Both validation hooks share one check and differ only in the message: changes made between
     * add and bind, or changes made during bind.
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
    public DescriptionTextModel_ spanSizeOverride(SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder viewBindingHolder) {
        super.unbind(viewBindingHolder);
    }

    /**
     * Read accessor matching the hasDivider(boolean) builder setter.
     */
    public boolean hasDivider() {
        return getHasDivider();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewBindingHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityStateChanged(visibilityState, viewBindingHolder);
    }

    @Override // nl.beltevia.news.views.epoxy.models.DescriptionTextModelBuilder
    public DescriptionTextModel_ hasDivider(boolean hasDivider) {
        // onMutation comes before the write so that, with validation enabled, a change to a model
        // that is already added is caught first.
        onMutation();
        setHasDivider(hasDivider);
        return this;
    }

    public String title() {
        return getTitle();
    }

    @Override
    public DescriptionTextModel_ show(boolean animate) {
        super.show(animate);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DescriptionTextModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        DescriptionTextModel_ descriptionTextModel_ = (DescriptionTextModel_) obj;
        descriptionTextModel_.getClass();
        // The divider flag is compared first; the title then decides equality, and two null titles
        // count as equal.
        if (getHasDivider() != descriptionTextModel_.getHasDivider()) {
            return false;
        }
        if (getTitle() == null ? descriptionTextModel_.getTitle() == null : getTitle().equals(descriptionTextModel_.getTitle())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // With a base hash of 0, a divider and the title "a" (hash 97), this gives (0*28629151 +
        // 1)*31 + 97 = 128; larger base hashes overflow int silently.
        return (((hashCode * 28629151) + (getHasDivider() ? 1 : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0);
    }

    /**
     * Each id overload forwards to the base and returns the concrete type for chaining.
     */
    @Override // nl.beltevia.news.views.epoxy.models.DescriptionTextModelBuilder
    public DescriptionTextModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DescriptionTextModel_ id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public DescriptionTextModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DescriptionTextModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public DescriptionTextModel_ id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public DescriptionTextModel_ id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public String toString() {
        // Lists both properties ahead of the base description.
        return "DescriptionTextModel_{hasDivider=" + getHasDivider() + ", title=" + getTitle() + "}" + super.toString();
    }

    @Override
    public DescriptionTextModel_ onBind(OnModelBoundListener listener) {
        onMutation();
        return this;
    }

    @Override
    public DescriptionTextModel_ onUnbind(OnModelUnboundListener listener) {
        onMutation();
        return this;
    }

    @Override
    public DescriptionTextModel_ onVisibilityChanged(OnModelVisibilityChangedListener listener) {
        onMutation();
        return this;
    }

    @Override
    public DescriptionTextModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener) {
        onMutation();
        return this;
    }

    @Override
    public DescriptionTextModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DescriptionTextModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public DescriptionTextModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DescriptionTextModel_ reset() {
        setHasDivider(false);
        setTitle(null);
        super.reset();
        return this;
    }

    @Override // nl.beltevia.news.views.epoxy.models.DescriptionTextModelBuilder
    public DescriptionTextModel_ title(String title) {
        // Goes through setTitle, so a null title is rejected by its null check after onMutation
        // has already run.
        onMutation();
        setTitle(title);
        return this;
    }
}

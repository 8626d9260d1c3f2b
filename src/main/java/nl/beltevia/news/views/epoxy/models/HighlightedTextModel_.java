/*
 * Concrete list model for highlighted text that adds chaining, Epoxy's change-tracking checks and
 * value equality on top of HighlightedTextModel. Setters that touch model state call onMutation
 * first. addTo records the model with its controller, and the pre- and post-bind hooks then check
 * that its state has not moved since. Equality and hashCode combine the base model's fields with
 * textComponent, so the text is what tells two such models apart for diffing and for those checks.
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

import nl.beltevia.news.models.Text;

public class HighlightedTextModel_ extends HighlightedTextModel implements GeneratedModel<ViewBindingHolder>, HighlightedTextModelBuilder {
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public HighlightedTextModel_ textComponent(Text text) {
        // onMutation runs before the write so Epoxy can reject a change to a model that is already
        // in a controller's list.
        onMutation();
        this.textComponent = text;
        return this;
    }

    public Text textComponent() {
        return this.textComponent;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder viewBindingHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(ViewBindingHolder viewBindingHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public HighlightedTextModel_ onBind(OnModelBoundListener x) {
        onMutation();
        return this;
    }

    @Override
    public HighlightedTextModel_ onUnbind(OnModelUnboundListener onModelUnboundListener) {
        onMutation();
        return this;
    }

    @Override
    public HighlightedTextModel_ onVisibilityChanged(OnModelVisibilityChangedListener x) {
        onMutation();
        return this;
    }

    @Override
    public HighlightedTextModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener x) {
        onMutation();
        return this;
    }

    @Override
    public HighlightedTextModel_ layout(int value) {
        super.layout(value);
        return this;
    }

    @Override
    public HighlightedTextModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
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
    public HighlightedTextModel_ show() {
        super.show();
        return this;
    }

    @Override
    public HighlightedTextModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public HighlightedTextModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public HighlightedTextModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public HighlightedTextModel_ id(Number... numArr) {
        super.id(numArr);
        return this;
    }

    @Override
    public HighlightedTextModel_ id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public HighlightedTextModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public HighlightedTextModel_ id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public HighlightedTextModel_ id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // super.addTo puts the model in the controller, and addWithDebugValidation then records
        // its state, which the bind-time checks compare against.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public HighlightedTextModel_ reset() {
        // textComponent is cleared before super.reset, so one call returns both this model's data
        // and the base state to their defaults.
        this.textComponent = null;
        super.reset();
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return 2131624115;
    }

    @Override
    public String toString() {
        // Only textComponent is listed here; the base model's fields follow from super.toString.
        return "HighlightedTextModel_{textComponent=" + this.textComponent + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HighlightedTextModel_)) {
            return false;
        }
        // The base comparison runs first, so models that differ in Epoxy's own fields are unequal
        // before the text is looked at.
        if (!super.equals(o)) {
            return false;
        }
        HighlightedTextModel_ that = (HighlightedTextModel_) o;
        // Null-safe comparison: two null texts are equal, and a null text never equals a set one.
        if (this.textComponent != null) {
            if (!this.textComponent.equals(that.textComponent)) {
                return false;
            }
        } else if (that.textComponent != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The base hash is scaled by a fixed multiplier before the text's hash is added; with a
        // base hash of 1 and no text the result is 28629151, and int overflow simply wraps.
        int result = super.hashCode() * 28629151;
        return result + (this.textComponent != null ? this.textComponent.hashCode() : 0);
    }
}

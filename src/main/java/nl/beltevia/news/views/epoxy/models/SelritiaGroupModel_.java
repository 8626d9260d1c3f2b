/*
 * Concrete group model that Epoxy instantiates for selritia entries. It includes updateDate and
 * pageLanguage in equals, hashCode and toString, clears both in reset, and overrides each builder
 * method to return SelritiaGroupModel_ for chaining. Setters call onMutation before storing, and
 * the pre-bind and post-bind hooks compare against the state recorded when the model was added.
 * Child models and the timestamp binding come from SelritiaGroupModel.
 */
package nl.beltevia.news.views.epoxy.models;

import app.viewcompat.PageLanguage;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SelritiaGroupModel_ extends SelritiaGroupModel implements GeneratedModel<ModelGroupHolder>, SelritiaGroupModelBuilder {
    private OnModelBoundListener<SelritiaGroupModel_, ModelGroupHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SelritiaGroupModel_, ModelGroupHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SelritiaGroupModel_, ModelGroupHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SelritiaGroupModel_, ModelGroupHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the state that handlePreBind and handlePostBind later compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SelritiaGroupModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SelritiaGroupModel_ selritiaGroupModel_ = (SelritiaGroupModel_) obj;
        selritiaGroupModel_.getClass();
        // updateDate is compared as a string, with null matching only null, and pageLanguage is
        // then compared the same way with its equals. A difference in either makes Epoxy treat the
        // model as changed and rebind it.
        if (getUpdateDate() != null ? !getUpdateDate().equals(selritiaGroupModel_.getUpdateDate()) : selritiaGroupModel_.getUpdateDate() != null) {
            return false;
        }
        if (getPageLanguage() != null ? !getPageLanguage().equals(selritiaGroupModel_.getPageLanguage()) : selritiaGroupModel_.getPageLanguage() != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(final ModelGroupHolder modelGroupHolder, final int i10) {
        // Throws with this message, naming position i10, if the model was altered while bind ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i10);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final ModelGroupHolder modelGroupHolder, final int i10) {
        // Covers changes made after being added to the controller but before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i10);
    }

    @Override
    public SelritiaGroupModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // The base hash is multiplied by the constant and the updateDate hash is added; the result
        // is then multiplied by 31 and the hash of the language's code is added. Null fields add
        // 0, so with both null the result is base hash × 28629151 × 31, wrapping on int overflow.
        int hashCode = super.hashCode() * 28629151 + (getUpdateDate() != null ? getUpdateDate().hashCode() : 0);
        return hashCode * 31 + (getPageLanguage() != null ? getPageLanguage().code.hashCode() : 0);
    }

    @Override
    public SelritiaGroupModel_ onBind(OnModelBoundListener<SelritiaGroupModel_, ModelGroupHolder> onModelBoundListener) {
        onMutation();
        return this;
    }

    @Override
    public SelritiaGroupModel_ onUnbind(OnModelUnboundListener<SelritiaGroupModel_, ModelGroupHolder> onModelUnboundListener) {
        onMutation();
        return this;
    }

    @Override
    public SelritiaGroupModel_ pageLanguage(PageLanguage pageLanguage) {
        // onMutation comes before the setter, so a rejected change leaves the stored language
        // unchanged.
        onMutation();
        setPageLanguage(pageLanguage);
        return this;
    }

    @Override
    public SelritiaGroupModel_ reset() {
        // Both fields are cleared before the base reset. A reset model then binds with empty
        // timestamp text until updateDate is set again.
        setUpdateDate(null);
        setPageLanguage(null);
        super.reset();
        return this;
    }

    @Override
    public SelritiaGroupModel_ updateDate(String updateDate) {
        // onMutation comes before the store, just as in pageLanguage.
        onMutation();
        setUpdateDate(updateDate);
        return this;
    }

    @Override
    public String toString() {
        // Produces "SelritiaGroupModel_{updateDate=..., pageLanguage=...}" followed directly by
        // the base model's string.
        StringBuilder sb = new StringBuilder("SelritiaGroupModel_{updateDate=");
        sb.append(getUpdateDate());
        sb.append(", pageLanguage=");
        sb.append(getPageLanguage());
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public SelritiaGroupModel_ layout(int i10) {
        super.layout(i10);
        return this;
    }

    @Override
    public SelritiaGroupModel_ shouldSaveViewState(boolean z10) {
        super.shouldSaveViewState(z10);
        return this;
    }

    @Override
    public SelritiaGroupModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SelritiaGroupModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(ModelGroupHolder modelGroupHolder) {
        super.unbind(modelGroupHolder);
    }

    @Override
    public void onVisibilityChanged(float f10, float f11, int i10, int i11, ModelGroupHolder modelGroupHolder) {
        // SelritiaGroupModel does not override this callback, so the base Epoxy behaviour applies.
        super.onVisibilityChanged(f10, f11, i10, i11, modelGroupHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i10, ModelGroupHolder modelGroupHolder) {
        super.onVisibilityStateChanged(i10, modelGroupHolder);
    }

    /**
     * Plain getter that returns null when no language was set; it does not throw.
     */
    public PageLanguage pageLanguage() {
        return getPageLanguage();
    }

    @Override
    public SelritiaGroupModel_ show(boolean z10) {
        super.show(z10);
        return this;
    }

    /**
     * Plain getter for the unparsed date string, which can be null.
     */
    public String updateDate() {
        return getUpdateDate();
    }

    @Override
    public SelritiaGroupModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SelritiaGroupModel_, ModelGroupHolder> onModelVisibilityChangedListener) {
        onMutation();
        return this;
    }

    @Override
    public SelritiaGroupModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelritiaGroupModel_, ModelGroupHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        return this;
    }

    @Override
    public SelritiaGroupModel_ id(long j10) {
        super.id(j10);
        return this;
    }

    @Override
    public SelritiaGroupModel_ id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public SelritiaGroupModel_ id(long j10, long j11) {
        super.id(j10, j11);
        return this;
    }

    @Override
    public SelritiaGroupModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public SelritiaGroupModel_ id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public SelritiaGroupModel_ id(CharSequence charSequence, long j10) {
        super.id(charSequence, j10);
        return this;
    }
}

/*
 * Epoxy model class for ContactOptionItemModel, with chained setters that call onMutation before
 * changing state. equals and hashCode cover the item by value, the embedded flag and only the
 * nullness of the click action, and they decide whether Epoxy treats the row as changed. addTo
 * registers the model with debug validation, so the pre-bind and post-bind hooks can report a
 * model whose state changed after it was added. reset returns the click action, the item and the
 * flag to their defaults before the base reset.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.EpoxyModel;

import nl.beltevia.news.models.ContactOptionItem;

/**
 * The four listener fields are declared here; the listener setters below only call onMutation.
 */
public class ContactOptionItemModel_ extends ContactOptionItemModel implements GeneratedModel<ViewBindingHolder>, ContactOptionItemModelBuilder {
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * The base add runs first, then the registration that the bind hooks validate against.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContactOptionItemModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ContactOptionItemModel_ contactOptionItemModel_ = (ContactOptionItemModel_) obj;
        // Compares only whether each side has an action, so different non-null lambdas still count
        // as equal.
        if ((this.clickAction == null) != (contactOptionItemModel_.clickAction == null)) {
            return false;
        }
        ContactOptionItem contactOptionItem = this.contactOptionItem;
        // Null-safe: two null items match, and one null item does not match a set one.
        if (contactOptionItem == null ? contactOptionItemModel_.contactOptionItem != null : !contactOptionItem.equals(contactOptionItemModel_.contactOptionItem)) {
            return false;
        }
        // The embedded flag is compared last, so two rows with the same item still differ when
        // only their padding mode differs.
        return isEmbedded() == contactOptionItemModel_.isEmbedded();
    }

    @Override
    public int getDefaultLayout() {
        return 2131624097;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        int embeddedHash = 0;
        // Adds 1 when an action is set, then folds in the item hash and the flag; with a base hash
        // of 0, an action set, an item hash of 5 and embedded true, the result is ((0 + 1) * 31 +
        // 5) * 31 + 1 = 1117.
        int hashCode2 = (hashCode + (this.clickAction != null ? 1 : 0)) * 31;
        ContactOptionItem contactOptionItem = this.contactOptionItem;
        int hashCode3 = contactOptionItem != null ? contactOptionItem.hashCode() : 0;
        int result = (hashCode2 + hashCode3) * 31;
        if (isEmbedded()) {
            embeddedHash = 1;
        }
        return result + embeddedHash;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewBindingHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityStateChanged(visibilityState, viewBindingHolder);
    }

    @Override
    public String toString() {
        // The click action is omitted; the embedded flag is read through the overridden getter.
        return "ContactOptionItemModel_{contactOptionItem=" + this.contactOptionItem + ", isEmbedded=" + isEmbedded() + "}"
                + super.toString();
    }

    @Override
    public void unbind(ViewBindingHolder viewBindingHolder) {
        super.unbind(viewBindingHolder);
    }

    /**
     * onMutation runs before the write, so a change to a model already added can be detected.
     */
    @Override
    public ContactOptionItemModel_ clickAction(kotlin.jvm.functions.Function0 clickAction) {
        onMutation();
        this.clickAction = clickAction;
        return this;
    }

    /**
     * Returns null when unset, unlike getClickAction.
     */
    public kotlin.jvm.functions.Function0 clickAction() {
        return this.clickAction;
    }

    /**
     * Replaces the item after onMutation; bind reads the new item only on the next bind.
     */
    @Override
    public ContactOptionItemModel_ contactOptionItem(ContactOptionItem contactOptionItem) {
        onMutation();
        this.contactOptionItem = contactOptionItem;
        return this;
    }

    public ContactOptionItem contactOptionItem() {
        return this.contactOptionItem;
    }

    /**
     * Runs after bind and reports changes made to the model during binding.
     */
    @Override
    public void handlePostBind(ViewBindingHolder viewBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before bind and reports changes made between adding and binding the model.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder viewBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContactOptionItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ContactOptionItemModel_ isEmbedded(boolean isEmbedded) {
        onMutation();
        super.setEmbedded(isEmbedded);
        return this;
    }

    @Override
    public boolean isEmbedded() {
        return super.isEmbedded();
    }

    @Override
    public ContactOptionItemModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ContactOptionItemModel_ onBind(OnModelBoundListener listener) {
        onMutation();
        return this;
    }

    @Override
    public ContactOptionItemModel_ onUnbind(OnModelUnboundListener listener) {
        onMutation();
        return this;
    }

    @Override
    public ContactOptionItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener listener) {
        onMutation();
        return this;
    }

    @Override
    public ContactOptionItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener) {
        onMutation();
        return this;
    }

    /**
     * Clears the action and the item and sets the flag to false before the base reset, so a reset
     * instance pads like a non-embedded row.
     */
    @Override
    public ContactOptionItemModel_ reset() {
        this.clickAction = null;
        this.contactOptionItem = null;
        super.setEmbedded(false);
        super.reset();
        return this;
    }

    @Override
    public ContactOptionItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ContactOptionItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ContactOptionItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContactOptionItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContactOptionItemModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ContactOptionItemModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ContactOptionItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContactOptionItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContactOptionItemModel_ id(long id) {
        super.id(id);
        return this;
    }
}

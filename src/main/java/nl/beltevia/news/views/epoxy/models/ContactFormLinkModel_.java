/*
 * Epoxy model class for ContactFormLinkModel, with chained setters that assign the public fields
 * and call onMutation first. equals and hashCode decide whether Epoxy sees a changed row; they
 * compare the link by value but the click action only by whether it is set. addTo registers the
 * model with debug validation, and the pre-bind and post-bind hooks check that the model's state
 * has not changed since it was added. reset clears both fields before the base reset, so a reused
 * instance starts empty.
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

import nl.beltevia.news.models.ContactFormLink;

/**
 * The four listener fields are declared here; the listener setters below only call onMutation.
 */
public class ContactFormLinkModel_ extends ContactFormLinkModel implements GeneratedModel<ViewBindingHolder>, ContactFormLinkModelBuilder {
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * The base add runs first, then the debug-validation registration that handlePreBind and
     * handlePostBind check against.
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
        if (!(obj instanceof ContactFormLinkModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ContactFormLinkModel_ contactFormLinkModel_ = (ContactFormLinkModel_) obj;
        ContactFormLink contactFormLink = this.contactFormLink;
        // Null-safe comparison: two null links match, and one null and one set link do not.
        if ((contactFormLink == null) ? contactFormLinkModel_.contactFormLink != null : !contactFormLink.equals(contactFormLinkModel_.contactFormLink)) {
            return false;
        }
        // Only nullness is compared, so swapping one non-null click lambda for another does not
        // make the models differ and does not by itself cause a rebind.
        return (this.clickAction == null) == (contactFormLinkModel_.clickAction == null);
    }

    @Override
    public int getDefaultLayout() {
        // Layout resource inflated for this model unless layout(int) supplies another.
        return 2131624096;
    }

    @Override
    public int hashCode() {
        // Mixes in the same fields as equals; with a base hash of 0, a link hash of 7 and an
        // action set, the result is (0 + 7) * 31 + 1 = 218, and int overflow simply wraps.
        int hashCode = super.hashCode() * 28629151;
        ContactFormLink contactFormLink = this.contactFormLink;
        return ((hashCode + (contactFormLink != null ? contactFormLink.hashCode() : 0)) * 31) + (this.clickAction != null ? 1 : 0);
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
        // The click action is left out of the text.
        return "ContactFormLinkModel_{contactFormLink=" + this.contactFormLink + "}" + super.toString();
    }

    @Override
    public void unbind(ViewBindingHolder viewBindingHolder) {
        super.unbind(viewBindingHolder);
    }

    /**
     * onMutation runs before the write, so Epoxy can react to a change made after the model was
     * added to a controller.
     */
    @Override
    public ContactFormLinkModel_ clickAction(kotlin.jvm.functions.Function0 clickAction) {
        onMutation();
        this.clickAction = clickAction;
        return this;
    }

    /**
     * Unlike getClickAction, this accessor returns null when unset instead of throwing.
     */
    public kotlin.jvm.functions.Function0 clickAction() {
        return this.clickAction;
    }

    @Override
    public ContactFormLinkModel_ contactFormLink(ContactFormLink contactFormLink) {
        onMutation();
        this.contactFormLink = contactFormLink;
        return this;
    }

    /**
     * Returns null when unset, unlike getContactFormLink.
     */
    public ContactFormLink contactFormLink() {
        return this.contactFormLink;
    }

    /**
     * Runs after bind; a change to the model made inside bind is reported with this message.
     */
    @Override
    public void handlePostBind(ViewBindingHolder viewBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before bind and catches changes made between adding the model and binding it.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder viewBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContactFormLinkModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ContactFormLinkModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContactFormLinkModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ContactFormLinkModel_ onBind(OnModelBoundListener listener) {
        onMutation();
        return this;
    }

    @Override
    public ContactFormLinkModel_ onUnbind(OnModelUnboundListener listener) {
        onMutation();
        return this;
    }

    @Override
    public ContactFormLinkModel_ onVisibilityChanged(OnModelVisibilityChangedListener listener) {
        onMutation();
        return this;
    }

    @Override
    public ContactFormLinkModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener) {
        onMutation();
        return this;
    }

    /**
     * Clears both fields before the base reset, so a reset model fails the non-null getters until
     * it is filled again.
     */
    @Override
    public ContactFormLinkModel_ reset() {
        this.contactFormLink = null;
        this.clickAction = null;
        super.reset();
        return this;
    }

    @Override
    public ContactFormLinkModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ContactFormLinkModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ContactFormLinkModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContactFormLinkModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContactFormLinkModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ContactFormLinkModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ContactFormLinkModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContactFormLinkModel_ show(boolean show) {
        super.show(show);
        return this;
    }
}

/*
 * Extends NewslettersModel as an Epoxy model with fluent setters, identity and Epoxy's bind-time
 * checks. component and trackingViewModel are the only attributes: they drive equals, hashCode and
 * toString, and their setters call onMutation before writing. The listener setters only record a
 * mutation and store nothing, so the listener fields stay null. handlePreBind and handlePostBind
 * check that the model's state did not change after it was added to a controller, once before
 * binding and once after.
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

import app.analytics.BaseTrackingViewModel;

import nl.beltevia.news.models.NewsletterSubscription;

public class NewslettersModel_ extends NewslettersModel implements GeneratedModel<ViewBindingHolder>, NewslettersModelBuilder {
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // Adds the model to the controller first, then runs Epoxy's debug validation on the model
        // just added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NewslettersModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        NewslettersModel_ newslettersModel_ = (NewslettersModel_) obj;
        newslettersModel_.getClass();
        NewsletterSubscription newsletterSubscription = this.component;
        if (newsletterSubscription == null ? newslettersModel_.component != null : !newsletterSubscription.equals(newslettersModel_.component)) {
            return false;
        }
        BaseTrackingViewModel baseTrackingViewModel = this.trackingViewModel;
        BaseTrackingViewModel baseTrackingViewModel2 = newslettersModel_.trackingViewModel;
        return baseTrackingViewModel == null ? baseTrackingViewModel2 == null : baseTrackingViewModel.equals(baseTrackingViewModel2);
    }

    @Override
    public int getDefaultLayout() {
        return 2131624135;
    }

    @Override
    public int hashCode() {
        // 31^5: the four listener terms and the component term, with the listeners always unset
        int hashCode = super.hashCode() * 28629151;
        NewsletterSubscription newsletterSubscription = this.component;
        // For example, with super hash h, component hash c and view model hash t, the result is
        // (h*31^5 + c)*31 + t, built from the same fields that equals compares.
        int hashCode2 = (hashCode + (newsletterSubscription != null ? newsletterSubscription.hashCode() : 0)) * 31;
        BaseTrackingViewModel baseTrackingViewModel = this.trackingViewModel;
        return hashCode2 + (baseTrackingViewModel != null ? baseTrackingViewModel.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NewslettersModel_{component=" + component + ", trackingViewModel=" + trackingViewModel + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(final ViewBindingHolder holder, final int position) {
        // Runs after bind, so bind itself must not change component, trackingViewModel or Epoxy's
        // own fields.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingHolder viewBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public NewslettersModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public NewslettersModel_ onBind(OnModelBoundListener listener) {
        onMutation();
        return this;
    }

    @Override
    public NewslettersModel_ onUnbind(OnModelUnboundListener listener) {
        onMutation();
        return this;
    }

    @Override
    public NewslettersModel_ reset() {
        this.component = null;
        this.trackingViewModel = null;
        super.reset();
        return this;
    }

    @Override
    public NewslettersModel_ trackingViewModel(BaseTrackingViewModel baseTrackingViewModel) {
        // onMutation comes before the write, so Epoxy can reject the change before the field is
        // altered.
        onMutation();
        this.trackingViewModel = baseTrackingViewModel;
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder viewBindingHolder) {
        super.unbind(viewBindingHolder);
    }

    /**
     * Plain accessor: unlike getComponent, it returns null when the value is unset.
     */
    public NewsletterSubscription component() {
        return this.component;
    }

    public BaseTrackingViewModel trackingViewModel() {
        return this.trackingViewModel;
    }

    @Override
    public NewslettersModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, ViewBindingHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public NewslettersModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NewslettersModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public NewslettersModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewslettersModel_ onVisibilityChanged(OnModelVisibilityChangedListener listener) {
        onMutation();
        return this;
    }

    @Override
    public NewslettersModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener) {
        onMutation();
        return this;
    }

    @Override
    public NewslettersModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewslettersModel_ id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public NewslettersModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewslettersModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public NewslettersModel_ id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public NewslettersModel_ id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public NewslettersModel_ component(NewsletterSubscription newsletterSubscription) {
        // Accepts null here, but getComponent would throw on it later during bind.
        onMutation();
        this.component = newsletterSubscription;
        return this;
    }
}

/*
 * Concrete Epoxy model for the date row. It implements the builder by calling onMutation before
 * each property write, and it defines equals and hashCode over asset, pageLanguage and whether a
 * clickAction is present. Epoxy compares models with equals when a controller rebuilds, to decide
 * whether a row changed. With the controller's validation enabled, the pre- and post-bind hooks
 * check through hashCode that the model has not changed since it was added, and throw with the
 * messages below if it has. All properties should therefore be set before addTo.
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
import kotlin.jvm.functions.Function0;
import app.viewcompat.PageLanguage;

import nl.beltevia.news.models.DateListItem;

public class DateListItemModel_ extends DateListItemModel implements GeneratedModel<ViewBindingHolder>, DateListItemModelBuilder {
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // Runs the base add and then Epoxy's debug-validated add, which records the state that the
        // pre- and post-bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int getDefaultLayout() {
        // Layout resource inflated for this row unless layout(int) supplies another.
        return 2131624098;
    }

    @Override // nl.beltevia.news.views.epoxy.models.DateListItemModelBuilder
    public DateListItemModel_ asset(DateListItem dateListItem) {
        // onMutation runs before the write so that, with validation enabled, Epoxy catches a
        // change to a model that is already added.
        onMutation();
        setAsset(dateListItem);
        return this;
    }

    @Override // nl.beltevia.news.views.epoxy.models.DateListItemModelBuilder
    public DateListItemModel_ clickAction(Function0 function0) {
        onMutation();
        // Writes the field directly and skips setClickAction's null check, so null is accepted
        // here and getClickAction then throws when the row is clicked.
        this.clickAction = function0;
        return this;
    }

    @Override // nl.beltevia.news.views.epoxy.models.DateListItemModelBuilder
    public DateListItemModel_ pageLanguage(PageLanguage pageLanguage) {
        onMutation();
        setPageLanguage(pageLanguage);
        return this;
    }

    /**
     * The two validation hooks share one check and differ only in their message: one reports
     * changes made between add and bind, the other changes made while bind ran.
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
    public DateListItemModel_ spanSizeOverride(SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder viewBindingHolder) {
        super.unbind(viewBindingHolder);
    }

    public DateListItem asset() {
        return getAsset();
    }

    public Function0 clickAction() {
        // Returns the raw field, so unlike getClickAction it yields null instead of throwing when
        // no action is set.
        return this.clickAction;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewBindingHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityStateChanged(visibilityState, viewBindingHolder);
    }

    public PageLanguage pageLanguage() {
        return getPageLanguage();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DateListItemModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        DateListItemModel_ dateListItemModel_ = (DateListItemModel_) obj;
        dateListItemModel_.getClass();
        if (getAsset() == null ? dateListItemModel_.getAsset() != null : !getAsset().equals(dateListItemModel_.getAsset())) {
            return false;
        }
        if (getPageLanguage() == null ? dateListItemModel_.getPageLanguage() != null : !getPageLanguage().equals(dateListItemModel_.getPageLanguage())) {
            return false;
        }
        // Click actions are compared only by presence: two models holding different non-null
        // functions count as equal, so swapping one action for another is not seen as a change.
        if ((this.clickAction == null) != (dateListItemModel_.clickAction == null)) {
            return false;
        }
        return true;
    }

    @Override
    public DateListItemModel_ show(boolean animate) {
        super.show(animate);
        return this;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Mixes the base hash, the asset hash, the language code hash and a presence bit in steps
        // of 31, with silent int overflow. With a base hash of 0, an asset hash of 5, no language
        // and a click action set, the result is (5*31 + 0)*31 + 1 = 4806.
        return ((((getAsset() != null ? getAsset().hashCode() : 0) + (hashCode * 28629151)) * 31) + (getPageLanguage() != null ? getPageLanguage().code.hashCode() : 0)) * 31 + (this.clickAction != null ? 1 : 0);
    }

    @Override
    public DateListItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener listener) {
        onMutation();
        return this;
    }

    @Override
    public DateListItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener) {
        onMutation();
        return this;
    }

    @Override // nl.beltevia.news.views.epoxy.models.DateListItemModelBuilder
    public DateListItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DateListItemModel_ id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public DateListItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DateListItemModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public DateListItemModel_ id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public DateListItemModel_ id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public String toString() {
        // clickAction is left out of the text.
        return "DateListItemModel_{asset=" + getAsset() + ", pageLanguage=" + getPageLanguage() + "}" + super.toString();
    }

    @Override
    public DateListItemModel_ onBind(OnModelBoundListener listener) {
        onMutation();
        return this;
    }

    @Override
    public DateListItemModel_ onUnbind(OnModelUnboundListener listener) {
        onMutation();
        return this;
    }

    @Override
    public DateListItemModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * hide, show and show(boolean) only narrow the base return type for chaining.
     */
    @Override
    public DateListItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public DateListItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DateListItemModel_ reset() {
        // Clears all three row properties before the base reset, leaving the model unset for
        // reuse.
        setAsset(null);
        setPageLanguage(null);
        this.clickAction = null;
        super.reset();
        return this;
    }
}

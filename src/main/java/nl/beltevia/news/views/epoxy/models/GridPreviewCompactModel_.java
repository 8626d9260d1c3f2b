/*
 * Describes a compact grid preview of up to three news assets as an Epoxy model, with builder
 * methods that set a value and return the same instance so calls can be chained. Each value setter
 * first calls onMutation(), then writes through the parent's setter, so a change made after the
 * model was added to a controller is caught before it lands. addTo records the model for debug
 * validation, and the pre- and post-bind hooks later compare its state with that record. Equality,
 * hashing and toString add the six values to the parent's state.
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
import nl.beltevia.news.models.BaseNewsAsset;
import app.viewcompat.PageLanguage;

public class GridPreviewCompactModel_ extends GridPreviewCompactModel implements GeneratedModel<ViewBindingHolder>, GridPreviewCompactModelBuilder {
    private OnModelBoundListener<GridPreviewCompactModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GridPreviewCompactModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GridPreviewCompactModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GridPreviewCompactModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Lets the parent add the model first, then calls addWithDebugValidation so Epoxy keeps the
     * state seen at add time; handlePreBind and handlePostBind check against it.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Returns true only for another GridPreviewCompactModel_ whose parent state and all six values
     * match; nullable values count as equal when both are null and otherwise go through equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GridPreviewCompactModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        GridPreviewCompactModel_ gridPreviewCompactModel_ = (GridPreviewCompactModel_) obj;
        gridPreviewCompactModel_.getClass();
        if (getFirstAsset() == null ? gridPreviewCompactModel_.getFirstAsset() != null : !getFirstAsset().equals(gridPreviewCompactModel_.getFirstAsset())) {
            return false;
        }
        if (getSecondAsset() == null ? gridPreviewCompactModel_.getSecondAsset() != null : !getSecondAsset().equals(gridPreviewCompactModel_.getSecondAsset())) {
            return false;
        }
        if (getThirdAsset() == null ? gridPreviewCompactModel_.getThirdAsset() != null : !getThirdAsset().equals(gridPreviewCompactModel_.getThirdAsset())) {
            return false;
        }
        if (isEmbedded() != gridPreviewCompactModel_.isEmbedded()) {
            return false;
        }
        if (getOverrideAccentColor() == null ? gridPreviewCompactModel_.getOverrideAccentColor() != null : !getOverrideAccentColor().equals(gridPreviewCompactModel_.getOverrideAccentColor())) {
            return false;
        }
        // The page language check ends the chain: reaching it means every earlier value matched,
        // so its outcome is the result.
        return getPageLanguage() == null ? gridPreviewCompactModel_.getPageLanguage() == null : getPageLanguage().equals(gridPreviewCompactModel_.getPageLanguage());
    }

    /**
     * Starts from the parent's hash times a fixed multiplier, then for each value in the order
     * equals checks them multiplies by 31 and adds that value's hash, 0 for null; int overflow
     * wraps around. Example: parent hash 0, no assets, embedded true, no accent and no language
     * gives 0, then 1, then 31 and finally 961.
     */
    @Override
    public int hashCode() {
        int hashCode = (((((((((((super.hashCode() * 28629151) + (getFirstAsset() != null ? getFirstAsset().hashCode() : 0)) * 31) + (getSecondAsset() != null ? getSecondAsset().hashCode() : 0)) * 31) + (getThirdAsset() != null ? getThirdAsset().hashCode() : 0)) * 31) + (isEmbedded() ? 1 : 0)) * 31) + (getOverrideAccentColor() != null ? getOverrideAccentColor().hashCode() : 0)) * 31);
        // The language adds the hash of its code field, not of the PageLanguage object.
        return hashCode + (getPageLanguage() != null ? getPageLanguage().code.hashCode() : 0);
    }

    /**
     * Lists this class's six values inside braces and appends the parent's toString right after
     * the closing brace.
     */
    @Override
    public String toString() {
        return "GridPreviewCompactModel_{firstAsset=" + getFirstAsset() + ", secondAsset=" + getSecondAsset() + ", thirdAsset=" + getThirdAsset() + ", isEmbedded=" + isEmbedded() + ", overrideAccentColor=" + getOverrideAccentColor() + ", pageLanguage=" + getPageLanguage() + "}" + super.toString();
    }

    /**
     * Runs after the view is bound; Epoxy compares the model's current hash with the one recorded
     * by addWithDebugValidation and reports this message if the bind changed it. handlePreBind
     * runs the same check before binding.
     */
    @Override
    public void handlePostBind(ViewBindingHolder viewBindingHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingHolder viewBindingHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public GridPreviewCompactModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * onMutation runs before the write so the check sees the model as it was when the change was
     * requested; the value then goes through super.setEmbedded.
     */
    @Override
    public GridPreviewCompactModel_ isEmbedded(boolean z) {
        onMutation();
        super.setEmbedded(z);
        return this;
    }

    @Override
    public GridPreviewCompactModel_ onBind(OnModelBoundListener onModelBoundListener) {
        onMutation();
        return this;
    }

    @Override
    public GridPreviewCompactModel_ onUnbind(OnModelUnboundListener onModelUnboundListener) {
        onMutation();
        return this;
    }

    @Override
    public GridPreviewCompactModel_ onVisibilityChanged(OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
        onMutation();
        return this;
    }

    @Override
    public GridPreviewCompactModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
        onMutation();
        return this;
    }

    /**
     * A null color is allowed and is the value reset() restores.
     */
    @Override
    public GridPreviewCompactModel_ overrideAccentColor(Integer num) {
        onMutation();
        setOverrideAccentColor(num);
        return this;
    }

    @Override
    public GridPreviewCompactModel_ pageLanguage(PageLanguage pageLanguage) {
        onMutation();
        setPageLanguage(pageLanguage);
        return this;
    }

    /**
     * Clears this class's values to null and embedded to false without calling onMutation, then
     * has the parent reset its own state; the instance is returned for chaining.
     */
    @Override
    public GridPreviewCompactModel_ reset() {
        setFirstAsset(null);
        setSecondAsset(null);
        setThirdAsset(null);
        super.setEmbedded(false);
        setOverrideAccentColor(null);
        setPageLanguage(null);
        super.reset();
        return this;
    }

    @Override
    public GridPreviewCompactModel_ secondAsset(BaseNewsAsset asset) {
        onMutation();
        setSecondAsset(asset);
        return this;
    }

    @Override
    public GridPreviewCompactModel_ thirdAsset(BaseNewsAsset asset) {
        onMutation();
        setThirdAsset(asset);
        return this;
    }

    @Override
    public GridPreviewCompactModel_ layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public GridPreviewCompactModel_ show() {
        super.show();
        return this;
    }

    @Override
    public GridPreviewCompactModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder viewBindingHolder) {
        super.unbind(viewBindingHolder);
    }

    /**
     * Read side of firstAsset(BaseNewsAsset); returns the parent's value as is, which is null
     * after reset().
     */
    public BaseNewsAsset firstAsset() {
        return getFirstAsset();
    }

    @Override
    public boolean isEmbedded() {
        return super.isEmbedded();
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityChanged(f, f2, i, i2, viewBindingHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityStateChanged(i, viewBindingHolder);
    }

    public Integer overrideAccentColor() {
        return getOverrideAccentColor();
    }

    public PageLanguage pageLanguage() {
        return getPageLanguage();
    }

    public BaseNewsAsset secondAsset() {
        return getSecondAsset();
    }

    @Override
    public GridPreviewCompactModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    public BaseNewsAsset thirdAsset() {
        return getThirdAsset();
    }

    /**
     * Each id overload passes its arguments to the parent, which turns them into the model id, and
     * returns this as GridPreviewCompactModel_ so a chain keeps the concrete type.
     */
    @Override
    public GridPreviewCompactModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public GridPreviewCompactModel_ id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public GridPreviewCompactModel_ id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public GridPreviewCompactModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public GridPreviewCompactModel_ id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public GridPreviewCompactModel_ id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    /**
     * Fixed layout resource used when layout(int) has not been called.
     */
    @Override
    public int getDefaultLayout() {
        return 2131624111;
    }

    /**
     * Like the other asset setters, it checks for mutation first and stores the asset through the
     * parent's setter; null is accepted and matches reset().
     */
    @Override
    public GridPreviewCompactModel_ firstAsset(BaseNewsAsset asset) {
        onMutation();
        setFirstAsset(asset);
        return this;
    }
}

/*
 * Describes one grid preview item as an Epoxy model: a single news asset, a click action, left and
 * embedded flags and a page language, set through chainable builder methods. The asset and click
 * action are written straight into the parent's fields, while the flags and language go through
 * the parent's setters; every value setter calls onMutation() first. addTo registers the model for
 * debug validation, which the bind hooks use to catch state changes after add. The click action
 * enters equality and the hash only as set or unset, and toString leaves it out.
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
import kotlin.jvm.functions.Function0;
import app.viewcompat.PageLanguage;

public class GridPreviewItemModel_ extends GridPreviewItemModel implements GeneratedModel<ViewBindingHolder>, GridPreviewItemModelBuilder {
    private OnModelBoundListener<GridPreviewItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GridPreviewItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GridPreviewItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GridPreviewItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Two models match only when both are GridPreviewItemModel_, the parent agrees, and the asset,
     * both flags, the language and the click action's presence match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GridPreviewItemModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        GridPreviewItemModel_ gridPreviewItemModel_ = (GridPreviewItemModel_) obj;
        gridPreviewItemModel_.getClass();
        // The asset is read from the field directly rather than through a getter; a null asset
        // equals only another null asset.
        BaseNewsAsset asset = this.asset;

        if (asset == null ? gridPreviewItemModel_.asset != null : !asset.equals(gridPreviewItemModel_.asset)) {
            return false;
        }
		if (isLeft() != gridPreviewItemModel_.isLeft()) {return false;}
		if (isEmbedded() != gridPreviewItemModel_.isEmbedded()) {return false;}
		if (getPageLanguage() == null ? gridPreviewItemModel_.getPageLanguage() != null : !getPageLanguage().equals(gridPreviewItemModel_.getPageLanguage())) {			return false;
		}
		// Only whether each click action is null is compared, so two models holding different
		// non-null actions are equal.
		return (this.clickAction ==null) == (gridPreviewItemModel_.clickAction ==null);
    }

    /**
     * Combines the parent's hash times a fixed multiplier with the asset, then, using factor 31,
     * the left flag, the embedded flag, the language's code hash and finally 1 or 0 for whether a
     * click action is set. Example: parent hash 0, no asset, left true, embedded false, no
     * language, action set gives 1, then 31, then 961, and 961 * 31 + 1 = 29792.
     */
    @Override
    public int hashCode() {
        int hashCode = (super.hashCode() * 28629151) + (this.asset != null ? this.asset.hashCode() : 0);
		int i =  ((hashCode * 31) + (this.isLeft() ? 1 : 0));
		i = ((i * 31) + (this.isEmbedded() ? 1 : 0));
		int i2 = i * 31;
		// i is reused here to hold the language term while i2 keeps the running product.
		i = this.getPageLanguage() != null ? getPageLanguage().code.hashCode() : 0;
		return (i2 + i)*31 + (this.clickAction !=null ? 1 : 0);
    }

    /**
     * The click action is not part of this text, though it does take part in equals and hashCode.
     */
    @Override
    public String toString() {
        return "GridPreviewItemModel_{asset=" + this.asset + ", isLeft=" + isLeft() + ", isEmbedded=" + isEmbedded() + ", pageLanguage=" + getPageLanguage() + "}" + super.toString();
    }

    /**
     * After binding, Epoxy compares the current hash with the one recorded at add time and reports
     * this message if they differ; handlePreBind does the same before binding.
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
    public GridPreviewItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public GridPreviewItemModel_ isEmbedded(boolean z) {
        onMutation();
        super.setEmbedded(z);
        return this;
    }

    /**
     * Builder form of setLeft; onMutation runs before super.setLeft stores the flag.
     */
    @Override
    public GridPreviewItemModel_ isLeft(boolean z) {
        onMutation();
        super.setLeft(z);
        return this;
    }

    @Override
    public GridPreviewItemModel_ onBind(OnModelBoundListener onModelBoundListener) {
        onMutation();
        return this;
    }

    @Override
    public GridPreviewItemModel_ onUnbind(OnModelUnboundListener onModelUnboundListener) {
        onMutation();
        return this;
    }

    @Override
    public GridPreviewItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
        onMutation();
        return this;
    }

    @Override
    public GridPreviewItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
        onMutation();
        return this;
    }

    @Override
    public GridPreviewItemModel_ pageLanguage(PageLanguage pageLanguage) {
        onMutation();
        setPageLanguage(pageLanguage);
        return this;
    }

    /**
     * Clears the asset and click action fields, sets both flags to false and the language to null,
     * all without onMutation, then lets the parent reset its own state.
     */
    @Override
    public GridPreviewItemModel_ reset() {
        this.asset = null;
        super.setLeft(false);
        super.setEmbedded(false);
        setPageLanguage(null);
		this.clickAction = null;
        super.reset();
        return this;
    }

    @Override
    public GridPreviewItemModel_ layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public GridPreviewItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public GridPreviewItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder viewBindingHolder) {
        super.unbind(viewBindingHolder);
    }

    public BaseNewsAsset asset() {
        return this.asset;
    }

    /**
     * Returns the stored callback without invoking it; null after reset().
     */
    public Function0 clickAction() {
        return this.clickAction;
    }

    @Override
    public boolean isEmbedded() {
        return super.isEmbedded();
    }

    @Override
    public boolean isLeft() {
        return super.isLeft();
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityChanged(f, f2, i, i2, viewBindingHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityStateChanged(i, viewBindingHolder);
    }

    public PageLanguage pageLanguage() {
        return getPageLanguage();
    }

    @Override
    public GridPreviewItemModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public GridPreviewItemModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public GridPreviewItemModel_ id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public GridPreviewItemModel_ id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public GridPreviewItemModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public GridPreviewItemModel_ id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public GridPreviewItemModel_ id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    /**
     * Fixed layout resource used unless layout(int) set another.
     */
    @Override
    public int getDefaultLayout() {
        return 2131624112;
    }

    /**
     * Writes the field directly after the mutation check; a null asset is accepted and is also
     * what reset() leaves.
     */
    @Override
    public GridPreviewItemModel_ asset(BaseNewsAsset asset) {
        onMutation();
        this.asset = asset;
        return this;
    }

    /**
     * Stores the callback after the mutation check; the model's equality only notices whether it
     * is null.
     */
    @Override
    public GridPreviewItemModel_ clickAction(Function0 action) {
        onMutation();
        this.clickAction = action;
        return this;
    }
}

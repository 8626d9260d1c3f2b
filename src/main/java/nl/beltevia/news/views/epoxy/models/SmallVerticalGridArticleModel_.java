/*
 * Holds the state of one small vertical-grid article cell in an Epoxy list and exposes it through
 * chained setters that each return the same model. Each data and listener setter calls onMutation
 * before writing. addTo registers the model with the controller and records its state, and
 * handlePreBind and handlePostBind check that state against the model at bind time. equals and
 * hashCode use the same fields in the same order, so the controller's diffing counts two models as
 * equal only when their base state, asset, settings, both flags, page language, context id and the
 * presence of a click callback all agree.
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

import app.viewcompat.PageLanguage;

import kotlin.jvm.functions.Function1;

import nl.beltevia.news.R;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.Settings;

public class SmallVerticalGridArticleModel_ extends SmallVerticalGridArticleModel implements GeneratedModel<ViewBindingHolder>, SmallVerticalGridArticleModelBuilder {
    private OnModelBoundListener<SmallVerticalGridArticleModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SmallVerticalGridArticleModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SmallVerticalGridArticleModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SmallVerticalGridArticleModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmallVerticalGridArticleModel_)) {
            return false;
        }
        // super.equals compares the base model's own state first, so the field checks below only
        // run for models that already match there.
        if (!super.equals(o)) {
            return false;
        }
        SmallVerticalGridArticleModel_ that = (SmallVerticalGridArticleModel_) o;
        BaseNewsAsset asset = this.asset;
        // Null-safe comparison: two null assets match, a null and a non-null asset differ, and
        // otherwise BaseNewsAsset.equals decides.
        if (asset == null ? that.asset != null : !asset.equals(that.asset)) {
            return false;
        }
        Settings settings = this.settings;
        if (settings == null ? that.settings != null : !settings.equals(that.settings)) {
            return false;
        }
        // Both flags must match exactly, so a change from unread to read alone makes the models
        // unequal and the cell gets rebound.
        if (isLeft() != that.isLeft() || isRead() != that.isRead()) {
            return false;
        }
        if (getPageLanguage() == null ? that.getPageLanguage() != null : !getPageLanguage().equals(that.getPageLanguage())) {
            return false;
        }
        if (getContextId() == null ? that.getContextId() != null : !getContextId().equals(that.getContextId())) {
            return false;
        }
        // Only whether a click callback is set counts, not which one, so passing a fresh lambda on
        // each rebuild does not by itself mark the model changed; a model with a callback and one
        // without still differ.
        return (getOnArticleClicked() == null) == (that.getOnArticleClicked() == null);
    }

    @Override
    public int hashCode() {
        // Starts from the base model's hash and folds in each field with the usual multiply-by-31
        // step.
        int result = super.hashCode();
        // 28629151 == 31^5
        int result2 = result * 28629151;
        BaseNewsAsset asset = this.asset;
        // Example: with super.hashCode() equal to 1 and a null asset, result2 is 28629151 and
        // result3 is 28629151 * 31 = 887503681; larger values wrap around in int arithmetic, which
        // only scrambles the hash further.
        int result3 = (result2 + (asset != null ? asset.hashCode() : 0)) * 31;
        Settings settings = this.settings;
        // Remaining terms follow the order of equals: the settings hash, 1 or 0 for each flag, the
        // hash of the page language's code field, the context id hash, and finally 1 or 0 for
        // whether a click callback is set, which is added without a trailing multiply.
        return ((((((((((result3 + (settings != null ? settings.hashCode() : 0)) * 31) + (isLeft() ? 1 : 0)) * 31) + (isRead() ? 1 : 0)) * 31) + (getPageLanguage() != null ? getPageLanguage().code.hashCode() : 0)) * 31) + (getContextId() != null ? getContextId().hashCode() : 0)) * 31) + (getOnArticleClicked() != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists the data fields but not the click callback, then appends the base model's own
        // text.
        return "SmallVerticalGridArticleModel_{asset=" + this.asset + ", settings=" + this.settings + ", isLeft=" + isLeft() + ", isRead=" + isRead() + ", pageLanguage=" + getPageLanguage() + ", contextId=" + getContextId() + "}" + super.toString();
    }

    @Override
    public SmallVerticalGridArticleModel_ asset(BaseNewsAsset asset) {
        // onMutation runs before the write so the base model can flag edits made after the model
        // was added to a controller.
        onMutation();
        // Written straight to the inherited field, while context id, flags, page language and
        // click callback go through base-class setters.
        this.asset = asset;
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ contextId(String contextId) {
        onMutation();
        setContextId(contextId);
        return this;
    }

    @Override
    public void handlePostBind(ViewBindingHolder viewBindingHolder, int position) {
        // Runs after bind and fails with this message if the model's state no longer matches what
        // was recorded at add time, meaning bind itself changed it.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder viewBindingHolder, int position) {
        // Same check as handlePostBind, but run before binding, so it catches edits made between
        // addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SmallVerticalGridArticleModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ isLeft(boolean isLeft) {
        onMutation();
        super.setLeft(isLeft);
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ isRead(boolean isRead) {
        onMutation();
        super.setRead(isRead);
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ onArticleClicked(Function1 articleClickListener) {
        onMutation();
        setOnArticleClicked(articleClickListener);
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ onBind(OnModelBoundListener<SmallVerticalGridArticleModel_, ViewBindingHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ onUnbind(OnModelUnboundListener<SmallVerticalGridArticleModel_, ViewBindingHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ pageLanguage(PageLanguage pageLanguage) {
        onMutation();
        setPageLanguage(pageLanguage);
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ reset() {
        // Clears the data fields and the click callback to null or false, and only then runs the
        // base reset.
        this.asset = null;
        this.settings = null;
        super.setLeft(false);
        super.setRead(false);
        setPageLanguage(null);
        setContextId(null);
        setOnArticleClicked(null);
        super.reset();
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ settings(Settings settings) {
        onMutation();
        this.settings = settings;
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder viewBindingHolder) {
        super.unbind(viewBindingHolder);
    }

    /**
     * Read accessors return the same values that equals, hashCode and toString use.
     */
    public BaseNewsAsset asset() {
        return this.asset;
    }

    public String contextId() {
        return getContextId();
    }

    @Override
    public int getDefaultLayout() {
        // Layout resource inflated for this cell unless a layout(...) call in the chain overrides
        // it.
        return R.layout.list_component_small_vertical_grid_article;
    }

    @Override
    public boolean isLeft() {
        return super.isLeft();
    }

    @Override
    public boolean isRead() {
        return super.isRead();
    }

    public Function1 onArticleClicked() {
        return getOnArticleClicked();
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

    public Settings settings() {
        return this.settings;
    }

    @Override
    public SmallVerticalGridArticleModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SmallVerticalGridArticleModel_, ViewBindingHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SmallVerticalGridArticleModel_, ViewBindingHolder> listener) {
        onMutation();
        return this;
    }

    /**
     * Each id overload delegates to the base model and returns this, so ids can sit in the same
     * call chain as the data setters.
     */
    @Override
    public SmallVerticalGridArticleModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SmallVerticalGridArticleModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}

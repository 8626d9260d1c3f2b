/*
 * Concrete small vertical video model whose chained setters fill the fields declared by
 * SmallVerticalVideoModel, each calling onMutation first and returning the same instance. addTo
 * registers the model with the controller together with its add-time state. handlePreBind and
 * handlePostBind fail if that state changed before or during bind. equals and hashCode compare the
 * base state, asset, page language, settings, accessibility index and the reduce-width flag, and
 * for the click action only whether one is set; together they decide when the controller's diffing
 * rebinds the cell.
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

import app.accessibility.AccessibilityIndex;
import app.viewcompat.PageLanguage;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.Settings;

public class SmallVerticalVideoModel_ extends SmallVerticalVideoModel implements GeneratedModel<ViewBindingHolder>, SmallVerticalVideoModelBuilder {
    private OnModelBoundListener<SmallVerticalVideoModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SmallVerticalVideoModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SmallVerticalVideoModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SmallVerticalVideoModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adds the model first, then records it for the debug checks run in handlePreBind and
        // handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmallVerticalVideoModel_)) {
            return false;
        }
        // The base model's own state must match before any field here is compared.
        if (!super.equals(o)) {
            return false;
        }
        SmallVerticalVideoModel_ that = (SmallVerticalVideoModel_) o;
        BaseNewsAsset asset = this.asset;
        if (asset == null ? that.asset != null : !asset.equals(that.asset)) {
            return false;
        }
        // Null-safe: two null languages match, otherwise PageLanguage.equals decides.
        if (getPageLanguage() == null ? that.getPageLanguage() != null : !getPageLanguage().equals(that.getPageLanguage())) {
            return false;
        }
        Settings settings = this.settings;
        if (settings == null ? that.settings != null : !settings.equals(that.settings)) {
            return false;
        }
        AccessibilityIndex accessibilityIndex = this.accessibilityIndex;
        // A changed accessibility index alone makes the models differ, so the cell is rebound and
        // bind repeats its accessibility setup.
        if (accessibilityIndex == null ? that.accessibilityIndex != null : !accessibilityIndex.equals(that.accessibilityIndex)) {
            return false;
        }
        if (getReduceWidth() != that.getReduceWidth()) {
            return false;
        }
        // Only the presence of a click action counts, so a new lambda on each rebuild does not
        // trigger a rebind; set versus unset still does.
        return (this.clickAction == null) == (that.clickAction == null);
    }

    @Override
    public int hashCode() {
        // Example: with a base hash of 2 and a null asset, result2 is 57258302 and result3 is
        // 57258302 * 31 = 1775007362; larger values wrap in int arithmetic.
        int result = super.hashCode();
        // 28629151 == 31^5
        int result2 = result * 28629151;
        BaseNewsAsset asset = this.asset;
        int result3 = (result2 + (asset != null ? asset.hashCode() : 0)) * 31;
        // Terms follow the order of equals: the hash of the language's code field, the settings
        // hash, the accessibility index hash, 1 or 0 for reduceWidth, and 1 or 0 for a set click
        // action, which is added without a trailing multiply.
        return ((((((((result3 + (getPageLanguage() != null ? getPageLanguage().code.hashCode() : 0)) * 31) + (this.settings != null ? this.settings.hashCode() : 0)) * 31) + (this.accessibilityIndex != null ? this.accessibilityIndex.hashCode() : 0)) * 31) + (getReduceWidth() ? 1 : 0)) * 31) + (this.clickAction != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SmallVerticalVideoModel_{asset=" + this.asset + ", pageLanguage=" + getPageLanguage() + ", settings=" + this.settings + ", accessibilityIndex=" + this.accessibilityIndex + ", reduceWidth=" + getReduceWidth() + "}" + super.toString();
    }

    @Override
    public SmallVerticalVideoModel_ accessibilityIndex(AccessibilityIndex accessibilityIndex) {
        onMutation();
        // Assigns the public field directly, so unlike setAccessibilityIndex a null passes
        // through, and getAccessibilityIndex then throws when bind runs.
        this.accessibilityIndex = accessibilityIndex;
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ asset(BaseNewsAsset asset) {
        onMutation();
        this.asset = asset;
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ clickAction(Function0 clickAction) {
        onMutation();
        // A null click action is accepted here; it fails only when onRootClick calls
        // getClickAction.
        this.clickAction = clickAction;
        return this;
    }

    @Override
    public void handlePostBind(ViewBindingHolder viewBindingHolder, int position) {
        // Fails with this message if the model's state after bind differs from what was recorded
        // at add time.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder viewBindingHolder, int position) {
        // Catches edits made between addTo and bind, using the same comparison as handlePostBind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SmallVerticalVideoModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ onBind(OnModelBoundListener<SmallVerticalVideoModel_, ViewBindingHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ onUnbind(OnModelUnboundListener<SmallVerticalVideoModel_, ViewBindingHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ pageLanguage(PageLanguage pageLanguage) {
        onMutation();
        // Page language and reduceWidth go through the base setters, which accept any value.
        setPageLanguage(pageLanguage);
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ reduceWidth(boolean reduceWidth) {
        onMutation();
        setReduceWidth(reduceWidth);
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ reset() {
        // Nulls the fields that bind needs, so after reset bind throws until asset, settings and
        // accessibility index are set again; the base reset runs last.
        this.asset = null;
        setPageLanguage(null);
        this.settings = null;
        this.accessibilityIndex = null;
        setReduceWidth(false);
        this.clickAction = null;
        super.reset();
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ settings(Settings settings) {
        onMutation();
        this.settings = settings;
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder viewBindingHolder) {
        super.unbind(viewBindingHolder);
    }

    /**
     * These accessors return the raw fields without the base getters' null checks, so they can
     * return null where getAsset would throw.
     */
    public AccessibilityIndex accessibilityIndex() {
        return this.accessibilityIndex;
    }

    public BaseNewsAsset asset() {
        return this.asset;
    }

    public Function0 clickAction() {
        return this.clickAction;
    }

    @Override
    public int getDefaultLayout() {
        // Layout resource inflated for this cell unless layout(...) overrides it.
        return R.layout.list_component_small_vertical_video;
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

    public boolean reduceWidth() {
        return getReduceWidth();
    }

    public Settings settings() {
        return this.settings;
    }

    @Override
    public SmallVerticalVideoModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SmallVerticalVideoModel_, ViewBindingHolder> listener) {
        onMutation();
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SmallVerticalVideoModel_, ViewBindingHolder> listener) {
        onMutation();
        return this;
    }

    /**
     * Each id overload delegates to the base model and returns this, so it chains with the data
     * setters.
     */
    @Override
    public SmallVerticalVideoModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SmallVerticalVideoModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}

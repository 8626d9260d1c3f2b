/*
 * Concrete video row model that Epoxy controllers add; it layers chainable setters, value equality
 * and bind-time checks over ExoplayerVideoModel. Each property setter calls onMutation before
 * changing its field and returns this. equals and hashCode cover the description, the asset,
 * whether a tracking listener is present, and the carousel position, which is the state compared
 * between models. handlePreBind and handlePostBind check that this state has not changed since the
 * model was added or during bind.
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

import nl.beltevia.news.models.VideoAsset;

public class ExoplayerVideoModel_ extends ExoplayerVideoModel implements GeneratedModel<ViewBindingHolder>, ExoplayerVideoModelBuilder {

    private OnModelBoundListener<ExoplayerVideoModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ExoplayerVideoModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ExoplayerVideoModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ExoplayerVideoModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Layout used when layout(int) has not set another.
     */
    @Override
    public int getDefaultLayout() {
        return 2131624110;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The base call adds the model to the controller, and addWithDebugValidation then applies
        // Epoxy's debug checks for added models.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExoplayerVideoModel_)) {
            return false;
        }
        // Base model fields, such as the id, are compared first, and a mismatch there ends the
        // check.
        if (!super.equals(obj)) {
            return false;
        }
        ExoplayerVideoModel_ that = (ExoplayerVideoModel_) obj;
        if (getDescription() == null ? that.getDescription() != null : !getDescription().equals(that.getDescription())) {
            return false;
        }
        if (this.asset == null ? that.asset != null : !this.asset.equals(that.asset)) {
            return false;
        }
        // Tracking listeners are compared only for presence: two models with different non-null
        // listeners are equal, so swapping the listener alone does not count as a change.
        // isOnHomepage takes no part in equality.
        if ((getTrackingListener() == null) != (that.getTrackingListener() == null)) {
            return false;
        }
        if (getPositionInCarousel() == null ? that.getPositionInCarousel() != null : !getPositionInCarousel().equals(that.getPositionInCarousel())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, so equal models hash alike. The listener
        // adds 1 when set and 0 when null, matching its presence-only equality.
        int result = (super.hashCode() * 28629151 + (getDescription() != null ? getDescription().hashCode() : 0)) * 31;
        return ((result + (this.asset != null ? this.asset.hashCode() : 0)) * 31 + (getTrackingListener() != null ? 1 : 0)) * 31
                + (getPositionInCarousel() != null ? getPositionInCarousel().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every property, isOnHomepage included, followed by the base model's string.
        return "ExoplayerVideoModel_{description=" + getDescription() + ", asset=" + this.asset + ", trackingListener=" + getTrackingListener() + ", positionInCarousel=" + getPositionInCarousel() + ", isOnHomepage=" + isOnHomepage() + "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ViewBindingHolder holder, int position) {
        // Fails with this message if the model's state differs from when it was added; the adapter
        // position goes into the report.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewBindingHolder holder, int position) {
        // Runs the same check after bind, catching changes made by bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ExoplayerVideoModel_ description(String description) {
        // onMutation runs before the field is touched, so Epoxy's guard against altering an added
        // model fires before any change.
        onMutation();
        setDescription(description);
        return this;
    }

    public String description() {
        return getDescription();
    }

    @Override
    public ExoplayerVideoModel_ asset(VideoAsset asset) {
        onMutation();
        // Writes the field directly, with the same effect as setAsset.
        this.asset = asset;
        return this;
    }

    /**
     * Getters of this kind read the same fields that the base class getters return.
     */
    public VideoAsset asset() {
        return this.asset;
    }

    @Override
    public ExoplayerVideoModel_ trackingListener(VideoTrackingListener trackingListener) {
        onMutation();
        setTrackingListener(trackingListener);
        return this;
    }

    public VideoTrackingListener trackingListener() {
        return getTrackingListener();
    }

    @Override
    public ExoplayerVideoModel_ positionInCarousel(Integer positionInCarousel) {
        onMutation();
        setPositionInCarousel(positionInCarousel);
        return this;
    }

    public Integer positionInCarousel() {
        return getPositionInCarousel();
    }

    @Override
    public ExoplayerVideoModel_ isOnHomepage(boolean isOnHomepage) {
        onMutation();
        super.setOnHomepage(isOnHomepage);
        return this;
    }

    @Override
    public boolean isOnHomepage() {
        return super.isOnHomepage();
    }

    @Override
    public ExoplayerVideoModel_ onBind(OnModelBoundListener<ExoplayerVideoModel_, ViewBindingHolder> onModelBoundListener) {
        onMutation();
        return this;
    }

    @Override
    public ExoplayerVideoModel_ onUnbind(OnModelUnboundListener<ExoplayerVideoModel_, ViewBindingHolder> onModelUnboundListener) {
        onMutation();
        return this;
    }

    @Override
    public ExoplayerVideoModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ExoplayerVideoModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        return this;
    }

    @Override
    public ExoplayerVideoModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ExoplayerVideoModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        return this;
    }

    /**
     * Each id overload forwards to Epoxy's id and returns this typed as ExoplayerVideoModel_, so
     * chained calls keep access to the video setters.
     */
    @Override
    public ExoplayerVideoModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ExoplayerVideoModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ExoplayerVideoModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ExoplayerVideoModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ExoplayerVideoModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ExoplayerVideoModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ExoplayerVideoModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * hide and show set whether Epoxy displays the model, again returning the concrete type.
     */
    @Override
    public ExoplayerVideoModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ExoplayerVideoModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ExoplayerVideoModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ExoplayerVideoModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Returns every field to its unset value so a reused instance carries nothing from its
     * previous row. Description returns to the empty string it starts with.
     */
    @Override
    public ExoplayerVideoModel_ reset() {
        setDescription("");
        this.asset = null;
        setTrackingListener(null);
        setPositionInCarousel(null);
        super.setOnHomepage(false);
        // Base model state is reset last, after this model's own fields.
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
        // Forwarded unchanged to the superclass.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int newState, ViewBindingHolder holder) {
        // Reaches ExoplayerVideoModel.onVisibilityStateChanged, which pauses the player once the
        // row is hidden.
        super.onVisibilityStateChanged(newState, holder);
    }

    @Override
    public void unbind(ViewBindingHolder holder) {
        // Forwarded unchanged to the superclass.
        super.unbind(holder);
    }
}

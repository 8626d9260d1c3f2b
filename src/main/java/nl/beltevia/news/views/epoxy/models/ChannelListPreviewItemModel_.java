/*
 * Gives ChannelListPreviewItemModel a chainable setup API for its six properties and makes them
 * part of Epoxy's change checks. Each setter calls onMutation and then writes the value.
 * clickAction and item are written to fields directly; episode, channel, overrideWidth and the
 * radio flag go through the parent's setters. addTo records the hash and the bind hooks recompute
 * it. equals and hashCode cover every property, except that for the click action only null versus
 * non-null counts.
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

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.models.ChannelWithEpisodes;
import nl.beltevia.news.models.EpgChannel;
import nl.beltevia.news.models.EpgEpisode;

public class ChannelListPreviewItemModel_ extends ChannelListPreviewItemModel implements GeneratedModel<ViewBindingHolder>, ChannelListPreviewItemModelBuilder {
    private OnModelBoundListener<ChannelListPreviewItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ChannelListPreviewItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ChannelListPreviewItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ChannelListPreviewItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * super.addTo adds the model, then addWithDebugValidation records its hash for the bind-time
     * checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Used as the layout whenever layout(int) has not been called for this instance.
     */
    @Override
    public int getDefaultLayout() {
        return 2131624095;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelListPreviewItemModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ChannelListPreviewItemModel_ channelListPreviewItemModel_ = (ChannelListPreviewItemModel_) obj;
        // Only the presence of a click action is compared, so a fresh lambda built on each pass
        // does not make otherwise equal models differ. Replacing one non-null action with another
        // leaves the models equal.
        if ((this.clickAction == null) != (channelListPreviewItemModel_.clickAction == null)) {
            return false;
        }
        ChannelWithEpisodes channelWithEpisodes = this.item;
        // The nested checks reach true only if every property matches. item, episode, channel and
        // overrideWidth use null-safe equals, and the radio flag is compared by value; the first
        // difference falls through to false.
        if (channelWithEpisodes == null ? channelListPreviewItemModel_.item == null : channelWithEpisodes.equals(channelListPreviewItemModel_.item)) {
            if (getEpisode() == null ? channelListPreviewItemModel_.getEpisode() == null : getEpisode().equals(channelListPreviewItemModel_.getEpisode())) {
                if (getChannel() == null ? channelListPreviewItemModel_.getChannel() == null : getChannel().equals(channelListPreviewItemModel_.getChannel())) {
                    if (getOverrideWidth() == null ? channelListPreviewItemModel_.getOverrideWidth() == null : getOverrideWidth().equals(channelListPreviewItemModel_.getOverrideWidth())) {
                        if (isRadio() == channelListPreviewItemModel_.isRadio()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Builds the hash in the same order as equals: the scaled parent hash plus 1 or 0 for the
        // click action, then each property folded in with a factor of 31. Example: with a parent
        // hash of 0, no click action, all objects null and isRadio true, every step stays 0 and
        // the result is 1.
        int hashCode = ((super.hashCode() * 28629151) + (this.clickAction != null ? 1 : 0)) * 31;
        ChannelWithEpisodes channelWithEpisodes = this.item;
        return ((((((((hashCode + (channelWithEpisodes != null ? channelWithEpisodes.hashCode() : 0)) * 31) + (getEpisode() != null ? getEpisode().hashCode() : 0)) * 31)
                + (getChannel() != null ? getChannel().hashCode() : 0)) * 31)
                + (getOverrideWidth() != null ? getOverrideWidth().hashCode() : 0)) * 31)
                + (isRadio() ? 1 : 0);
    }

    public String toString() {
        return "ChannelListPreviewItemModel_{item=" + this.item + ", episode=" + getEpisode() + ", channel=" + getChannel() + ", overrideWidth=" + getOverrideWidth() + ", isRadio=" + isRadio() + "}" + super.toString();
    }

    public ChannelListPreviewItemModel_ channel(EpgChannel epgChannel) {
        onMutation();
        setChannel(epgChannel);
        return this;
    }

    public EpgChannel channel() {
        return getChannel();
    }

    /**
     * Written to the field directly, like item, after onMutation has checked the model may still
     * change.
     */
    public ChannelListPreviewItemModel_ clickAction(Function0 clickAction) {
        onMutation();
        this.clickAction = clickAction;
        return this;
    }

    public Function0 clickAction() {
        return this.clickAction;
    }

    public ChannelListPreviewItemModel_ episode(EpgEpisode epgEpisode) {
        onMutation();
        setEpisode(epgEpisode);
        return this;
    }

    public EpgEpisode episode() {
        return getEpisode();
    }

    /**
     * After binding, compares the current hash with the one from addTo. A mismatch means bind
     * changed the model.
     */
    @Override
    public void handlePostBind(ViewBindingHolder viewBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Same check before binding, catching changes made after addTo.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingHolder viewBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ChannelListPreviewItemModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Stored through the parent's setRadio, so the flag lives in the parent and isRadio() reads it
     * back.
     */
    public ChannelListPreviewItemModel_ isRadio(boolean isRadio) {
        onMutation();
        super.setRadio(isRadio);
        return this;
    }

    public boolean isRadio() {
        return super.isRadio();
    }

    public ChannelListPreviewItemModel_ item(ChannelWithEpisodes channelWithEpisodes) {
        onMutation();
        this.item = channelWithEpisodes;
        return this;
    }

    public ChannelWithEpisodes item() {
        return this.item;
    }

    public ChannelListPreviewItemModel_ onBind(OnModelBoundListener<ChannelListPreviewItemModel_, ViewBindingHolder> listener) {
        onMutation();
        return this;
    }

    public ChannelListPreviewItemModel_ onUnbind(OnModelUnboundListener<ChannelListPreviewItemModel_, ViewBindingHolder> listener) {
        onMutation();
        return this;
    }

    /**
     * Null is allowed, and equals treats two null widths as equal.
     */
    public ChannelListPreviewItemModel_ overrideWidth(Integer overrideWidth) {
        onMutation();
        setOverrideWidth(overrideWidth);
        return this;
    }

    public Integer overrideWidth() {
        return getOverrideWidth();
    }

    /**
     * Puts every property back to its empty value, null for objects and false for the radio flag,
     * before the parent reset. A reused model therefore carries no state from an earlier build.
     */
    public ChannelListPreviewItemModel_ reset() {
        this.clickAction = null;
        this.item = null;
        setEpisode(null);
        setChannel(null);
        setOverrideWidth(null);
        super.setRadio(false);
        super.reset();
        return this;
    }

    public ChannelListPreviewItemModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public ChannelListPreviewItemModel_ show() {
        super.show();
        return this;
    }

    public ChannelListPreviewItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public void unbind(ViewBindingHolder viewBindingHolder) {
        super.unbind(viewBindingHolder);
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewBindingHolder);
    }

    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder viewBindingHolder) {
        super.onVisibilityStateChanged(visibilityState, viewBindingHolder);
    }

    /**
     * show(false) acts like hide(), and show(true) acts like show().
     */
    public ChannelListPreviewItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public ChannelListPreviewItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ChannelListPreviewItemModel_, ViewBindingHolder> listener) {
        onMutation();
        return this;
    }

    public ChannelListPreviewItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChannelListPreviewItemModel_, ViewBindingHolder> listener) {
        onMutation();
        return this;
    }

    /**
     * Forwards to the parent, which turns the argument into the id Epoxy uses to match this item
     * across builds. The other id overloads below work the same way.
     */
    public ChannelListPreviewItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    public ChannelListPreviewItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ChannelListPreviewItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ChannelListPreviewItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ChannelListPreviewItemModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public ChannelListPreviewItemModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
